// Compile stand-in for Mintegral SDK class com.mintegral.msdk.activity.MTGCommonActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
