// Compile stand-in for Fyber SDK class com.fyber.currency.VirtualCurrencyResponse (not served): only what ads.bridge uses.
package com.fyber.currency;

public class VirtualCurrencyResponse {
    public String getCurrencyId() { return null; }
    public String getCurrencyName() { return null; }
    public double getDeltaOfCoins() { return 0d; }
}
