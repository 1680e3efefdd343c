/*
 * This fragment shows packs from the local database as a paged list. loadPackList ignores its id,
 * observes the view model's paged packs built from stickerPackDao, and submits each list to an
 * adapter. For each row, the adapter watches that pack's stored row, binds its sticker strip, and
 * wires remove, add and buy buttons. An empty list is reported as an error state, and a non-empty
 * one as finished.
 */
package com.cyrolia.whatsapp.fragments;

import timber.log.Timber;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.firebase.ui.firestore.paging.LoadingState;

import app.ui.holder.StickerPackAdapter;

public class DownloadedListFragment extends BaseListFragment {

    @Override
    public void loadPackList(String packId) {
        onLoadingStateChanged(LoadingState.LOADING_INITIAL);
        StickerPackAdapter adapter = new StickerPackAdapter() {
            @Override
            public void onBindViewHolder(StickerPackViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                StickerPack pack = getCurrentList().get(position);
                holder.setPack(pack);
                // A new observer is added on each bind and stays until the fragment's lifecycle
                // ends. Passing it as the tag stores it on the row's view.
                stickerPackDao.getStickerPackPerId(pack.getDocumentId()).observe(DownloadedListFragment.this, new Observer<StickerPack>() {
                    @Override
                    public void onChanged(StickerPack selected) {
                        // additionalCheck is true, so every row change can start a whitelist check
                        // and an update-only download.
                        updatePack(selected, holder, position, this, true);
                    }
                });
                bindStickerAdapter(holder, position);
                holder.setRemoveClickListener(view -> {
                    Timber.d("onRemoveSticker clicked: %s", holder.getPack());
                    // Removal uses the pack captured at bind time, while add uses
                    // holder.getPack(), which updatePack may already have replaced.
                    deletePack(pack, position);
                });
                holder.setAddClickListener(view -> {
                    if (getActivity() == null) {
                        return;
                    }
                    Timber.d("onAddSticker clicked: %s", holder.getPack());
                    addPack(holder.getPack(), position);
                });
                holder.setBuyClickListener(view -> {
                    billingManager.buyStickerPack(getActivity(), pack.getDocumentId(), pack.getSku());
                });
            }

            @Override
            public void submitList(PagedList<StickerPack> snapshots) {
                super.submitList(snapshots);
                // With no stored packs, the error view takes the place of an empty state.
                if (snapshots.size() > 0) {
                    onLoadingStateChanged(LoadingState.FINISHED);
                } else {
                    onLoadingStateChanged(LoadingState.ERROR);
                }
            }
        };
        // Each call adds another observer to the packs LiveData.
        viewModel.getPacksLiveData(stickerPackDao).observe(this, stickerPacks -> adapter.submitList(stickerPacks));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_list;
    }

}
