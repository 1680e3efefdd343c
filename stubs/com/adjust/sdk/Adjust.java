// Stand-in for the Adjust attribution SDK's entry class (its Maven Central lookup found no artifact): a compile
// stand-in only, for TrackerManager's presence probe. It does nothing.
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }
}
