/*
 * Drives MainActivity through handing a stored pack to WhatsApp and through each answer that can
 * come back. packDownloaded builds the shared fixture: it opens the screen, stores a pack row on
 * the disk executor, passes the pack to the view model's savePack, idles the main looper, and
 * keeps the intent the activity started for a result. Each test then feeds an answer back through
 * receiveResult with that same intent. stored and errorDialog read the outcome: whether the row
 * survives, and whether the dialog tagged "error" is showing. tearDown removes logging trees and
 * Firebase apps so the next process start begins fresh.
 */
package com.cyrolia.whatsapp;

import static com.cyrolia.whatsapp.PackListTest.onDisk;
import static com.cyrolia.whatsapp.PackListTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.fragments.BaseListFragment;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.AnalyticsTracker;
import timber.log.Timber;

/** A downloaded pack handed to WhatsApp, and WhatsApp's answer coming back to the main screen. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class AddToWhatsAppTest {
    private MainActivity activity;
    private Intent request;

    @After
    public void tearDown() {
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
    }

    /** The main screen, a pack of it stored, just after the download handed the pack on. */
    private void packDownloaded() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StickerPack pack = new StickerPack();
        pack.setDocumentId("pack1");
        pack.setName("Classic memes");
        // State 2 is the state the download flow leaves a pack in (PackListTest waits for it), so
        // the row looks freshly downloaded.
        pack.setState(2);
        // Room refuses queries on the main thread, so the insert runs through onDisk.
        onDisk(activity, () -> activity.stickerPackDao.insert(pack));
        activity.viewModel.savePack(pack);
        // Idling delivers the saved pack to the activity's observer, which starts the request for
        // a result; the next line reads that request.
        shadowOf(Looper.getMainLooper()).idle();
        request = shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /**
     * Moves the main looper's clock forward by the given time, which also runs delayed posts that
     * fall due within it.
     */
    private void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private boolean stored() throws Exception {
        // True while a row with id pack1 remains stored.
        return onDisk(activity, () -> activity.stickerPackDao.getStickerPackPerIdSync("pack1")) != null;
    }

    private DialogFragment errorDialog() {
        // Null until the activity shows a dialog fragment tagged "error".
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("error");
    }

    @Test
    public void theAddRequestGoesToWhatsApp() throws Exception {
        packDownloaded();
        // The request carries the pack id, the content provider authority the stickers are read
        // from, and the pack name.
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", request.getAction());
        assertEquals("pack1", request.getStringExtra("sticker_pack_id"));
        assertEquals("com.glowapps.memestickerswhatsapp.stickercontentprovider", request.getStringExtra("sticker_pack_authority"));
        assertEquals("Classic memes", request.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void aRecreatedScreenAloneSendsTheNextPack() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        // recreate destroys the first activity and builds a new one. Both could see the later
        // savePack, but only the new screen may start the request, so the destroyed screen must no
        // longer react.
        activity = controller.recreate().get();
        StickerPack pack = new StickerPack();
        pack.setDocumentId("pack1");
        activity.viewModel.savePack(pack);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(shadowOf(old).getNextStartedActivityForResult());
    }

    @Test
    public void anAddedPackAsksForARatingAndRefreshesTheList() throws Exception {
        packDownloaded();
        List<String> logged = new ArrayList<>();
        // Swaps the tracker singleton for a subclass that records each type passed to
        // logPackAdded, reusing the current analytics instance.
        AnalyticsTracker.instance = new AnalyticsTracker(AnalyticsTracker.getInstance().analytics) {
            @Override
            public void logPackAdded(String type) {
                logged.add(type);
            }
        };
        List<Boolean> ratingRequests = new ArrayList<>();
        // observeForever records every value, including one the main screen clears right after.
        activity.viewModel.getRatingRequest().observeForever(ratingRequests::add);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The shown tab's list; its adapter's onChanged marks a full refresh.
        RecyclerView list = ((BaseListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).recyclerView;
        List<String> refreshes = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshes.add("all rows");
            }
        });

        // RESULT_OK with an empty intent is the acceptance answer.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        idleFor(1000);
        // the rating prompt is not due yet: a rating request instead, which the main screen takes
        // up and clears before later observers see it
        assertEquals(List.of(Boolean.FALSE), ratingRequests);
        assertEquals(List.of("sticker"), logged);
        // The refresh falls due later than the rating request and the log call: it is absent after
        // the first 1000 ms of clock and present after the second.
        assertTrue(refreshes.isEmpty());
        idleFor(1000);
        assertEquals(List.of("all rows"), refreshes);
    }

    @Test
    public void aRefusalNamingThePackDeletesItAndShowsTheError() throws Exception {
        packDownloaded();
        // The error text contains the provider URI with pack1 in its path, which names the pack,
        // so the row is expected to be deleted and the dialog shown.
        Intent answer = new Intent().putExtra("validation_error",
                "sticker file is too big: content://com.glowapps.memestickerswhatsapp.stickercontentprovider/stickers_asset/pack1/s11.webp");
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, answer);
        // The dialog and the deletion come through posted and background work, so waitFor polls
        // while idling the looper.
        waitFor(() -> errorDialog() != null);
        TextView message = errorDialog().getDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.error_adding_sticker_pack), message.getText().toString());
        // stored throws a checked Exception, which a BooleanSupplier cannot throw, so it is
        // wrapped in an AssertionError.
        waitFor(() -> {
            try {
                return !stored();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void refusalsNamingNoPackKeepIt() throws Exception {
        packDownloaded();
        // aborted: no reason
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null);
        // Runs the posts due within 500 ms before checking that no dialog came up.
        idleFor(500);
        assertNull(errorDialog());
        // a reason without a pack id: the error shows, and no row is deleted
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, new Intent().putExtra("validation_error", "sticker pack name is empty"));
        idleFor(500);
        assertNotNull(errorDialog());
        // The message names no pack, so the row stays.
        assertTrue(stored());
    }
}
