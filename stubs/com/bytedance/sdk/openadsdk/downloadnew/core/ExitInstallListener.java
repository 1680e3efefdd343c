// Compile stand-in for ByteDance Pangle SDK (TTAdSdk) class com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener (not served): only what ads.bridge uses.
package com.bytedance.sdk.openadsdk.downloadnew.core;

public interface ExitInstallListener {
}
