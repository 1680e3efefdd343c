// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.external.InneractiveUnitController (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() { return null; }
    public InneractiveUnitController.EventsListener getEventsListener() { return null; }
    public InneractiveContentController getSelectedContentController() { return null; }
    public static class EventsListener {
    }
    public static class EventsListenerAdapter {
    }
}
