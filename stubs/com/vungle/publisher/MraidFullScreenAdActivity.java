// Compile stand-in for Vungle SDK class com.vungle.publisher.MraidFullScreenAdActivity (not served): only what ads.bridge uses.
package com.vungle.publisher;

public class MraidFullScreenAdActivity {
}
