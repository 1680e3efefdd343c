/*
 * Asks the user to rate the app on a star bar. On the rate press, ratings of zero or of four and
 * up are sent to the Play Store. Each press also records the rating remotely and as an analytics
 * event, then closes the dialog. When a Twitter link is configured, the subtitle shows it and
 * opens a share on tap.
 */
package com.cyrolia.whatsapp.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.glowapps.memestickerswhatsapp.R;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.RatingEvent;
import app.core.RemoteConfigManager;
import app.stickers.core.util.RateUtils;
import app.util.TwitterShare;

import timber.log.Timber;

public class RatingDialog extends BaseFragmentDialog {

    public RatingDialog() {
    }

    public static RatingDialog newInstance() {
        Bundle args = new Bundle();
        RatingDialog fragment = new RatingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.rating)
    public RatingBar rating;

    @BindView(R.id.subtitle)
    public TextView subtitle;

    @OnClick
    public void onRateClicked() {
        Context context = getContext();
        if (context == null) return;
        float ratingValue = rating.getRating();
        // Zero stars or 4.0 and above go to the Play Store, e.g. 0 or 4.5. A value in between,
        // e.g. 3.5, stays in the app as "AppOnly".
        boolean rateOnPlayStore = ratingValue <= 0 || ratingValue >= 4.0;
        if (rateOnPlayStore) {
            RateUtils.openPlayStore(getContext());
        }
        // A failure while recording the rating is logged and does not stop the dialog from
        // closing.
        try {
            RemoteConfigManager.markAppRated(ratingValue);
            Answers eventLogger = Answers.getInstance();
            RatingEvent event = new RatingEvent();
            event.putContentName("App");
            event.putContentType(rateOnPlayStore ? "PlayStore" : "AppOnly");
            // The rating is scaled by 10 and rounded, so 3.5 stars is logged as 35.
            event.putRating(Math.round(ratingValue * 10));
            eventLogger.logRating(event);
        } catch (Exception e) {
            Timber.e(e);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // The subtitle is changed only when a link exists and the subtitle view is bound.
        if (RemoteConfigManager.getTwitterLink() != null && subtitle != null) {
            Context context = getContext();
            if (context != null) {
                subtitle.setText(getString(R.string.twitter_rate_text, RemoteConfigManager.getTwitterLink()));
                // The link is read again at tap time, not captured when the text is set.
                subtitle.setOnClickListener((view) -> TwitterShare.shareToTwitter(getContext(), RemoteConfigManager.getTwitterLink()));
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dialog_rating;
    }
}
