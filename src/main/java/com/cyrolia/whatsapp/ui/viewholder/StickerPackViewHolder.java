/*
 * Shows one sticker pack as a list row. bind copies the pack's text, counts and flags into the
 * views, then chooses the add or buy button and the progress bars from the sticker list and the
 * pack's state. While a pack downloads, an ObjectAnimator moves the horizontal bar toward the new
 * percentage, and a later bind cancels it if it is still running. Button clicks reach the
 * on...Clicked methods through the binding class, which forward them to listeners set by the
 * owner. recycle undoes a bind before the row is reused.
 */
package com.cyrolia.whatsapp.ui.viewholder;

import android.text.format.Formatter;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.adapter.StickerAdapter;

import app.core.RemoteConfigManager;
import app.ui.binding.BoundViewHolder;
import app.util.CountFormatter;

import timber.log.Timber;

public class StickerPackViewHolder extends BoundViewHolder<StickerPack> {
    @BindView(R.id.sticker_pack_title)
    public TextView sticker_pack_title;

    @BindView(R.id.sticker_pack_description)
    public TextView sticker_pack_description;

    @BindView(R.id.sticker_pack_list_item_size)
    public TextView sticker_pack_list_item_size;

    @BindView(R.id.sticker_pack_item_amount)
    public TextView sticker_pack_item_amount;

    @BindView(R.id.premium)
    public TextView premium;

    @BindView(R.id.watch)
    public TextView watch;

    @BindView(R.id.sticker_pack_item_shares)
    public TextView sticker_pack_item_shares;

    @BindView(R.id.sticker_packs_list_item_image_list)
    public RecyclerView sticker_packs_list_item_image_list;

    @BindView(R.id.loading_progress)
    public ProgressBar loading_progress;

    @BindView(R.id.loading_progress_horizontal)
    public ProgressBar loading_progress_horizontal;

    @BindView(R.id.btnAdd)
    public View btnAdd;

    @BindView(R.id.btnBuy)
    public View btnBuy;

    @BindView(R.id.btnRemove)
    public View btnRemove;

    /**
     * Set by the owner through the setters; a null listener makes the matching button click do
     * nothing.
     */
    public View.OnClickListener addClickListener;
    public View.OnClickListener removeClickListener;
    public View.OnClickListener buyClickListener;

    /**
     * Kept across binds so a later bind can cancel a running animation, and so the horizontal bar
     * is not hidden while an animator counts as started.
     */
    public android.animation.ObjectAnimator progressAnimator;

    /**
     * Set outside this class; recycle removes the observer and clears both so a reused row stops
     * getting the old pack's updates.
     */
    public LiveData<StickerPack> packLiveData;
    public Observer<StickerPack> packObserver;
    public StickerPack pack;

    public StickerPackViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Rows are reused, so bind also resets what an earlier pack may have set, such as the watch
     * text and button visibility. A null item leaves every view as it was.
     */
    @Override
    public void bind(StickerPack item, int position) {
        super.bind(item, position);
        if (item == null) {
            return;
        }

        // Cancelling lets the download case below start a fresh animator from the bar's current
        // value instead of running beside the old one.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        sticker_pack_title.setText(item.getName());
        sticker_pack_description.setText(item.getDescription());
        sticker_pack_item_shares.setText(CountFormatter.format(item.getShares()));
        // Turns the total byte count into a short, locale-aware size string.
        sticker_pack_list_item_size.setText(Formatter.formatShortFileSize(itemView.getContext(), item.getTotalSize()));
        premium.setVisibility(item.isPremium() ? View.VISIBLE : View.GONE);

        // The unlocked text is set only when the pack has stickers and at least one is unlocked.
        // Otherwise watch shows its plain label again, as a reused row may hold another pack's count.
        if (item.isAd() && RemoteConfigManager.isWatchEnabled() && item.getNumberOfUnlockedStickers() > 0 && item.getStickers() != null && item.getStickers().size() > 0) {
            watch.setText(String.format(watch.getContext().getString(R.string.unlocked), item.getNumberOfUnlockedStickers(), item.getStickers().size()));
        } else {
            watch.setText(R.string.menu_watch);
        }

        watch.setVisibility(item.isAd() ? View.VISIBLE : View.GONE);

        boolean withOwnedPremium = item.isPremium() && RemoteConfigManager.containsId(item.getSku());
        // All three buttons start hidden so each state below shows at most one of add and buy.
        // INVISIBLE keeps the add and remove slots in the layout, while GONE frees the buy slot.
        btnAdd.setVisibility(View.INVISIBLE);
        btnBuy.setVisibility(View.GONE);
        btnRemove.setVisibility(View.INVISIBLE);
        // The horizontal bar is hidden unless an animator is still started; the downloading case
        // shows it again.
        if (!(progressAnimator != null && progressAnimator.isStarted())) {
            loading_progress_horizontal.setVisibility(View.GONE);
        }

        // A null sticker list means the stickers are not loaded yet, so the spinner shows, the
        // count is a dash and no button appears.
        if (item.getStickers() == null) {
            loading_progress.setVisibility(View.VISIBLE);
            sticker_pack_item_amount.setText("-");
        } else {
            sticker_pack_item_amount.setText(String.valueOf(item.getStickers().size()));

            // Downloading animates the progress, ready offers adding unless whitelisted, none offers buying or adding
            switch (item.getState()) {
                case StickerPack.STATE_DOWNLOADING:
                    loading_progress.setVisibility(View.VISIBLE);
                    loading_progress_horizontal.setVisibility(View.VISIBLE);
                    // The fraction becomes a whole percent by truncation: 0.425 gives 42 and 0.999
                    // gives 99, so only a fraction of exactly 1.0 reaches 100.
                    final int targetProgress = (int) (item.getDownloadProgress() * 100);
                    // Starts from the bar's present progress, so each update moves it on from
                    // where it stands rather than from zero.
                    progressAnimator = android.animation.ObjectAnimator.ofInt(loading_progress_horizontal, "progress", loading_progress_horizontal.getProgress(), targetProgress);
                    progressAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(android.animation.Animator animation) {
                            super.onAnimationCancel(animation);
                        }

                        @Override
                        public void onAnimationEnd(android.animation.Animator animation) {
                            super.onAnimationEnd(animation);
                            // Cancelling an animator also calls onAnimationEnd, so a target of 100
                            // hides the bar even when the animation is cut short.
                            if (targetProgress == 100) {
                                loading_progress_horizontal.setVisibility(View.GONE);
                            }
                        }
                    });
                    progressAnimator.start();
                    break;
                case StickerPack.STATE_READY:
                    loading_progress.setVisibility(View.GONE);
                    // A whitelisted ready pack shows no button at all.
                    if (!item.isWhitelisted()) {
                        btnAdd.setVisibility(View.VISIBLE);
                    }
                    break;
                case StickerPack.STATE_NONE:
                    // withOwnedPremium holds only for premium packs whose SKU
                    // RemoteConfigManager.containsId reports. Such a pack shows Add, a premium
                    // pack without that SKU shows Buy, and a free pack shows Add.
                    if (item.isPremium() && !withOwnedPremium) {
                        btnBuy.setVisibility(View.VISIBLE);
                    } else {
                        btnAdd.setVisibility(View.VISIBLE);
                    }

                    loading_progress.setVisibility(View.GONE);
                    loading_progress_horizontal.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * The binding class wires each button to its method here. Each method passes the clicked view
     * on to the owner's listener when one is set.
     */
    @OnClick
    public void onAddClicked(View view) {
        if (addClickListener != null) {
            addClickListener.onClick(view);
        }
    }

    @OnClick
    public void onBuyClicked(View view) {
        if (buyClickListener != null) {
            buyClickListener.onClick(view);
        }
    }

    @OnClick
    public void onRemoveClicked(View view) {
        if (removeClickListener != null) {
            removeClickListener.onClick(view);
        }
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setBuyClickListener(View.OnClickListener buyClickListener) {
        this.buyClickListener = buyClickListener;
    }

    public StickerPack getPack() {
        return pack;
    }

    public void setPack(StickerPack pack) {
        this.pack = pack;
    }

    public void setRemoveClickListener(View.OnClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
    }

    /**
     * Must run before the row takes another pack, so that old listeners, adapter updates and
     * observer callbacks cannot touch the new row.
     */
    public void recycle() {
        setRemoveClickListener(null);
        setAddClickListener(null);
        setBuyClickListener(null);

        // The adapter must be a StickerAdapter for this cast to hold. It stops listening before it
        // is detached, so it no longer feeds this row.
        if (sticker_packs_list_item_image_list != null && sticker_packs_list_item_image_list.getAdapter() != null) {
            ((StickerAdapter) sticker_packs_list_item_image_list.getAdapter()).stopListening();
            sticker_packs_list_item_image_list.setAdapter(null);
        }

        // The observer is removed only when both references are set, but both are cleared either
        // way.
        if (packLiveData != null && packObserver != null) {
            packLiveData.removeObserver(packObserver);
        }
        packObserver = null;
        packLiveData = null;

        // An exception while resetting views is logged instead of being thrown.
        try {
            btnAdd.setVisibility(View.INVISIBLE);
            btnBuy.setVisibility(View.GONE);
            btnRemove.setVisibility(View.INVISIBLE);
            sticker_pack_title.setText("");
            sticker_pack_description.setText("");
            sticker_pack_item_shares.setText("0");
            sticker_pack_list_item_size.setText("0");
            sticker_pack_item_amount.setText("0");
            loading_progress.setProgress(0);
            loading_progress_horizontal.setProgress(0);
            premium.setVisibility(View.GONE);
            watch.setVisibility(View.GONE);
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
