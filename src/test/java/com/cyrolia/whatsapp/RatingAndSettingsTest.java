/*
 * Tests the rating dialog and the Settings tab. The dialog is reached either from the toolbar's
 * rate item or, from the second start on, after a sticker is added. It is found by its fragment
 * tag "RatingDialog", and pressing btnRate records a positive appRated and removes the dialog.
 * Five stars also opens a store view intent, while two stars only records the rating. A fresh
 * MainScreen is built for each test and closed afterwards.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cyrolia.whatsapp.dialogs.RatingDialog;
import com.cyrolia.whatsapp.fragments.SettingsFragment;
import com.glowapps.memestickerswhatsapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.core.RemoteConfigManager;

/** The toolbar's rating dialog and the Settings tab. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class RatingAndSettingsTest {
    private MainScreen screen;

    @Before
    public void setUp() {
        screen = new MainScreen();
    }

    @After
    public void tearDown() {
        screen.close();
    }

    private RatingDialog openRating() {
        // Clicks the menu item through Robolectric's shadow, the same path a tap on the toolbar
        // takes.
        shadowOf(screen.activity).clickMenuItem(R.id.action_rate);
        return shownRating();
    }

    private RatingDialog shownRating() {
        // Fragment transactions commit later on the main looper, so the dialog can only be found
        // after idling.
        MainScreen.idle();
        RatingDialog dialog = (RatingDialog) screen.activity.getSupportFragmentManager().findFragmentByTag("RatingDialog");
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    private void rate(RatingDialog dialog, float stars) {
        // Sets the stars on the bar directly, bypassing touch, before pressing rate.
        dialog.rating.setRating(stars);
        dialog.getDialog().findViewById(R.id.btnRate).performClick();
        MainScreen.idle();
        // These are the effects shared by every rating: appRated becomes positive and the dialog
        // is removed, whatever the star count.
        assertTrue(RemoteConfigManager.appRated.get() > 0);
        assertNull(screen.activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
    }

    @Test
    public void aHighRatingOpensThePlayStore() {
        RatingDialog dialog = openRating();
        // The subtitle is the twitter_rate_text string with the configured twitter link put in.
        assertEquals(screen.activity.getString(R.string.twitter_rate_text, RemoteConfigManager.getTwitterLink()), dialog.subtitle.getText().toString());
        rate(dialog, 5);
        Intent store = shadowOf(screen.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.glowapps.memestickerswhatsapp"), store.getData());
    }

    @Test
    public void aLowRatingIsOnlyRecorded() {
        rate(openRating(), 2);
        // Two stars start no activity at all.
        assertNull(shadowOf(screen.activity).getNextStartedActivity());
    }

    @Test
    public void fromTheSecondStartAnAddOffersRatingUntilRated() {
        // Sets the start count to 2, the value from which an add raises the rating dialog.
        RemoteConfigManager.appStarts.set(2L);
        screen.activity.onStickerAdded(null);
        rate(shownRating(), 3);
        // once rated, an add raises the rating request instead, which reloads the interstitial
        screen.activity.onStickerAdded(null);
        MainScreen.idle();
        assertNull(screen.activity.getSupportFragmentManager().findFragmentByTag("RatingDialog"));
        // The total is two interstitial requests by the end of the test.
        assertEquals(2, MainScreen.interstitialRequests());
    }

    @Test
    public void settingsTabShowsItsLayout() {
        SettingsFragment settings = (SettingsFragment) screen.tab(R.id.nav_menu_settings);
        // tab() has navigated, so the controller's current destination must be the Settings item.
        assertEquals(R.id.nav_menu_settings, screen.activity.getNavController().getCurrentDestination().getId());
        // the content shows once the start's loading state ends (no interstitial fills here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // isShown is true only when the view and all of its ancestors are visible and attached.
        assertTrue(settings.getView().isShown());
    }
}
