/*
 * Static access to Firebase Remote Config values, alongside RemoteSetting entries for app starts,
 * rating time, ids and app JSON. initRemoteConfig must run first, because it assigns remoteConfig,
 * which every getRemote* call dereferences. It counts the start, waits for the XML defaults,
 * computes updateRequired, then fetches and activates, and recomputes updateRequired on each
 * completion path. buildAdRequest builds AdMob requests with the extras each mediation network
 * needs.
 */
package app.core;

import android.os.Bundle;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.glowapps.memestickerswhatsapp.R;
import com.google.ads.mediation.tapjoy.TapjoyAdapter;
import com.google.ads.mediation.unity.UnityAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.jirbo.adcolony.AdColonyAdapter;
import com.jirbo.adcolony.AdColonyBundleBuilder;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;
import com.cyrolia.whatsapp.pojo.App;
import com.unity3d.ads.UnityAds;
import com.vungle.mediation.VungleAdapter;
import com.vungle.mediation.VungleExtrasBuilder;

import androidx.core.util.ObjectsCompat;

import app.util.AnalyticsTracker;
import app.stickers.core.util.value.ValueHolder;
import app.util.settings.RemoteSetting;

import timber.log.Timber;

public class RemoteConfigManager {

    public static RemoteSetting<Boolean> subscribed = new RemoteSetting<>("subscribe", false, Boolean.class);
    public static RemoteSetting<Boolean> gdprMopub = new RemoteSetting<>("gdprMopub1", false, Boolean.class);
    public static RemoteSetting<String> appJson = new RemoteSetting<>("app", null, String.class);
    /**
     * Holds ids as a comma-terminated string; for example, addId("a") then addId("b") gives
     * "a,b,".
     */
    public static RemoteSetting<String> idList = new RemoteSetting<>("x", "", String.class);

    public static RemoteSetting<Long> appRated = new RemoteSetting<>("appRated", 0L, Long.class);
    public static RemoteSetting<Long> appStarts = new RemoteSetting<>("appstarts", 0L, Long.class);
    /**
     * Kept in step with the remote minimum version by refreshUpdateRequired.
     */
    public static ValueHolder<Boolean> updateRequired = new ValueHolder<>(false);
    /**
     * Null until initRemoteConfig runs; the getRemote* helpers fail before then.
     */
    public static FirebaseRemoteConfig remoteConfig;
    /**
     * Cache for isWatchEnabled; null means it has not been read yet.
     */
    public static Boolean watchEnabled = null;

    public static String getAdmobInterstitialId() {
        return getRemoteString("admob_interstitial");
    }

    public static String getAdmobRewardedVideoId() {
        return getRemoteString("admob_rewarded_video");
    }

    /**
     * Only a remote value of exactly 1 enables ads; 0, 2 or any other value disables them.
     */
    public static boolean isAdsEnabled() {
        return getRemoteInt("ads_enabled") == 1;
    }

    public static String getRemoteString(String key) {
        return remoteConfig.getString(key);
    }

    public static int getMinAppVersion() {
        return getRemoteInt("app_min_version");
    }

    /**
     * Compares the remote minimum with the fixed value 107: a minimum of 108 gives true, and 107
     * gives false.
     */
    public static boolean isUpdateRequired() {
        return 107 < getMinAppVersion();
    }

    public static String getShareLink() {
        return getRemoteString("share_link");
    }

    public static String getSoomlaKey() {
        return getRemoteString("soomla");
    }

    public static String getTwitterLink() {
        return getRemoteString("twitter_link");
    }

    public static boolean isWatchCountZero() {
        return getWatchCount() == 0;
    }

    public static int getWatchCount() {
        return getRemoteInt("watch_count");
    }

    /**
     * Builds a new request on each call. The AdColony and Unity settings are static calls, so they
     * change library-wide state each time, not only this request.
     */
    public static AdRequest buildAdRequest(String keyword) {
        AdRequest.Builder builder = new AdRequest.Builder();
        Bundle bundle = new AppLovinExtras.Builder()
                .setMuteAudio(false)
                .build();
        Bundle bundle2 = new MoPubAdapter.BundleBuilder()
                .setPrivacyIconSize(15)
                .build();

        String[] val = {"DEFAULT_PLACEMENT_ID","REWARDED_VIDEO_PLACEMENT_ID"};
        VungleExtrasBuilder vungleExtrasBuilder = new VungleExtrasBuilder( val);
        vungleExtrasBuilder.setSoundEnabled(true);
        vungleExtrasBuilder.setUserId(AnalyticsTracker.getCurrentUserId());
        Bundle vungleExras = vungleExtrasBuilder.build();

        TapjoyAdapter.TapjoyExtrasBundleBuilder builder1 = new TapjoyAdapter.TapjoyExtrasBundleBuilder();
        builder1.setDebug(false);
        Bundle tapjoyExtras = builder1.build();

        AdColonyBundleBuilder.setShowPrePopup(false);
        AdColonyBundleBuilder.setShowPostPopup(false);

        UnityAds.setDebugMode(false);
        builder.addNetworkExtrasBundle(ApplovinAdapter.class, bundle);
        builder.addNetworkExtrasBundle(VungleAdapter.class, vungleExras);
        builder.addNetworkExtrasBundle(MoPubAdapter.class, bundle2);
        builder.addNetworkExtrasBundle(AdColonyAdapter.class, AdColonyBundleBuilder.build()) ;
        builder.addNetworkExtrasBundle(TapjoyAdapter.class, tapjoyExtras);
        builder.addNetworkExtrasBundle(UnityAdapter.class, new Bundle());
        builder.tagForChildDirectedTreatment(false);

        builder.addKeyword(keyword);
        return builder.build();
    }

    /**
     * Remote Config stores integers as long; the cast to int keeps only the low 32 bits.
     */
    public static int getRemoteInt(String key) {
        return (int) remoteConfig.getLong(key);
    }

    /**
     * A read-modify-write with no locking; initRemoteConfig calls it once per start.
     */
    public static void incrementAppStarts() {
        appStarts.set(appStarts.get() + 1);

    }

    /**
     * Compares each entry exactly. Because Java's split drops trailing empty strings, "a,b,"
     * yields ["a","b"].
     */
    public static boolean containsId(String id) {
        String[] ids = getIdList();
        for (int i = 0; i < ids.length; i++) {
            if (ObjectsCompat.equals(ids[i], id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Storing the current time makes appRated positive, which turns shouldRateApp false from then
     * on.
     */
    public static void markAppRated(float rating) {
        appRated.set(System.currentTimeMillis());
        AnalyticsTracker.getInstance().logRated(rating);

    }

    public static RemoteSetting<Long> gameRewardedVideoCounter = new RemoteSetting<>("gameRewardedVideoCounter", 0L, Long.class);


    public static void saveApp(App app) {
        appJson.set(new Gson().toJson(app));
    }

    /**
     * Returns null when no JSON has been saved; otherwise Gson rebuilds the App from the stored
     * string.
     */
    public static App getApp() {
        if (appJson.get() != null) {
            return new Gson().fromJson(appJson.get(), App.class);
        }
        return null;
    }

    public static void addId(String id) {
        idList.set(idList.get() + id + ",");
    }

    public static String[]  getIdList() {
        return idList.get().split(",");
    }

    /**
     * The counter is incremented before logging, so the first watch logs "1".
     */
    public static void incrementRewardedVideoCounter() {
        gameRewardedVideoCounter.set(gameRewardedVideoCounter.get() + 1);
        AnalyticsTracker.getInstance().logRewardedVideoWatched(String.valueOf(gameRewardedVideoCounter.get()));
    }

    /**
     * The flag is read once and cached, so values activated by a later fetch do not change it for
     * the rest of the process.
     */
    public static boolean isWatchEnabled() {
        if (watchEnabled == null) {
            watchEnabled = getRemoteInt("enable_watch") == 1;
        }
        return watchEnabled;
    }

    /**
     * Blocks the calling thread for up to about five seconds while the defaults are written, so
     * updateRequired is computed from defaults before any fetch result arrives.
     */
    public static void initRemoteConfig() {
        incrementAppStarts();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettingsAsync(builder.build());
        Task<Void> defaults = remoteConfig.setDefaultsAsync(R.xml.firebase_settings);
        // The defaults are in place when this returns, as with the synchronous setDefaults of the
        // older API: wait up to 5 s for them to be written.
        for (int i = 0; i < 100 && !defaults.isComplete(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and setup continues whether or not the
                // defaults have finished.
                break;
            }
        }

        // Fetches use a zero cache expiration only when the active settings report a zero minimum
        // interval; otherwise they use 3600 seconds.
        boolean developerMode = remoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds() == 0;
        long cacheExpiration = developerMode ? 0 : 3600; // 1 hour in seconds.

        refreshUpdateRequired();

        // Every completion path, whether activation succeeds, activation fails or the fetch fails,
        // calls refreshUpdateRequired, so the flag always reflects the latest available values.
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activate().addOnCompleteListener(activated -> {
                            if (activated.isSuccessful() && Boolean.TRUE.equals(activated.getResult())) {
                                Timber.d("config_fetched");
                            } else {
                                Timber.e("config_fetched_activate_failed");
                            }
                            refreshUpdateRequired();
                        });
                    } else {
                        Timber.e("config_fetched_failed");
                        refreshUpdateRequired();
                    }

                }).addOnFailureListener(Timber::e);
    }

    public static void refreshUpdateRequired() {
        try {
            boolean updateRequired = isUpdateRequired();
            // The value is written only when it is null or has changed, so holders see no
            // redundant updates.
            if (RemoteConfigManager.updateRequired.get()== null || RemoteConfigManager.updateRequired.get() != updateRequired) {
                RemoteConfigManager.updateRequired.set(updateRequired);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * True only if the app was never rated and has at least two starts. Because initRemoteConfig
     * counts each start, the prompt first qualifies on the second launch.
     */
    public static boolean shouldRateApp() {
        return appRated.get() <= 0 && appStarts.get() >= 2;
    }

    public static String getMopubGdprAdUnitId() {
        return getRemoteString("mopub_ad_unit_id_gdpr");
    }
}
