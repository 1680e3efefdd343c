// Compile stand-in for Mintegral SDK class com.mintegral.msdk.out.LoadingActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.out;

public class LoadingActivity {
}
