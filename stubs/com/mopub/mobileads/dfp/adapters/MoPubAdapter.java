// Stand-in for the AdMob MoPub mediation adapter (not served): the adapter class and its extras builder.
package com.mopub.mobileads.dfp.adapters;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class MoPubAdapter implements MediationExtrasReceiver {
    public static class BundleBuilder {
        private final Bundle extras = new Bundle();

        public BundleBuilder setPrivacyIconSize(int size) {
            extras.putInt("privacy_icon_size_dp", size);
            return this;
        }

        public Bundle build() {
            return extras;
        }
    }
}
