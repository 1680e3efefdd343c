// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveContentController (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    public void setEventsListener(InneractiveContentController.EventsListener value) { }
    public interface EventsListener {
    }
}
