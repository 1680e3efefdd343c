/*
 * Declares a final subclass of UnityAdapter that adds no members.
 */
package ads.bridge;

import com.google.ads.mediation.unity.UnityAdapter;

public final class AdapterStub extends UnityAdapter {
}
