// Compile stand-in for Fyber SDK class com.fyber.reporters.RewardedActionReporter (not served): only what ads.bridge uses.
package com.fyber.reporters;

public class RewardedActionReporter {
}
