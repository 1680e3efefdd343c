// Compile stand-in for Vungle SDK class com.vungle.publisher.FlexViewAdActivity (not served): only what ads.bridge uses.
package com.vungle.publisher;

public class FlexViewAdActivity {
}
