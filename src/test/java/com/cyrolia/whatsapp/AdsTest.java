/*
 * Opens MainScreen once under remote config's default ads_enabled and once with it set to 0, then
 * checks the banner view and the interstitial field. Requests are counted with
 * MainScreen.interstitialRequests, which divides log lines by planted debug trees. tearDown closes
 * the screen, which uproots the trees and clears the Firebase apps. It also resets watchEnabled so
 * the next test starts from the default.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.Task;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.core.RemoteConfigManager;

/** The main screen's banner and interstitial, as remote config's ads_enabled sets them. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class AdsTest {
    private MainScreen screen;

    @After
    public void tearDown() {
        screen.close();
        RemoteConfigManager.watchEnabled = null;
    }

    @Test
    public void adsOnLoadTheBannerAndRequestTheInterstitialOnce() {
        screen = new MainScreen();
        MainActivity activity = screen.activity;
        assertEquals(View.VISIBLE, activity.bannerAdView.getVisibility());
        assertTrue(activity.bannerAdView.isLoading());
        InterstitialAd interstitial = activity.interstitialAd;
        assertEquals(RemoteConfigManager.getAdmobInterstitialId(), interstitial.getAdUnitId());
        assertTrue(interstitial.isLoading());
        // Exactly one request at start, counted from the logged debug line.
        assertEquals(1, MainScreen.interstitialRequests());

        // the SDK reports the load without a fill: nothing is shown and the loading state ends
        interstitial.getAdListener().onAdLoaded();
        MainScreen.idle();
        assertFalse(activity.interstitialShown);
        assertFalse(activity.viewModel.getLoading().getValue());
        // Same object and still one request: the load callback neither replaces nor requests the
        // interstitial again.
        assertSame(interstitial, activity.interstitialAd);
        assertEquals(1, MainScreen.interstitialRequests());
    }

    @Test
    public void adsOffHideTheBannerAndRequestNoInterstitial() throws InterruptedException {
        // The defaults change before the screen opens, so the activity reads ads_enabled as 0. The
        // task completes asynchronously, so the loop sleeps until it is done.
        Task<Void> defaults = RemoteConfigManager.remoteConfig.setDefaultsAsync(Collections.singletonMap("ads_enabled", 0L));
        while (!defaults.isComplete()) {
            Thread.sleep(10);
        }
        screen = new MainScreen();
        MainActivity activity = screen.activity;
        assertEquals(View.GONE, activity.bannerAdView.getVisibility());
        assertFalse(activity.bannerAdView.isLoading());
        // With ads off, no interstitial object is created at all.
        assertNull(activity.interstitialAd);
        assertEquals(0, MainScreen.interstitialRequests());
        assertFalse(activity.viewModel.getLoading().getValue());
    }
}
