// Compile stand-in for Mintegral SDK class com.mintegral.msdk.shell.MTGActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
