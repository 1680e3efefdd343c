// Compile stand-in for CloudTech SDK class com.cloudtech.ads.core.CTService (not served): only what ads.bridge uses.
package com.cloudtech.ads.core;

public class CTService {
}
