// Compile stand-in for Mintegral SDK class com.mintegral.msdk.click.CommonJumpLoader (not served): only what ads.bridge uses.
package com.mintegral.msdk.click;

public class CommonJumpLoader {
}
