// Stand-in for the Kochava attribution SDK's entry class (its Maven Central lookup found no artifact): a compile
// stand-in only, for TrackerManager's presence probe. It does nothing.
package com.kochava.base;

public final class Tracker {
    private Tracker() {
    }
}
