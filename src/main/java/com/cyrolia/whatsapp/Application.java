/*
 * Bootstraps the process-wide services when the app starts. onCreate wires crash reporting and the
 * Timber logging trees before Dagger injection (super.onCreate), then installs the security
 * provider, loads remote config, and sets up analytics, Firebase, the ad networks and Fresco. Ad
 * setup and push-topic subscription both read RemoteConfigManager, so remote config has to be
 * initialised before them. The executors and DAO fields are used last, to purge failed sticker
 * packs on a disk thread. Apart from the consent step, each ad SDK init in initAdvertisement sits
 * in its own try/catch, so one failing SDK logs its error and the rest still start.
 */
package com.cyrolia.whatsapp;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.soomla.traceback.SoomlaConfig;
import com.soomla.traceback.SoomlaTraceback;

import app.core.AppExecutors;
import app.core.RemoteConfigManager;
import app.di.AppComponentImpl;
import app.util.AnalyticsTracker;
import app.util.GdprConsentManager;
import app.common.core.util.logging.AnalyticsTree;
import app.common.core.util.logging.CrashlyticsTree;
import app.common.core.util.security.SecurityProviderInstaller;
import app.sticker.core.util.helper.ContextInitializer;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import io.fabric.sdk.android.Fabric;

import java.util.Locale;

import timber.log.Timber;

public class Application extends DaggerApplication {
    /**
     * Must be set before deleteFailedStickerPacks runs, which dereferences it without a null
     * check; the same holds for stickerPackDao.
     */
    public AppExecutors appExecutors;
    public StickerPackDao stickerPackDao;

    static {
        // Runs once at class load, before any instance exists or onCreate runs, so vector
        // resources and quiet Firestore logging apply from the first activity on.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseFirestore.setLoggingEnabled(false);
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // DaggerApplication calls this during super.onCreate to build the component graph, with
        // this instance as the application binding.
        return AppComponentImpl.builder().setApplication(this).build();
    }

    public final void deleteFailedStickerPacks() {
        // The two debug lines record whether the dependencies were set, since the submit below
        // uses both unchecked.
        Timber.d("appExecutors: %s", appExecutors != null);
        Timber.d("stickerPackDao: %s", stickerPackDao != null);
        // The deletion runs on the disk executor, off the main thread. The returned Future is
        // ignored, so an exception inside deleteFailedPackages is never observed here.
        appExecutors.getDiskIO().submit(() -> {
            stickerPackDao.deleteFailedPackages();
        });
    }

    public final void initAdvertisement() {
        // When remote config has ads off, the whole method does nothing, including the GDPR
        // consent step at the end.
        if (!RemoteConfigManager.isAdsEnabled()) {
            return;
        }
        Timber.d("initAdvertisment");

        try {
            //init Soomla
            SoomlaConfig soomlaConfig = new SoomlaConfig.Builder().setCollectAdvertisingId(true).setInitListener(success -> Timber.d("soomla onInitFinished %s", success)).setSdkConfigListener(() -> Timber.d("soomla onSdkConfigured")).setValidateVersions(false).setSendAttributionData(true).setTestMode(false).build();
            // Soomla collects the advertising id and sends attribution data, with version
            // validation and test mode off; its key comes from remote config.
            SoomlaTraceback.getInstance().initialize(Application.this, RemoteConfigManager.getSoomlaKey(), soomlaConfig);
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            // The AdMob app id is read from the manifest meta-data. If that lookup throws, for
            // example a NullPointerException when there is no metaData bundle, the catch falls
            // back to the initialize overload without an id.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = appInfo.metaData;
            String appId = aBundle.getString("com.google.android.gms.ads.APPLICATION_ID");
            MobileAds.initialize(Application.this, appId);

        } catch (Exception e) {
            MobileAds.initialize(Application.this);
            Timber.e(e);
        }

        //AppLovin
        try {
            AppLovinSdk.initializeSdk(Application.this);
            AppLovinSdk sdk = AppLovinSdk.getInstance(Application.this);
            // AppLovin is told that its ads are mediated through AdMob.
            sdk.setMediationProvider("admob");

            sdk.getSettings();
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            // MoPub starts only when remote config supplies a GDPR ad unit id; a null id skips it
            // without any log.
            if (RemoteConfigManager.getMopubGdprAdUnitId() != null) {
                final SdkConfiguration.Builder builder = new SdkConfiguration.Builder(RemoteConfigManager.getMopubGdprAdUnitId());
                MoPub.initializeSdk(Application.this, builder.build(), null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        // Runs outside any try/catch and after every ad SDK above has been started, so an
        // exception here propagates out of onCreate.
        GdprConsentManager.create(Application.this).enforceAll();
    }

    public final void initFirebase() {
        // Without a default FirebaseApp the method returns before the auth, Firestore and
        // messaging setup.
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        if (firebaseApp == null) {
            Timber.e("firebase app not available...");
            return;
        }
        firebaseApp.setAutomaticResourceManagementEnabled(true);

        FirebaseAuth auth = FirebaseAuth.getInstance();
        // An existing user is tagged at once. Otherwise an anonymous sign-in starts and tagging
        // happens later in its success listener, so crash reports before sign-in completes carry
        // no user id.
        if (auth.getCurrentUser() != null) {
            setAnalyticsUser(auth);
        } else {
            auth.signInAnonymously().addOnSuccessListener(authResult -> {
                setAnalyticsUser(auth);
                Answers.getInstance().logCustom(new CustomEvent("Auth")
                        .putCustomAttribute("anonymous", "registered"));

            }).addOnFailureListener(exception -> {
                Answers.getInstance().logCustom(new CustomEvent("Auth")
                        .putCustomAttribute("anonymous", "failed"));
                Timber.e(exception);
            });
        }

        // Disable firestore logging
        FirebaseFirestore.setLoggingEnabled(false);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .setSslEnabled(true)
                .build();
        // Settings are applied right after getInstance, before this method issues any Firestore
        // call; persistence keeps an on-disk cache.
        firestore.setFirestoreSettings(settings);

        // The flag is set only after the "all" subscription succeeds, so a failed attempt is
        // retried on the next call; the three topics below are not tracked by it.
        if (!RemoteConfigManager.subscribed.get().booleanValue()) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            // Subscribe to push notifications
            messaging.subscribeToTopic("all").addOnSuccessListener(aVoid -> {
                        RemoteConfigManager.subscribed.set(Boolean.valueOf(true));
                        Answers.getInstance().logCustom(new CustomEvent("Push")
                                .putCustomAttribute("topic", "registered"));
                    }
            ).addOnFailureListener(exception -> {
                Answers.getInstance().logCustom(new CustomEvent("Push")
                        .putCustomAttribute("topic", "failed"));
                Timber.e(exception);
            });

            try {
                messaging.subscribeToTopic("android");
                // Topics come from the default locale; a device set to en_US subscribes to "US"
                // and "en".
                messaging.subscribeToTopic(Locale.getDefault().getCountry());
                messaging.subscribeToTopic(Locale.getDefault().getLanguage());
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }

    @Override
    public void onCreate() {
        // The context holder and Crashlytics go first, so later init code can use the stored
        // context and crashes from here on are reported.
        ContextInitializer.init(this);
        CrashlyticsCore crashlyticsCore = new CrashlyticsCore.Builder()
                .disabled(false)
                .build();
        Fabric.with(this, crashlyticsCore, new Crashlytics());

        // Both trees are planted before super.onCreate, so log calls made during injection already
        // reach them.
        Timber.plant(new AnalyticsTree());
        Timber.plant(new CrashlyticsTree(FirebaseAnalytics.getInstance(this)));

        // Performs Dagger injection; the code below runs after it.
        super.onCreate();

        try {
            SecurityProviderInstaller.install(this);
            // Shares one try with the security provider install, so if the install throws, remote
            // config initialisation is skipped while the later steps still run.
            RemoteConfigManager.initRemoteConfig();
        } catch (Exception e) {
            Timber.e(e);
        }

        AnalyticsTracker.init(this);
        initFirebase();
        initAdvertisement();
        Fresco.initialize(this);

        // Runs last, once injection and the SDK setup are done.
        deleteFailedStickerPacks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Returns quietly on a null auth or when no user is signed in; otherwise it copies the uid,
     * email and display name into Crashlytics user data.
     */
    public final void setAnalyticsUser(FirebaseAuth auth) {
        if (auth == null) {
            return;
        }
        FirebaseUser firebaseUser = auth.getCurrentUser();
        if (firebaseUser != null) {
            Timber.d("Firebase App Uid: %s", firebaseUser.getUid());
            // attach the Firebase user to crash reports
            Crashlytics.setUserIdentifier(firebaseUser.getUid());
            Crashlytics.setUserEmail(firebaseUser.getEmail());
            Crashlytics.setUserName(firebaseUser.getDisplayName());
        }
    }
}
