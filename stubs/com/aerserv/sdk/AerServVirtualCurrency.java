// Compile stand-in for AerServ SDK class com.aerserv.sdk.AerServVirtualCurrency (not served): only what ads.bridge uses.
package com.aerserv.sdk;

public class AerServVirtualCurrency {
    public java.math.BigDecimal getAmount() { return null; }
    public String getBuyerName() { return null; }
    public java.math.BigDecimal getBuyerPrice() { return null; }
    public String getName() { return null; }
    public boolean isEnabled() { return false; }
}
