package com.cyrolia.whatsapp.fragments;

import com.glowapps.memestickerswhatsapp.R;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;

import d.o.t;
import d.t.h_2;

import app.ui.holder.StickerPackAdapter;

public class DownloadedListFragment extends BaseListFragment {

    @Override
    public void loadPackList(String packId) {
        // The spinner shows before the local pack list arrives.
        onLoadingStateChanged(g.f.a.b.h.d_2.LOADING_INITIAL);
        StickerPackAdapter adapter = new StickerPackAdapter() {
            @Override
            public void onBindViewHolder(StickerPackViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                StickerPack pack = b().get(position);
                holder.setPack(pack);
                // Every bind adds a new observer for this pack row. The observer is passed as the
                // tag, so it is kept on the item view.
                stickerPackDao.getStickerPackPerId(pack.getDocumentId()).a(DownloadedListFragment.this, new t<StickerPack>() {
                    @Override
                    public void a(StickerPack selected) {
                        updatePack(selected, holder, position, this, true);
                    }
                });
                bindStickerAdapter(holder, position);
                holder.setRemoveClickListener(view -> {
                    o.a.a.a("onRemoveSticker clicked: %s", holder.getPack());
                    // Remove uses the pack captured at bind time. Add uses the holder's current
                    // pack, which updatePack may have replaced.
                    deletePack(pack, position);
                });
                holder.setAddClickListener(view -> {
                    if (getActivity() == null) {
                        return;
                    }
                    o.a.a.a("onAddSticker clicked: %s", holder.getPack());
                    addPack(holder.getPack(), position);
                });
                holder.setBuyClickListener(view -> {
                    stickerDownloader.buyStickerPack(getActivity(), pack.getDocumentId(), pack.getSku());
                });
            }

            @Override
            public void b(h_2<StickerPack> snapshots) {
                super.b(snapshots);
                // An empty list reports ERROR, so the error view shows when nothing is downloaded.
                if (snapshots.size() > 0) {
                    onLoadingStateChanged(g.f.a.b.h.d_2.FINISHED);
                } else {
                    onLoadingStateChanged(g.f.a.b.h.d_2.ERROR);
                }
            }
        };
        // Rows come only from the local pack table, not from Firestore paging.
        viewModel.getPacksLiveData(stickerPackDao).a(this, stickerPacks -> adapter.b(stickerPacks));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker_list;
    }

}
