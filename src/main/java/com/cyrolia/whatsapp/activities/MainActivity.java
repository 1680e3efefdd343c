/*
 * Main screen that links a MainViewModel's LiveData to view visibility, ads, rating prompts and
 * sticker unlocking. The view model's loading, contentLoaded, error and bottom-loading values
 * decide which view groups are shown, and an 8-second timer clears loading if nothing else has. A
 * rewarded-video state machine is driven by the shared static pendingSticker. Setting a sticker
 * moves the state to loading and requests a video. A reward or a failure then calls unlockSticker,
 * which queues the database writes on the disk executor and clears the pending sticker. Packs are
 * added through a StickerAdder whose listener is this activity and which gets every activity
 * result forwarded.
 */
package com.cyrolia.whatsapp.activities;

import com.crashlytics.android.answers.Answers;

import timber.log.Timber;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;

import butterknife.BindView;
import butterknife.BindViews;

import com.glowapps.memestickerswhatsapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.dialogs.RatingDialog;
import com.cyrolia.whatsapp.dialogs.UnlockDialog;
import com.cyrolia.whatsapp.dialogs.UnlockedDialog;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import androidx.navigation.ui.NavigationUI;

import app.core.AppExecutors;
import app.core.RemoteConfigManager;
import app.core.common.viewmodel.MainViewModel;
import app.util.AnalyticsTracker;
import app.util.TwitterShare;
import app.core.common.util.adder.StickerAdder;

import com.crashlytics.android.answers.CustomEvent;

import java.util.List;

public class MainActivity extends BaseActivity<MainViewModel> implements StickerAdder.Listener {

    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.adView)
    public AdView bannerAdView;
    @BindViews({R.id.animation_view, R.id.animation_text})
    public List<View> loadingViews;
    @BindViews({R.id.bottom_progressbar})
    public List<View> loadingViewsBottom;
    @BindViews({R.id.animation_error_view})
    public List<View> errorViews;
    @BindViews({R.id.nav_host_fragment, R.id.bottom_navigation})
    public List<View> contentViews;
    /**
     * Last rewarded-video state acted on; the observer compares new values against it, so
     * reposting the same state does nothing. It starts at 0, the idle state.
     */
    public int rewardedVideoState;
    /**
     * Assigned only in onCreate, which is why onActivityResult checks it for null.
     */
    public StickerAdder stickerAdder;
    /**
     * Present only while the state is 1; any state change dismisses it and sets this back to null.
     */
    public UnlockDialog unlockDialog;
    /**
     * Becomes true once tryShowInterstitial succeeds, so recordAdImpression shows at most one
     * interstitial per activity.
     */
    public boolean interstitialShown;
    /**
     * Used only on the disk I/O executor, by unlockSticker and onStickerFailed.
     */
    public StickerDao stickerDao;
    public StickerPackDao stickerPackDao;
    public AppExecutors executors;

    /**
     * When the base class allows a banner, this loads it with the request for this screen's
     * placement and returns true. Otherwise the ad view is set to GONE so it takes no space.
     * setupViews posts the result as the first loading value.
     */
    @Override
    public boolean shouldShowBannerAd() {
        if (super.shouldShowBannerAd()) {
            AdRequest adRequest = RemoteConfigManager.buildAdRequest(getAdPlacement());
            bannerAdView.loadAd(adRequest);
            return true;
        }
        bannerAdView.setVisibility(View.GONE);
        return false;
    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void onLoaded() {
        super.onLoaded();
        viewModel.getLoading().postValue(Boolean.FALSE);
    }

    /**
     * Every result is passed to the StickerAdder after the base class has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (stickerAdder != null) {
            stickerAdder.handleResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar and interstitial are set up before the StickerAdder is created and this
        // activity is registered as its listener.
        setupToolbar();
        initInterstitial();
        stickerAdder = new StickerAdder(this);
        stickerAdder.setListener(this);

        // Stop showing the loading state after a while, even if loading has not finished
        new Handler().postDelayed(() -> {
            // By the time the delay elapses, the view model may not be set or the activity may be
            // finishing.
            if (viewModel != null && !isFinishing()) {
                viewModel.getLoading().postValue(Boolean.FALSE);
            }
        }, 8 * 1000);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_toolbar, menu);
        // A failure while linking the toolbar to the navigation controller is only logged, so the
        // menu is still created.
        try {
            if (toolbar != null) {
                NavigationUI.setupWithNavController(toolbar, getNavController());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Share opens a chooser with the remotely configured link as plain text. Rate forces the
        // rating dialog even when remote config would not ask for one.
        if (item.getItemId() == R.id.action_share) {
            ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(this);
            shareBuilder.setType("text/plain");
            shareBuilder.setChooserTitle((CharSequence) "Share Play Store Link");
            shareBuilder.setText(RemoteConfigManager.getShareLink());
            shareBuilder.startChooser();
            return true;
        } else if (item.getItemId() == R.id.action_rate) {
            showRatingDialog(true);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing loading here keeps the loading views from staying up after the activity is
        // paused.
        if (viewModel != null) {
            viewModel.getLoading().postValue(Boolean.FALSE);
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // A finished reward returns the state to idle and unlocks the pending sticker. postValue
        // applies later, so unlockSticker still reads the sticker first.
        super.onRewarded(reward);
        viewModel.getRewardedVideoState().postValue(0);
        unlockSticker();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        super.onRewardedVideoAdFailedToLoad(errorCode);
        // -1 is handled (toast, unlock of the pending sticker) before the sticker is cleared.
        viewModel.getRewardedVideoState().setValue(-1);
        // This post lands after the synchronous -1 handling. By then unlockSticker has already
        // cleared the sticker with setValue.
        MainViewModel.pendingSticker.postValue(null);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        super.onRewardedVideoAdLoaded();
        // The observer shows the loaded video only if a sticker is still pending.
        viewModel.getRewardedVideoState().postValue(2);
    }

    @Override
    public void onRewardedVideoCompleted() {
        super.onRewardedVideoCompleted();
    }

    @Override
    public void setupViews() {
        super.setupViews();
        setSupportActionBar(toolbar);
        // The watch tab is hidden before the bottom navigation is bound, so it never appears when
        // remote config disables it.
        if (!RemoteConfigManager.isWatchEnabled()) {
            bottomNavigationView.getMenu().findItem(R.id.nav_menu_sticker_watch).setVisible(false);
        }
        NavigationUI.setupWithNavController(bottomNavigationView, getNavController());
        // Loading starts as the banner decision: true keeps the loading views up while a banner
        // request is out.
        viewModel.getLoading().postValue(shouldShowBannerAd());
    }

    @Override
    public void onViewModelReady() {
        viewModel.getSettings().observe(this, result -> {
            // A successful result stores the pack document id in the shared static and saves the
            // settings through RemoteConfigManager. Any other result is only logged.
            if (result != null && result.isSuccessful()) {
                Timber.d("Loaded: %s", result.getData());
                MainViewModel.currentStickerPackId = result.getData().getDocumentId();
                RemoteConfigManager.saveApp(result.getData());
            } else {
                Timber.e("Could not fetch app settings");
            }
        });

        viewModel.getLoading().observe(this, loading -> {
            // When loading is true, loadingViews get true and contentViews get false. Otherwise
            // contentViews get true and loadingViews take the contentLoaded value, or false when
            // it is unset.
            if (loading != null && loading) {
                setViewsGone(loadingViews, true);
                setViewsInvisible(contentViews, false);

            } else {
                setViewsInvisible(contentViews, true);
                if (viewModel.getContentLoaded().getValue() != null) {
                    setViewsGone(loadingViews, viewModel.getContentLoaded().getValue());
                } else {
                    setViewsGone(loadingViews, false);
                }
            }
        });

        viewModel.getRatingRequest().observe(this, loading -> {
            if (loading != null && loading) {
                // The request is reset to false before initInterstitial runs, so each request is
                // handled once.
                viewModel.getRatingRequest().setValue(Boolean.FALSE);
                initInterstitial();
            }
        });

        observeVisibility(viewModel.getErrorState(), errorViews);
        observeVisibility(viewModel.getBottomLoading(), loadingViewsBottom);

        viewModel.getContentLoaded().observe(this, loading -> {
            // A false contentLoaded makes loadingViews follow the loading flag: true if that
            // LiveData is null or holds true, false otherwise. A null or true contentLoaded passes
            // true.
            if (loading != null && !loading) {
                if (viewModel.getLoading() == null || (viewModel.getLoading().getValue() != null && viewModel.getLoading().getValue())) {
                    setViewsGone(loadingViews, true);
                } else {
                    setViewsGone(loadingViews, false);
                }
            } else {
                setViewsGone(loadingViews, true);
            }
        });

        viewModel.observeStickerPack(stickerPack -> {
            stickerAdder.add(stickerPack);
        });

        // States: -1 failed, 0 idle, 1 loading, 2 ready
        viewModel.getRewardedVideoState().observe(this, integer -> {
            Timber.d("getLoadingRewardedVideo: %s", integer);

            // Null values and repeats of the last handled state are ignored. Any real change first
            // dismisses an open unlock dialog.
            if (integer != null && rewardedVideoState != integer) {
                rewardedVideoState = integer;
                int state = integer;
                if (unlockDialog != null) {
                    unlockDialog.dismiss();
                    unlockDialog = null;
                }
                switch (state) {
                    case 2:
                        // The video is shown only if a sticker still waits. Otherwise the state
                        // goes back to idle, for example when the dialog was cancelled while the
                        // video loaded.
                        if (MainViewModel.pendingSticker.getValue() != null) {
                            showRewardedVideo();
                            Answers.getInstance().logCustom(new CustomEvent("rewarded_video").putCustomAttribute("state", "show"));
                        } else {
                            viewModel.getRewardedVideoState().postValue(0);
                            Answers.getInstance().logCustom(new CustomEvent("rewarded_video").putCustomAttribute("state", "missed"));
                        }
                        break;
                    case 1:
                        unlockDialog = UnlockDialog.newInstance();
                        unlockDialog.show(getSupportFragmentManager(), "unlock");
                        // Cancelling the dialog drops the current pack and the pending sticker and
                        // returns to idle.
                        unlockDialog.getDialog().setOnCancelListener(dialog -> {
                            MainViewModel.currentStickerPack = null;
                            MainViewModel.pendingSticker.postValue(null);
                            viewModel.getRewardedVideoState().postValue(0);
                        });
                        Answers.getInstance().logCustom(new CustomEvent("rewarded_video").putCustomAttribute("state", "loading"));
                        break;
                    case -1:
                        Toast.makeText(this, getString(R.string.toast_rewarded_failed), Toast.LENGTH_LONG).show();
                        Answers.getInstance().logCustom(new CustomEvent("rewarded_video").putCustomAttribute("state", "failed"));
                        // A failed load still unlocks the pending sticker, after the toast.
                        unlockSticker();
                }
            }
        });

        MainViewModel.pendingSticker.observe(this, sticker -> {
            // A new sticker starts a load only when the state is known and not already 1. For
            // example, state 0 with a sticker set posts 1 and calls loadRewardedVideo, while a
            // second sticker arriving during state 1 changes nothing. A null sticker resets the
            // state to idle.
            if (sticker != null && viewModel.getRewardedVideoState() != null && viewModel.getRewardedVideoState().getValue() != null && viewModel.getRewardedVideoState().getValue() != 1) {
                viewModel.getRewardedVideoState().postValue(1);
                loadRewardedVideo();
            } else {
                if (sticker == null) {
                    viewModel.getRewardedVideoState().postValue(0);
                }
            }
        });

    }

    /**
     * Setup toolbar: show the configured link and open it on click
     */
    public final void setupToolbar() {
        // The subtitle and click handler are set only for a non-empty link and a bound toolbar.
        // Each click reads the link again from remote config.
        if (RemoteConfigManager.getTwitterLink() != null && !RemoteConfigManager.getTwitterLink().isEmpty() && toolbar != null) {
            getSupportActionBar().setSubtitle(RemoteConfigManager.getTwitterLink());
            toolbar.setOnClickListener((view) -> {
                TwitterShare.shareToTwitter(this, RemoteConfigManager.getTwitterLink());
            });
        }
    }

    @Override
    public String getAdEventName() {
        return "start";
    }

    @Override
    public String getAdPlacement() {
        return "start";
    }

    public final void recordAdImpression() {
        // This logs noImpression when no interstitial is loaded. Otherwise it tries to show one
        // unless one was already shown. If tryShowInterstitial returns false, the flag stays false
        // so a later call can try again. Loading is cleared in every case.
        if (!isInterstitialLoaded()) {
            Answers.getInstance().logCustom(new CustomEvent("ads").putCustomAttribute(getAdEventName(), "noImpression"));
        } else if (!interstitialShown) {
            interstitialShown = tryShowInterstitial();

        }
        viewModel.getLoading().postValue(Boolean.FALSE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public String getAdUnitId() {
        return RemoteConfigManager.getAdmobInterstitialId();
    }

    @Override
    public void onStickerAdded(Intent data) {
        if (data != null) {
            Timber.d("onStickerAdded: %s", data.getData());
        } else {
            Timber.d("onStickerAdded: ");
        }
        // When the rating dialog is not due, a rating request is posted instead, and its observer
        // sets up the interstitial again.
        if (!showRatingDialog(false)) {
            viewModel.getRatingRequest().postValue(Boolean.TRUE);
        }
        // The added state is posted 2 seconds after the callback.
        new Handler().postDelayed(() -> viewModel.getStickerAddedState().postValue(Boolean.TRUE), 2000);
        AnalyticsTracker.getInstance().logPackAdded("sticker");
    }

    public final void unlockSticker() {
        final Sticker sticker = MainViewModel.pendingSticker.getValue();
        // When remote config's watch count is zero and a pack is current, every sticker in that
        // pack is marked unlocked and inserted. Otherwise only the pending sticker is unlocked.
        if (RemoteConfigManager.isWatchCountZero() && MainViewModel.currentStickerPack != null) {
            // The list is captured here because currentStickerPack is cleared before the queued
            // task runs.
            final List<Sticker> stickers = MainViewModel.currentStickerPack.getStickers();
            executors.getDiskIO().submit(() -> {
                for (int i = 0; i < stickers.size(); i++) {
                    stickers.get(i).setUnlocked(true);
                    stickerDao.insert(stickers.get(i));
                }
            });
        } else if (sticker != null) {
            Timber.d("Unlock sticker: %s", sticker);
            // The flag is set on the calling thread, and only the insert is queued.
            sticker.setUnlocked(true);
            executors.getDiskIO().submit(() -> {
                stickerDao.insert(sticker);
            });
        }
        MainViewModel.currentStickerPack = null;
        // setValue clears the sticker at once, so observers see it before the dialog opens.
        // LiveData requires this call to run on the main thread.
        MainViewModel.pendingSticker.setValue(null);
        Answers.getInstance().logCustom(new CustomEvent("rewarded_video").putCustomAttribute("state", "unlocked"));
        UnlockedDialog.newInstance().show(getSupportFragmentManager(), "unlocked");
    }

    @Override
    public void onStickerFailed(Intent data, String reason) {
        String packageId = null;
        if (reason != null) {
            try {
                // The pack id follows "stickers_asset" in the validation message
                int marker = reason.indexOf("stickers_asset");
                // 14 is the length of "stickers_asset". For a reason containing
                // ".../stickers_asset/abc/...", start is the slash after the marker, the id begins
                // at start + 1, and the search for its closing slash begins at start + 2, which
                // yields "abc".
                int start = marker + 14;
                int end = marker < 0 ? -1 : reason.indexOf("/", start + 2);
                // If the marker is missing, no "/" follows, or the indices fall out of range, the
                // exception is caught and packageId stays null.
                packageId = reason.substring(start + 1, end);
            } catch (Exception e) {
                Timber.e(e);
            }
            Timber.e("onStickerFailed: stickerpackid: %s validationEreror:%s", packageId, reason);
            // A parsed id deletes, on the disk executor, a pack that has only that document id
            // set. The error dialog shows for any non-null reason.
            if (packageId != null) {
                final StickerPack stickerPack = new StickerPack();
                stickerPack.setDocumentId(packageId);
                executors.getDiskIO().submit(() -> {
                    stickerPackDao.delete(stickerPack);
                });
            }
            BaseActivity.MessageDialogFragment.newInstance(R.string.menu_stickers, getString(R.string.error_adding_sticker_pack)).show(getSupportFragmentManager(), "error");

        } else {
            // A null reason shows no dialog and is reported to analytics as aborted.
            Timber.e("onStickerFailed: %s", reason);
        }
        if (packageId != null && reason != null) {
            Answers.getInstance().logCustom(new CustomEvent("add_pack").putCustomAttribute("error_packageId", packageId).putCustomAttribute("validation_error", reason));
        } else if (reason != null) {
            Answers.getInstance().logCustom(new CustomEvent("add_pack").putCustomAttribute("validation_error", reason));
        } else {
            Answers.getInstance().logCustom(new CustomEvent("add_pack").putCustomAttribute("aborted", "true"));
        }
    }

    /**
     * Returns whether a dialog was shown, so onStickerAdded can fall back to a rating request.
     */
    public boolean showRatingDialog(boolean force) {
        if (force || RemoteConfigManager.shouldRateApp()) {
            RatingDialog ratingDialog = RatingDialog.newInstance();
            ratingDialog.show(getSupportFragmentManager(), "RatingDialog");
            return true;
        }
        return false;
    }

    @Override
    public void setInterstitialAd(InterstitialAd interstitialAd) {
        super.setInterstitialAd(interstitialAd);
        recordAdImpression();
    }
}
