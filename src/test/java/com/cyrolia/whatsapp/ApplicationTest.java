/*
 * Checks what the process start leaves behind under AppTestRunner. That covers the Application's
 * injected fields, the remote config instance and the consent status passed to MoPub. It also
 * covers the fields injected into a newly built MainActivity and its list tab. The second test
 * calls initAdvertisement again with a logging tree that throws on one message prefix, and shows
 * that a later SDK setup still runs. tearDown uproots every tree, including the throwing one, and
 * clears the Firebase apps.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.applovin.sdk.AppLovinSdk;
import com.mopub.common.MoPub;
import com.mopub.common.privacy.ConsentStatus;
import androidx.fragment.app.Fragment;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.fragments.BaseListFragment;
import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.RemoteConfigManager;
import app.viewmodel.ViewModelClassProvider;
import timber.log.Timber;

/** The process start as the manifest runs it: Application.onCreate and its Dagger graph. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class ApplicationTest {

    @After
    public void tearDown() {
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void startBuildsTheGraphAndInjectsTheMainScreen() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        assertNotNull(app.stickerPackDao);
        assertNotNull(app.appExecutors);
        assertNotNull(RemoteConfigManager.remoteConfig);
        // the stored consent (gdprMopub, off by default) reaches the MoPub that the start began
        assertEquals(ConsentStatus.EXPLICIT_NO, MoPub.getPersonalInformationManager().getPersonalInfoConsentStatus());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The exact class is compared, so a subclass or other view model type would fail.
        assertEquals(ViewModelClassProvider.class, activity.viewModel.getClass());
        assertNotNull(activity.stickerDao);
        assertNotNull(activity.stickerPackDao);
        assertNotNull(activity.executors);
        // the list tab writes to the activity's view model, which the main screen reads
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        BaseListFragment tab = (BaseListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // One shared instance, so whatever the tab writes, the activity reads.
        assertSame(activity.viewModel, tab.viewModel);
    }

    @Test
    public void aFailingSdkStartDoesNotStopTheOthers() {
        Application app = (Application) RuntimeEnvironment.getApplication();
        // Clears the provider, so the final assertion sees only what this initAdvertisement call
        // sets.
        AppLovinSdk.getInstance(app).setMediationProvider(null);
        // the ad-tracking core's start fails: its init listener's log line throws
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                // Throws only for messages with this prefix; every other log line passes.
                if (message.startsWith("soomla")) {
                    throw new IllegalStateException("ad-tracking core failed");
                }
            }
        });

        app.initAdvertisement();

        // Reaching "admob" shows the call went on to the AppLovin setup despite the throw.
        assertEquals("admob", AppLovinSdk.getInstance(app).getMediationProvider());
    }
}
