/*
 * Opens MainActivity through Robolectric and checks its toolbar, bottom tabs and options menu. It
 * also checks the share chooser, the watch tab's visibility switch, and how the settings live data
 * retries after an error. open builds the activity through setup and idles the main looper, so
 * posted work is done before any assertion. tearDown resets RemoteConfigManager.watchEnabled,
 * which one test sets to false, so the flag does not leak into later tests. It also clears the log
 * trees and Firebase apps.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestoreException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.core.RemoteConfigManager;
import app.firestore.livedata.FirestoreLiveData;
import timber.log.Timber;

/** The main screen as the launcher opens it. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        RemoteConfigManager.watchEnabled = null;
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
    }

    private MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void mainScreenOpensWithToolbarNavigationAndMenu() {
        MainActivity activity = open();
        assertEquals(activity.toolbar, activity.findViewById(R.id.toolbar));
        // The subtitle is the remote config's twitter link value.
        assertEquals(RemoteConfigManager.getTwitterLink(), activity.getSupportActionBar().getSubtitle());
        Menu tabs = activity.bottomNavigationView.getMenu();
        // Five tabs, the watch tab included and visible while watchEnabled is left unset.
        assertEquals(5, tabs.size());
        assertTrue(tabs.findItem(R.id.nav_menu_sticker_watch).isVisible());
        // The list tab is the destination shown on opening.
        assertEquals(R.id.nav_menu_sticker_list, activity.getNavController().getCurrentDestination().getId());
        Menu options = shadowOf(activity).getOptionsMenu();
        assertNotNull(options.findItem(R.id.action_share));
        assertNotNull(options.findItem(R.id.action_rate));
    }

    @Test
    public void shareStartsAChooserWithTheConfiguredLink() {
        MainActivity activity = open();
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(RemoteConfigManager.getShareLink(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/"));
    }

    @Test
    public void watchTabIsHiddenWhenWatchIsOff() {
        // Set before open, so the activity reads it while building the bottom menu.
        RemoteConfigManager.watchEnabled = false;
        MainActivity activity = open();
        assertFalse(activity.bottomNavigationView.getMenu().findItem(R.id.nav_menu_sticker_watch).isVisible());
    }

    @Test
    public void aSettingsErrorIsRetriedOnlyWhileTheScreenShows() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        FirestoreLiveData<?, ?> settings = (FirestoreLiveData<?, ?>) screen.get().viewModel.getSettings();
        // Feeds an UNAVAILABLE error straight into the live data's listener, as Firestore would
        // when offline; the live data then plans a retry.
        settings.onEvent(null, new FirebaseFirestoreException("offline", FirebaseFirestoreException.Code.UNAVAILABLE));
        // The screen stops before the retry's delay passes. After 150 ms of clock the registration
        // is still null, so no listener was attached while stopped. Starting the screen again
        // attaches one.
        screen.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertNull(settings.listenerRegistration);
        screen.start();
        assertNotNull(settings.listenerRegistration);
    }
}
