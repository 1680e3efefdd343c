// Compile stand-in for AerServ SDK class com.aerserv.sdk.controller.AdManager (not served): only what ads.bridge uses.
package com.aerserv.sdk.controller;

public class AdManager {
}
