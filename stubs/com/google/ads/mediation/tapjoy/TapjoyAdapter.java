// Stand-in for the AdMob Tapjoy mediation adapter (not served): the adapter class and its extras builder.
package com.google.ads.mediation.tapjoy;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class TapjoyAdapter implements MediationExtrasReceiver {
    public static class TapjoyExtrasBundleBuilder {
        private final Bundle extras = new Bundle();

        public TapjoyExtrasBundleBuilder setDebug(boolean debug) {
            extras.putBoolean("enable_debug", debug);
            return this;
        }

        public Bundle build() {
            return extras;
        }
    }
}
