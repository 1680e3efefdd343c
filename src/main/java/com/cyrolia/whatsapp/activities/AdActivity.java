/*
 * Base activity that adds ad handling on top of Dagger injection: one interstitial and one
 * rewarded video, both driven by settings from RemoteConfigManager. Subclasses supply the
 * interstitial ad unit, an analytics event name and a placement. initInterstitial builds and
 * requests the ad, and tryShowInterstitial shows it only when it has loaded and the activity is
 * neither finishing nor paused. The rewarded video is created lazily by loadRewardedVideo with
 * this activity as its listener, and its lifecycle callbacks log progress to Answers. The paused
 * flag follows onPause and onResume, and onDestroy detaches listeners and drops both ads.
 */
package com.cyrolia.whatsapp.activities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import dagger.android.support.DaggerAppCompatActivity;

import app.core.RemoteConfigManager;
import app.util.AnalyticsTracker;

import timber.log.Timber;

public abstract class AdActivity extends DaggerAppCompatActivity implements RewardedVideoAdListener {
    /**
     * Null until initInterstitial runs with ads enabled, and again after onDestroy;
     * isInterstitialLoaded checks it before any show.
     */
    @Nullable
    public InterstitialAd interstitialAd;

    public RewardedVideoAd rewardedVideoAd;

    /**
     * Counts completed rewarded videos in this activity instance only; the app-wide count is kept
     * by RemoteConfigManager.
     */
    public int rewardedWatchCount;
    /**
     * Set when a rewarded video completes; nothing in this class resets it.
     */
    public boolean rewardCompleted;

    /**
     * Maintained by onPause and onResume; while true, tryShowInterstitial shows nothing.
     */
    public boolean paused;

    public abstract String getAdUnitId();

    public abstract String getAdEventName();

    public abstract String getAdPlacement();

    /**
     * Returns false and creates nothing when ads are disabled. Otherwise it returns true as soon
     * as the request is sent, not when the ad loads, and each call replaces the previous
     * InterstitialAd.
     */
    public boolean initInterstitial() {
        if (!RemoteConfigManager.isAdsEnabled()) {
            return false;
        }

        Timber.d("initAdvertisement %s", getAdEventName());
        // Captured by the listener to log load latency; an ad loading 1200 ms later logs time
        // "1200".
        long startTime = System.currentTimeMillis();

        AppLovinSdk.initializeSdk(AdActivity.this);

        interstitialAd = new InterstitialAd(AdActivity.this);
        interstitialAd.setAdUnitId(getAdUnitId());

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Subclass hooks: a close forwards to onInterstitialClosed and a load failure to
                // onInterstitialFailed.
                onInterstitialClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Answers.getInstance().logCustom(new CustomEvent("ads")
                        .putCustomAttribute(getAdEventName(), "onAdFailedToLoad")
                );
                Timber.e("start interstitial onAdFailedToLoad: " + errorCode
                        + " see errorcodes: https://developers.google.com/android/reference/com/google/android/gms/ads/AdRequest#ERROR_CODE_INTERNAL_ERROR");
                onInterstitialFailed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The event records whether the activity was already finishing when the ad
                // arrived, because setInterstitialAd ignores the ad in that case.
                Answers.getInstance().logCustom(new CustomEvent("ads")
                                .putCustomAttribute("activity_finishing", String.valueOf(isFinishing()))
                                .putCustomAttribute("time", String.valueOf(System.currentTimeMillis() - startTime))
                        .putCustomAttribute(getAdEventName(), "onAdLoaded")
                );
                Timber.d("start interstitial onAdLoaded after: %s", System.currentTimeMillis() - startTime);
                setInterstitialAd(interstitialAd);
            }
        });
        requestInterstitialAd();
        return true;
    }

    public void requestInterstitialAd() {
        // Needs interstitialAd to have been created by initInterstitial; the placement is passed
        // to RemoteConfigManager's request builder.
        interstitialAd.loadAd(RemoteConfigManager.buildAdRequest(getAdPlacement()));
    }

    public void setInterstitialAd(@NonNull InterstitialAd interstitialAd) {
        if (isFinishing()) {
            return;
        }
        this.interstitialAd = interstitialAd;
    }

    /**
     * Banners are shown only while remote config turns ads on.
     */
    public boolean shouldShowBannerAd() {
        return RemoteConfigManager.isAdsEnabled();
    }

    public void onInterstitialFailed() {
    }

    public void onInterstitialClosed() {
    }

    /**
     * Short-circuits in order: a finishing or paused activity never shows anything, and
     * showInterstitial returns false unless the ad has loaded. The result tells the caller whether
     * an ad was actually shown.
     */
    public boolean tryShowInterstitial() {
        return !isFinishing() && !isPaused() && showInterstitial();
    }

    public boolean isInterstitialLoaded() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    public boolean showInterstitial() {
        if (isInterstitialLoaded()) {
            interstitialAd.show();
            return true;

        } else {
            return false;
        }
    }

    /**
     * An ad that has already loaded only re-fires onRewardedVideoAdLoaded, so callers get the same
     * callback as after a fresh load. Otherwise the rewarded instance is fetched and configured on
     * first use, and a load starts with the rewarded id from remote config and the "reward"
     * placement.
     */
    public void loadRewardedVideo() {
        if (isRewardedVideoLoaded()) {
            Timber.d("initRewardedVideo already loaded: %s", RemoteConfigManager.getAdmobRewardedVideoId());
            onRewardedVideoAdLoaded();
            return;
        }

        if (rewardedVideoAd == null) {
            // Configured only when first created; later calls reuse the same instance with this
            // activity as listener and the analytics user id attached.
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(AdActivity.this);
            rewardedVideoAd.setRewardedVideoAdListener(this);
            rewardedVideoAd.setImmersiveMode(false);
            rewardedVideoAd.setUserId(AnalyticsTracker.getCurrentUserId());
        }

        if (rewardedVideoAd.isLoaded() && !rewardCompleted) {
            Timber.d("initRewardedVideo already loading: %s", RemoteConfigManager.getAdmobRewardedVideoId());
            onRewardedVideoAdLoaded();
        } else {
            Timber.d("initRewardedVideo start loading: %s", RemoteConfigManager.getAdmobRewardedVideoId());
            rewardedVideoAd.loadAd(RemoteConfigManager.getAdmobRewardedVideoId(), RemoteConfigManager.buildAdRequest("reward"));
        }
    }

    public boolean isRewardedVideoLoaded() {
        return rewardedVideoAd != null && rewardedVideoAd.isLoaded();
    }

    /**
     * Returns false and starts no load when no ad is ready, so callers need loadRewardedVideo and
     * its loaded callback first.
     */
    public boolean showRewardedVideo() {
        if (isRewardedVideoLoaded()) {
            Timber.d("showRewardedVideo start");
            rewardedVideoAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Listeners are cleared before destroy so no callback reaches this finished activity.
        // Errors are only logged, and both fields are nulled regardless, so later loaded checks
        // return false.
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.setRewardedVideoAdListener(null);
                rewardedVideoAd.destroy(AdActivity.this);
            }
            if (interstitialAd != null) {
                interstitialAd.setAdListener(null);
                interstitialAd.setRewardedVideoAdListener(null);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        rewardedVideoAd = null;
        interstitialAd = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Set before super.onPause and cleared after super.onResume, so the flag is true for the
        // whole span in which the activity is not in the foreground.
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onRewarded(RewardItem item) {
        Timber.d("onRewarded: %s", item);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Timber.d("onRewardedVideoAdLeftApplication");
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Timber.d("onRewardedVideoAdClosed");
        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_progress", "closed")
        );
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Timber.d("onRewardedVideoAdFailedToLoad: " + errorCode + " ");
        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_error", String.valueOf(errorCode))
                .putCustomAttribute("rewarded", "failed"));
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // Also called directly from loadRewardedVideo, always after rewardedVideoAd has been
        // assigned.
        Timber.d("onRewardedVideoAdLoaded: %s", rewardedVideoAd.getMediationAdapterClassName());
        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_type", rewardedVideoAd.getMediationAdapterClassName())
                .putCustomAttribute("rewarded", "loaded"));
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Timber.d("onRewardedVideoAdOpened");
        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_progress", "opened")
        );
    }

    @Override
    public void onRewardedVideoStarted() {
        Timber.d("onRewardedVideoStarted");
        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_progress", "started")
        );
    }

    @Override
    public void onRewardedVideoCompleted() {
        Timber.d("onRewardedVideoCompleted");
        // The per-activity count, the completion flag and the global counter are all updated
        // before logging, so the event carries the new totals; the first completion in an activity
        // logs rewarded_watched_per_activity as 1.
        rewardedWatchCount++;
        rewardCompleted = true;
        RemoteConfigManager.incrementRewardedVideoCounter();

        Answers.getInstance().logCustom(new CustomEvent("ads")
                .putCustomAttribute("rewarded_watched", RemoteConfigManager.gameRewardedVideoCounter.get())
                .putCustomAttribute("rewarded_watched_per_activity", rewardedWatchCount)
                .putCustomAttribute("rewarded_progress", "completed"));
    }
}
