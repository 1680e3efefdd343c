// Compile stand-in for Heyzap SDK class com.heyzap.sdk.ads.ExchangeAdResponseInneractive (not served): only what ads.bridge uses.
package com.heyzap.sdk.ads;

public class ExchangeAdResponseInneractive {
}
