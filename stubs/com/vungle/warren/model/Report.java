// Compile stand-in for Vungle SDK class com.vungle.warren.model.Report (not served): only what ads.bridge uses.
package com.vungle.warren.model;

public class Report {
}
