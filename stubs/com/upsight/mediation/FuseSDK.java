// Compile stand-in for Upsight (Fuse) SDK class com.upsight.mediation.FuseSDK (not served): only what ads.bridge uses.
package com.upsight.mediation;

public class FuseSDK {
}
