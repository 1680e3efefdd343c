/*
 * Drives the main screen's pack lists end to end. That covers showing tabs, rows and sticker
 * tiles, and adding a pack (files, rows, share count, topic queue). It also covers a failed file,
 * removal, re-downloading stickers for a pack WhatsApp already has, and unlocking in watch packs.
 * Helpers step down the view tree: tab is the list fragment shown in the nav host, row a pack
 * holder in its list, strip the row's nested sticker list, and tile one sticker holder in it.
 * Downloads and Room loads run on the app's threads, so every check of their result goes through
 * waitFor, and every database call through onDisk.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.fragments.BaseListFragment;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;
import com.cyrolia.whatsapp.ui.viewholder.StickerViewHolder;
import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import app.core.common.viewmodel.MainViewModel;
import app.util.StickerStorage;
import timber.log.Timber;

/** The pack lists of the main screen, over the Firestore and Storage stand-ins' data. */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class PackListTest {
    private MainActivity activity;

    @After
    public void tearDown() {
        // These are statics, so they outlive the activity and would carry a pending unlock or a
        // syncing id into the next test.
        MainViewModel.pendingSticker.setValue(null);
        MainViewModel.currentStickerPack = null;
        BaseListFragment.syncingPackIds.clear();
        Timber.uprootAll();
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper, and lets the app's threads work, until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds, about 5 s of real time. Each round gives a 20 ms real sleep for
        // background threads, plus 100 ms of looper clock for posted and delayed main-thread work.
        // The final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a database call on the app's disk thread, as Room wants it off the main thread. */
    static <T> T onDisk(MainActivity activity, Callable<T> call) throws Exception {
        // Blocks until the disk executor has run the call; an exception thrown by the call comes
        // back wrapped in an ExecutionException.
        return activity.executors.getDiskIO().submit(call).get();
    }

    private BaseListFragment tab() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (BaseListFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private StickerPackViewHolder row(int position) {
        BaseListFragment tab = tab();
        // Null while the tab is not attached yet or the row is not laid out, so waitFor conditions
        // can poll it safely.
        return tab == null ? null : (StickerPackViewHolder) tab.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private RecyclerView strip(int position) {
        return row(position).sticker_packs_list_item_image_list;
    }

    private StickerViewHolder tile(int row, int position) {
        return (StickerViewHolder) strip(row).findViewHolderForAdapterPosition(position);
    }

    /** Opens the main screen on a tab and waits until its first row shows the pack and its stickers. */
    private void openTab(int tabId, String firstPack) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(tabId, firstPack);
    }

    private void showTab(int tabId, String firstPack) throws InterruptedException {
        // selecting the shown tab again would load it anew
        if (activity.bottomNavigationView.getSelectedItemId() != tabId) {
            activity.bottomNavigationView.setSelectedItemId(tabId);
        }
        // Waits until the first row's title matches and its sticker strip holds three tiles.
        waitFor(() -> row(0) != null && text(row(0).sticker_pack_title).equals(firstPack) && strip(0).getChildCount() == 3);
    }

    private void waitForAddedPack(String id) throws Exception {
        // After the click, the view model's savedPack fills in once the add flow has finished; its
        // document id tells which pack was handed on.
        waitFor(() -> row(0).btnAdd.getVisibility() == View.VISIBLE);
        row(0).btnAdd.performClick();
        waitFor(() -> activity.viewModel.savedPack.getValue() != null);
        assertEquals(id, activity.viewModel.savedPack.getValue().getDocumentId());
    }

    private StickerPack stored(String id) {
        try {
            // Turns onDisk's checked exception into an AssertionError, so the helper works inside
            // waitFor lambdas.
            return onDisk(activity, () -> activity.stickerPackDao.getStickerPackPerIdSync(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long shares(String packId) {
        // Reads the shares field of the pack's document in the packages collection.
        return FirebaseFirestore.getInstance().collection("packages").document(packId).get().getResult().getLong("shares");
    }

    private String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void theListTabsShowTheirPacksWithStickers() throws Exception {
        openTab(R.id.nav_menu_sticker_list, "Classic memes");
        assertEquals(3, tab().recyclerView.getAdapter().getItemCount());
        StickerPackViewHolder row = row(0);
        assertEquals("Classic memes", text(row.sticker_pack_title));
        assertEquals("Everyday reactions", text(row.sticker_pack_description));
        assertEquals("3", text(row.sticker_pack_item_amount));
        // Three stickers of 884 bytes each, so the size text is formatShortFileSize of 2652 bytes.
        assertEquals(Formatter.formatShortFileSize(activity, 3 * 884), text(row.sticker_pack_list_item_size));
        assertEquals(String.valueOf(shares("pack1")), text(row.sticker_pack_item_shares));
        assertEquals(View.VISIBLE, row.btnAdd.getVisibility());
        assertEquals("Laugh", text(tile(0, 0).sticker_name));
        assertEquals("Premium memes", text(row(1).sticker_pack_title));

        showTab(R.id.nav_menu_premium, "Premium memes");
        assertEquals(1, tab().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(0).premium.getVisibility());
        waitFor(() -> row(0).btnBuy.getVisibility() == View.VISIBLE);

        showTab(R.id.nav_menu_sticker_watch, "Watch and unlock");
        assertEquals(1, tab().recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(0).watch.getVisibility());

        // a reused row bound to an ad pack with nothing unlocked drops the last pack's count
        StickerPackViewHolder reused = row(0);
        // watchPack(true) has one sticker, unlocked, which gives "unlocked 1/1". Rebinding with
        // none unlocked must replace that text with "Watch" instead of keeping the old count.
        reused.bind(watchPack(true), 0);
        assertEquals("unlocked 1/1", text(reused.watch));
        reused.bind(watchPack(false), 0);
        assertEquals("Watch", text(reused.watch));
    }

    private static StickerPack watchPack(boolean unlocked) {
        Sticker sticker = new Sticker();
        sticker.setUnlocked(unlocked);
        StickerPack pack = new StickerPack();
        pack.setAd(true);
        pack.setStickers(java.util.Collections.singletonList(sticker));
        return pack;
    }

    @Test
    public void downloadedTabListsStoredPacksAndShowsTheErrorWhenNone() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.nav_menu_downloaded);
        // With no stored packs, the tab shows its error animation over an empty list.
        waitFor(() -> activity.findViewById(R.id.animation_error_view).getVisibility() == View.VISIBLE);
        assertEquals(0, tab().recyclerView.getAdapter().getItemCount());

        StickerPack pack = new StickerPack();
        pack.setDocumentId("pack1");
        pack.setName("Classic memes");
        pack.setState(2);
        // The tab stays shown: the new row must reach the list through Room's live data, without
        // reopening the tab.
        onDisk(activity, () -> activity.stickerPackDao.insert(pack));
        waitFor(() -> row(0) != null && text(row(0).sticker_pack_title).equals("Classic memes"));
        // The strip fills separately from the title, so it gets its own wait.
        waitFor(() -> strip(0).getChildCount() == 3);
    }

    @Test
    public void addDownloadsThePackAndHandsItOn() throws Exception {
        openTab(R.id.nav_menu_sticker_list, "Classic memes");
        // Count before the add, compared with the count after it below.
        long shares = shares("pack1");

        waitForAddedPack("pack1");
        // downloading (state 1) passes too quickly to be seen through Room's live data
        waitFor(() -> stored("pack1").getState() == 2);
        // A delta of 0, so the progress must be exactly 1.
        assertEquals(1f, stored("pack1").getDownloadProgress(), 0);
        StickerStorage storage = StickerStorage.create(activity);
        StickerPack pack = activity.viewModel.savedPack.getValue();
        assertTrue(storage.getTrayImage(pack).exists());
        for (Sticker sticker : pack.getStickers()) {
            // Each stored sticker file is 884 bytes, the same size the row's size text counts
            // with.
            assertEquals(884, storage.getStickerFileInDir(sticker).length());
        }
        assertEquals(3, onDisk(activity, () -> activity.stickerDao.getStickerPerPackSync("pack1")).size());
        assertEquals(shares + 1, shares("pack1"));
        // The app-id preferences hold queued topic operations; the queue must contain the entry
        // for pack1.
        String topics = activity.getSharedPreferences("com.google.android.gms.appid", 0).getString("topic_operation_queue", "");
        assertTrue(topics, topics.contains("S!pack_pack1"));
    }

    @Test
    public void aFailedFileDeletesTheRowAndSaysSo() throws Exception {
        openTab(R.id.nav_menu_sticker_list, "Classic memes");
        waitFor(() -> row(0).btnAdd.getVisibility() == View.VISIBLE);
        // Pointing the pack at a folder that does not exist makes its file downloads fail.
        row(0).getPack().setFolder("no-such-folder");
        row(0).btnAdd.performClick();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failure shows as this toast, the row is then removed, and nothing is handed on.
        assertEquals(activity.getString(R.string.toast_stickerpack_failed), ShadowToast.getTextOfLatestToast());
        waitFor(() -> stored("pack1") == null);
        assertNull(activity.viewModel.savedPack.getValue());
    }

    @Test
    public void removeDeletesTheFilesAndRows() throws Exception {
        openTab(R.id.nav_menu_sticker_list, "Classic memes");
        waitForAddedPack("pack1");
        StickerPack pack = activity.viewModel.savedPack.getValue();
        File sticker = StickerStorage.create(activity).getStickerFileInDir(pack.getStickers().get(0));
        // Waits for the file, so the deletion below is checked against a file that surely existed.
        waitFor(sticker::exists);

        // the row's remove button is never shown: its click listener's call
        tab().deletePack(pack, 0);
        waitFor(() -> stored("pack1") == null);
        assertTrue(onDisk(activity, () -> activity.stickerDao.getStickerPerPackSync("pack1")).isEmpty());
        assertFalse(sticker.exists());
        assertFalse(StickerStorage.create(activity).getTrayImage(pack).exists());
    }

    @Test
    public void aPackWhatsAppHasDownloadsItsMissingStickersAgain() throws Exception {
        // Registered under the authority queried to learn whether WhatsApp has a pack, so every
        // pack reads as already added.
        Robolectric.setupContentProvider(WhatsAppWhitelist.class, "com.whatsapp.provider.sticker_whitelist_check");
        openTab(R.id.nav_menu_sticker_list, "Classic memes");
        // its stored copy, with a sticker the pack no longer has
        StickerPack stored = new StickerPack();
        stored.setDocumentId("pack1");
        stored.setState(2);
        Sticker old = new Sticker();
        old.setDocumentId("s10");
        old.setPackageId("pack1");
        onDisk(activity, () -> {
            activity.stickerPackDao.insert(stored);
            activity.stickerDao.insert(old);
            return null;
        });

        // s13 is in the pack's current stickers but not stored; its 884-byte file showing up means
        // the missing sticker was downloaded.
        File missing = new File(activity.getFilesDir(), "stickers/pack1/s13.webp");
        waitFor(() -> missing.length() == 884);
        waitFor(() -> stored("pack1").getState() == 2);
        // Four rows: the old s10 plus the pack's three current stickers.
        assertEquals(4, onDisk(activity, () -> activity.stickerDao.getStickerPerPackSync("pack1")).size());
        // an update: not handed on to WhatsApp again
        assertNull(activity.viewModel.savedPack.getValue());
    }

    @Test
    public void aLockedStickerOfAWatchPackAsksForItsUnlock() throws Exception {
        openTab(R.id.nav_menu_sticker_watch, "Watch and unlock");
        // The second tile of the watch pack shows its lock.
        StickerViewHolder tile = tile(0, 1);
        assertEquals(View.VISIBLE, tile.lock.getVisibility());

        tile.itemView.performClick();
        waitFor(() -> MainViewModel.pendingSticker.getValue() != null);
        // The clicked locked sticker becomes the pending one.
        assertEquals("s32", MainViewModel.pendingSticker.getValue().getDocumentId());
        // the main screen took the request up: a rewarded video is loading
        assertEquals(1, (int) activity.viewModel.getRewardedVideoState().getValue());
    }

    @Test
    public void addingAWatchPackWithoutThreeUnlockedStickersAsksForAnUnlockFirst() throws Exception {
        openTab(R.id.nav_menu_sticker_watch, "Watch and unlock");
        waitFor(() -> row(0).btnAdd.getVisibility() == View.VISIBLE);
        // With fewer than three unlocked stickers, pressing add records s31 as the pending sticker
        // and pack3 as current, and stores no row.
        row(0).btnAdd.performClick();
        waitFor(() -> MainViewModel.pendingSticker.getValue() != null);
        assertEquals("s31", MainViewModel.pendingSticker.getValue().getDocumentId());
        assertEquals("pack3", MainViewModel.currentStickerPack.getDocumentId());
        assertNull(stored("pack3"));
    }

    /** WhatsApp's side: it has every pack it is asked about. */
    public static class WhatsAppWhitelist extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // One column, "result", with a single row holding 1, whatever the uri, projection or
            // selection.
            MatrixCursor cursor = new MatrixCursor(new String[]{"result"});
            cursor.addRow(new Object[]{1});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
