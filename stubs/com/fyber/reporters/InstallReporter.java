// Compile stand-in for Fyber SDK class com.fyber.reporters.InstallReporter (not served): only what ads.bridge uses.
package com.fyber.reporters;

public class InstallReporter {
}
