// Compile stand-in for Mintegral SDK class com.mintegral.msdk.videocommon.dialog.MTGAlertDialog (not served): only what ads.bridge uses.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
