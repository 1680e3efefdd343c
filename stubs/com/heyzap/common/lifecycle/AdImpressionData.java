// Compile stand-in for Heyzap SDK class com.heyzap.common.lifecycle.AdImpressionData (not served): only what ads.bridge uses.
package com.heyzap.common.lifecycle;

public class AdImpressionData {
    public AdImpressionData.PricingType getPricingType() { return null; }
    public double getPricingValue() { return 0d; }
    public enum PricingType {
        Programmatic, Predicted, Unknown;
    }
}
