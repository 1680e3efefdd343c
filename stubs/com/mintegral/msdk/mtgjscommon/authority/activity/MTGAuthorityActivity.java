// Compile stand-in for Mintegral SDK class com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity (not served): only what ads.bridge uses.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
