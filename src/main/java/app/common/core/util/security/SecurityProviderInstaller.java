package app.common.core.util.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import timber.log.Timber;

/**
 * Updates the device's security provider through Google Play services. Where Play services is
 * missing or outdated the provider stays as it is, which is logged.
 */
public final class SecurityProviderInstaller {

    public static void install(Context context) {
        try {
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            Timber.w("security provider not updated: %s", e.toString());
        }
    }
}
