// Compile stand-in for Inneractive SDK class com.inneractive.api.ads.sdk.data.types.InneractiveBannerType (not served): only what ads.bridge uses.
package com.inneractive.api.ads.sdk.data.types;

public enum InneractiveBannerType {
    IFRAME, JAVASCRIPT_AD, XHTML_BANNER_AD, XHTML_TEXT_AD;
}
