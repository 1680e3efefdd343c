// Compile stand-in for Vungle SDK class com.vungle.warren.persistence.Repository (not served): only what ads.bridge uses.
package com.vungle.warren.persistence;

public class Repository {
    public FutureResult load(String arg0, Class arg1) { return null; }
}
