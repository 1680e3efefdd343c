// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.ss.android.downloadlib.AdWebViewDownloadManagerImpl (not served): only what ads.bridge uses.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
