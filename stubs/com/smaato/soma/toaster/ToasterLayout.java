// Compile stand-in for Smaato SDK class com.smaato.soma.toaster.ToasterLayout (not served): only what ads.bridge uses.
package com.smaato.soma.toaster;

public class ToasterLayout {
}
