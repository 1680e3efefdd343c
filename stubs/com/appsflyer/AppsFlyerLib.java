// Stand-in for the AppsFlyer attribution SDK's entry class (its Maven Central lookup found no artifact): a compile
// stand-in only, for TrackerManager's presence probe. It does nothing.
package com.appsflyer;

public final class AppsFlyerLib {
    private AppsFlyerLib() {
    }
}
