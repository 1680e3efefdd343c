// Stand-in for the Singular attribution SDK's entry class (its Maven Central lookup found no artifact): a compile
// stand-in only, for TrackerManager's presence probe. It does nothing.
package net.singular.sdk;

public final class Singular {
    private Singular() {
    }
}
