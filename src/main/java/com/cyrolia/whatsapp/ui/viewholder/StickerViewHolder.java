/*
 * Shows one sticker cell. bind sets the name and marks locked stickers in selection mode with a
 * grey filter, a lock icon and a click that posts the sticker to MainViewModel.pendingSticker. It
 * then loads the preview through Fresco, from the local sticker file when that exists and
 * otherwise from the download URL. The spinner shows at the start of each load, and a shared
 * controller listener hides it once the final image is set or the load fails.
 */
package com.cyrolia.whatsapp.ui.viewholder;

import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.glowapps.memestickerswhatsapp.R;

import com.facebook.drawee.controller.BaseControllerListener;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.ui.widget.FrescoImageView;

import app.core.common.viewmodel.MainViewModel;
import app.ui.binding.BoundViewHolder;
import app.util.FrescoImageLoader;
import app.util.StickerStorage;

import java.io.File;

public class StickerViewHolder extends BoundViewHolder<Sticker> {
    @BindView(R.id.sticker_name)
    public TextView sticker_name;

    @BindView(R.id.lock)
    public AppCompatImageView lock;

    @BindView(R.id.sticker_preview)
    public FrescoImageView sticker_preview;

    @BindView(R.id.loading_progress)
    public ProgressBar loading_progress;

    /**
     * Read only in bind, so setSelectionMode must be called before bind to take effect; it returns
     * the holder for chaining.
     */
    public boolean selectionMode;

    /**
     * Shared by every load from this holder. Success and failure both hide the spinner, so it does
     * not stay up after a broken URL.
     */
    public BaseControllerListener imageListener = new BaseControllerListener() {
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
            super.onFinalImageSet(id, imageInfo, animatable);
            loading_progress.setVisibility(View.GONE);
        }

        @Override
        public void onFailure(String id, Throwable throwable) {
            super.onFailure(id, throwable);
            loading_progress.setVisibility(View.GONE);
        }
    };

    public StickerViewHolder(View itemView) {
        super(itemView);
    }

    public StickerViewHolder setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    @Override
    public void bind(Sticker item, int position) {
        super.bind(item, position);
        if (item == null || itemView == null) {
            return;
        }

        // Unlocked stickers and cells outside selection mode take the else branch. It clears the
        // click listener and filter so a reused cell keeps no earlier lock state.
        if (selectionMode && !item.isUnlocked()) {
            itemView.setOnClickListener(view -> MainViewModel.pendingSticker.postValue(item));
            // An alpha of 150 out of 255 over light grey dims the preview but leaves it visible.
            sticker_preview.setColorFilter(Color.argb(150, 200, 200, 200));
            lock.setVisibility(View.VISIBLE);
        } else {
            itemView.setOnClickListener(null);
            sticker_preview.clearColorFilter();
            lock.setVisibility(View.GONE);
        }

        sticker_name.setText(item.getDisplayName());
        loading_progress.setVisibility(View.VISIBLE);
        lock.setVisibility(selectionMode && !item.isUnlocked() ? View.VISIBLE : View.GONE);

        // A null or missing file falls back to the download URL, so a sticker that is not stored
        // locally still gets a preview.
        File downloadedImage = StickerStorage.create(sticker_name.getContext()).getStickerFileInDir(item);
        if (downloadedImage != null && downloadedImage.exists()) {
            FrescoImageLoader.loadFile(sticker_preview, downloadedImage, imageListener);
        } else {
            FrescoImageLoader.load(sticker_preview, Uri.parse(item.getDownloadUrl()), imageListener);
        }
    }
}
