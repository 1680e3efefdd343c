// Compile stand-in for Facebook Audience Network SDK class com.facebook.ads.internal.view.component.CircularProgressView (not served): only what ads.bridge uses.
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
