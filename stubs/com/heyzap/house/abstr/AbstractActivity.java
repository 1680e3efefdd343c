// Compile stand-in for Heyzap SDK class com.heyzap.house.abstr.AbstractActivity (not served): only what ads.bridge uses.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
    }
}
