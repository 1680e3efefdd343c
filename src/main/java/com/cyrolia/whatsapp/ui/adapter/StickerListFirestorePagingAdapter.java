/*
 * Paging adapter for sticker packs that keeps the last submitted PagedList so each bind can copy
 * the Firestore document id at that position into the parsed StickerPack. It clears the pack's ad
 * flag when remote config disables watching, and it releases holder resources on recycle.
 */
package com.cyrolia.whatsapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.glowapps.memestickerswhatsapp.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;

import androidx.paging.PagedList;

import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import app.core.RemoteConfigManager;

public class StickerListFirestorePagingAdapter extends FirestorePagingAdapter<StickerPack, StickerPackViewHolder> {

    public PagedList<DocumentSnapshot> snapshots;

    public StickerListFirestorePagingAdapter(FirestorePagingOptions<StickerPack> options) {
        super(options);
    }


    @Override
    public void submitList(PagedList<DocumentSnapshot> snapshots) {
        // Stored before passing the list on, so that bindViewHolder can read document ids from it.
        this.snapshots = snapshots;

        super.submitList(snapshots);
    }

    @Override
    public void bindViewHolder(StickerPackViewHolder viewHolder, int position, @NonNull StickerPack item) {
        // The size check skips positions past the end of the stored list, leaving the parsed
        // pack's id unchanged.
        if (snapshots != null && snapshots.size() > position) {
            item.setDocumentId(snapshots.get(position).getId());
        }
        // The ad flag is only cleared here, never set, so enabled packs keep whatever value the
        // parser gave them.
        if(!RemoteConfigManager.isWatchEnabled()){
            item.setAd(false);
        }
        viewHolder.bind(item, position);
    }

    @NonNull
    @Override
    public StickerPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StickerPackViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sticker_packs_list_item, parent, false));
    }

    @Override
    public void onViewRecycled(StickerPackViewHolder holder) {
        super.onViewRecycled(holder);
        // Calls recycle() on the holder only when it is not null.
        if(holder!=null) {
            holder.recycle();
        }
    }
}
