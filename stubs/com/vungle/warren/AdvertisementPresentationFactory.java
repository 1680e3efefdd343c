// Compile stand-in for Vungle SDK class com.vungle.warren.AdvertisementPresentationFactory (not served): only what ads.bridge uses.
package com.vungle.warren;

public class AdvertisementPresentationFactory {
}
