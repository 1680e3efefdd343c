// Compile stand-in for Upsight (Fuse) SDK class com.upsight.mediation.al.sdk.AppLovinSdk (not served): only what ads.bridge uses.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
