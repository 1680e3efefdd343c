// Compile stand-in for Chartboost SDK class com.vungle.warren.persistence.FutureResult (not served): only what ads.bridge uses.
package com.vungle.warren.persistence;

public class FutureResult {
    public Object get() { return null; }
}
