// Compile stand-in for AerServ SDK class com.aerserv.sdk.model.vast.MediaFile (not served): only what ads.bridge uses.
package com.aerserv.sdk.model.vast;

public class MediaFile {
}
