// Compile stand-in for Chartboost SDK class com.chartboost.sdk.ChartboostDelegate (not served): only what ads.bridge uses.
package com.chartboost.sdk;

public class ChartboostDelegate extends a {
}
