/*
 * Binds Sticker items from Firestore recycler options into StickerViewHolders inflated from the
 * sticker_image layout. Each new holder takes the current showLabel value as its selection mode.
 */
package com.cyrolia.whatsapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.ui.viewholder.StickerViewHolder;

import com.firebase.ui.firestore.FirestoreRecyclerOptions;

public class StickerAdapter extends FirestoreRecyclerAdapter<Sticker, StickerViewHolder> {

    /**
     * Read only in onCreateViewHolder, so setShowLabel affects only holders created afterwards;
     * existing holders keep their mode.
     */
    public boolean showLabel;

    public StickerAdapter(FirestoreRecyclerOptions<Sticker> options) {
        super(options);
    }

    @Override
    public void bindViewHolder(StickerViewHolder holder, int i, Sticker item) {
        holder.bind(item, i);
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StickerViewHolder holder = new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false));
        holder.setSelectionMode(showLabel);
        return holder;
    }

    public final int getLayoutResId() {
        return R.layout.sticker_image;
    }

    public void setShowLabel(boolean showLabel) {
        this.showLabel = showLabel;
    }
}
