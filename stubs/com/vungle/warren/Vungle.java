// Compile stand-in for Vungle SDK class com.vungle.warren.Vungle (not served): only what ads.bridge uses.
package com.vungle.warren;

public class Vungle {
}
