// Compile stand-in for Vungle SDK class com.vungle.warren.model.Placement (not served): only what ads.bridge uses.
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() { return false; }
}
