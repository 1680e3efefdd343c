// Compile stand-in for Fyber Marketplace SDK class com.fyber.inneractive.sdk.config.IAConfigManager (not served): only what ads.bridge uses.
package com.fyber.inneractive.sdk.config;

public class IAConfigManager {
}
