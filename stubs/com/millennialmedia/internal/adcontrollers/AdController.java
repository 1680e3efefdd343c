// Compile stand-in for Millennial Media SDK (MMSDK) class com.millennialmedia.internal.adcontrollers.AdController (not served): only what ads.bridge uses.
package com.millennialmedia.internal.adcontrollers;

public class AdController {
}
