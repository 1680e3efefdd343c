// Compile stand-in for Mintegral SDK class com.mintegral.msdk.click.AppReceiver (not served): only what ads.bridge uses.
package com.mintegral.msdk.click;

public class AppReceiver {
}
