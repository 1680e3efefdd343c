/*
 * Tests the rewarded-video unlock of the watch pack's stickers, whose pack id is pack3. Tapping a
 * tile or Add puts the view model in state 1, shows unlockDialog and creates rewardedVideoAd. The
 * test then plays a reward, a failed load or a cancel. Each outcome is checked through the view
 * model state, the unlocked stickers read from Room, the dialog tagged "unlocked", and
 * MainViewModel's static currentStickerPack and pendingSticker. tearDown resets
 * currentStickerPack, because a static value would otherwise carry into the next test.
 */
package com.cyrolia.whatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.glowapps.memestickerswhatsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.core.common.viewmodel.MainViewModel;

/**
 * Unlocking the watch pack's stickers by rewarded video: the video never fills here, so the SDK's
 * callbacks (reward, failed load) are delivered by the test.
 */
@RunWith(AppTestRunner.class)
@Config(application = AppTestRunner.HostApplication.class)
public class UnlockTest {
    private MainScreen screen;
    private MainActivity activity;

    @Before
    public void setUp() {
        screen = new MainScreen();
        activity = screen.activity;
    }

    @After
    public void tearDown() {
        screen.close();
        MainViewModel.currentStickerPack = null;
    }

    private int state() {
        // The value is unboxed. As used here, 0 means idle and 1 means a video is loading.
        return activity.viewModel.getRewardedVideoState().getValue();
    }

    private List<Sticker> unlocked() throws Exception {
        // Runs the synchronous DAO query on the app's own disk executor and waits for the list.
        return activity.executors.getDiskIO().submit(() -> activity.stickerDao.getUnlockedStickerPerPackSync("pack3")).get();
    }

    private DialogFragment unlockedDialog() {
        // Returns null once the "unlocked" dialog has been removed or was never shown.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("unlocked");
    }

    private void assertLoading() {
        // Loading means state 1, a showing unlock dialog and an ad object that has been created.
        assertEquals(1, state());
        assertTrue(activity.unlockDialog.getDialog().isShowing());
        assertNotNull(activity.rewardedVideoAd);
    }

    @Test
    public void aRewardUnlocksTheTappedSticker() throws Exception {
        RecyclerView tiles = screen.firstRow(R.id.nav_menu_sticker_watch).findViewById(R.id.sticker_packs_list_item_image_list);
        // Child 1 is the second tile of the row. According to the later check, the sticker behind
        // it is s32.
        tiles.getChildAt(1).performClick();
        MainScreen.idle();
        assertLoading();

        // The video never fills in tests, so the reward callback is delivered here by hand with a
        // type and an amount of 1.
        activity.onRewarded(new RewardItem() {
            @Override
            public String getType() {
                return "sticker";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        MainScreen.idle();

        assertEquals(0, state());
        // A reward both clears the loading state and drops the activity's reference to the unlock
        // dialog.
        assertNull(activity.unlockDialog);
        List<Sticker> unlocked = unlocked();
        // A tile tap unlocks exactly one sticker, the one that was tapped.
        assertEquals(1, unlocked.size());
        assertEquals("s32", unlocked.get(0).getDocumentId());
        assertTrue(unlockedDialog().getDialog().isShowing());
        unlockedDialog().getDialog().findViewById(R.id.btnExit).performClick();
        // Idling lets the dismissal commit, after which the tag lookup returns null.
        MainScreen.idle();
        assertNull(unlockedDialog());
    }

    @Test
    public void aFailedVideoStillUnlocksTheWholePackOnAdd() throws Exception {
        screen.firstRow(R.id.nav_menu_sticker_watch).findViewById(R.id.btnAdd).performClick();
        MainScreen.idle();
        assertLoading();
        // Read now, while the pack the Add tap set is still held.
        int packSize = MainViewModel.currentStickerPack.getStickers().size();

        activity.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
        MainScreen.idle();

        assertEquals(activity.getString(R.string.toast_rewarded_failed), ShadowToast.getTextOfLatestToast());
        // The pack must have more than one sticker, so that a whole-pack unlock can be told apart
        // from a single-sticker unlock.
        assertTrue(packSize > 1);
        // When the load fails, every sticker of the pack is unlocked anyway, with a toast.
        assertEquals(packSize, unlocked().size());
        assertTrue(unlockedDialog().getDialog().isShowing());
        assertEquals(0, state());
        assertNull(MainViewModel.pendingSticker.getValue());
    }

    @Test
    public void cancellingTheDialogGoesBackToIdle() throws Exception {
        screen.firstRow(R.id.nav_menu_sticker_watch).findViewById(R.id.btnAdd).performClick();
        MainScreen.idle();
        assertLoading();

        // cancel goes through the dialog's cancel path, as a back press would, rather than a plain
        // dismiss.
        activity.unlockDialog.getDialog().cancel();
        MainScreen.idle();

        assertEquals(0, state());
        assertNull(MainViewModel.pendingSticker.getValue());
        assertNull(MainViewModel.currentStickerPack);
        // Cancelling unlocks nothing and shows no "unlocked" dialog.
        assertTrue(unlocked().isEmpty());
        assertNull(unlockedDialog());
        // The "unlock" fragment must be either gone or no longer added.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("unlock") != null && activity.getSupportFragmentManager().findFragmentByTag("unlock").isAdded());
    }
}
