// Stand-in for the Tenjin attribution SDK's entry class (its Maven Central lookup found no artifact): a compile
// stand-in only, for TrackerManager's presence probe. It does nothing.
package com.tenjin.android;

public final class TenjinSDK {
    private TenjinSDK() {
    }
}
