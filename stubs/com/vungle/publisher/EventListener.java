// Compile stand-in for Vungle SDK class com.vungle.publisher.EventListener (not served): only what ads.bridge uses.
package com.vungle.publisher;

public interface EventListener {
}
