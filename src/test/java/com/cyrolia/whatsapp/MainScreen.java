package com.cyrolia.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

/**
 * The main screen as the launcher opens it, its tabs and their first rows; closed after each test.
 * Rows are looked up afresh before each click: a click on a row the list has let go never
 * re-enables ButterKnife's click debouncing.
 */
class MainScreen {
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();

    MainScreen() {
        idle();
    }

    /** Runs the main looper until the lists' background loads have been delivered. */
    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * How often the interstitial was requested: AdActivity.initInterstitial's debug line, which each
     * planted debug tree (the app's, and any an earlier test left) writes once.
     */
    static long interstitialRequests() {
        long trees = Timber.forest().stream().filter(tree -> tree instanceof Timber.DebugTree).count();
        return ShadowLog.getLogs().stream().filter(item -> "initAdvertisement start".equals(item.msg)).count() / trees;
    }

    Fragment tab(int menuId) {
        activity.bottomNavigationView.setSelectedItemId(menuId);
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    View firstRow(int menuId) {
        RecyclerView list = tab(menuId).getView().findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Closes the screen and drops what the process start left behind (log trees, Firebase apps). */
    void close() {
        controller.pause().stop().destroy();
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
    }
}
