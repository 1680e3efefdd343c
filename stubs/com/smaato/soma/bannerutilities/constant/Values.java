// Compile stand-in for Smaato SDK class com.smaato.soma.bannerutilities.constant.Values (not served): only what ads.bridge uses.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
