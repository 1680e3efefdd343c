/*
 * Applies the stored GDPR consent flag to AppLovin and MoPub. enforceAll reads the flag once and
 * passes the same answer to both SDKs.
 */
package app.util;

import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.PersonalInfoManager;

import app.core.RemoteConfigManager;

/**
 * Hands the user's stored GDPR consent (local setting gdprMopub) to the ad SDKs that were started.
 */
public class GdprConsentManager {
    public final Context context;

    public GdprConsentManager(Context context) {
        this.context = context;
    }

    public static GdprConsentManager create(Context context) {
        return new GdprConsentManager(context);
    }

    public void enforceAll() {
        boolean consent = RemoteConfigManager.gdprMopub.get();
        AppLovinPrivacySettings.setHasUserConsent(consent, context);
        // When MoPub returns no manager, MoPub's consent is left as it is and only AppLovin is
        // updated.
        PersonalInfoManager mopubConsent = MoPub.getPersonalInformationManager();
        if (mopubConsent != null) {
            // true grants consent and false revokes it, so a stored false actively withdraws any
            // consent MoPub held before.
            if (consent) {
                mopubConsent.grantConsent();
            } else {
                mopubConsent.revokeConsent();
            }
        }
    }
}
