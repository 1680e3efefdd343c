/*
 * Shows sticker packs from a Firestore query that subclasses supply, in a paged RecyclerView.
 * loadPackList builds a paging config, wraps it with the query into options, creates an adapter
 * that starts listening, then stops the old adapter and swaps in the new one. Each bound row also
 * observes its pack's LiveData from stickerPackDao so local changes redraw it, and row buttons
 * call the fragment's delete, add and buy actions.
 */
package com.cyrolia.whatsapp.fragments;

import android.os.Handler;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.firebase.firestore.Query;
import com.cyrolia.whatsapp.activities.BaseActivity;
import com.cyrolia.whatsapp.pojo.StickerPack;
import com.cyrolia.whatsapp.ui.adapter.FirestorePagingAdapter;
import com.cyrolia.whatsapp.ui.adapter.StickerListFirestorePagingAdapter;
import com.cyrolia.whatsapp.ui.viewholder.StickerPackViewHolder;

import app.core.RemoteConfigManager;

import timber.log.Timber;

public abstract class BaseFirebaseListFragment extends BaseListFragment {

    @Override
    public void loadPackList(String author) {
        PagedList.Config pagingQueryConfig = createPagingConfig();
        FirestorePagingOptions<StickerPack> options = buildPagingOptions(author, pagingQueryConfig);
        RecyclerView.Adapter adapter = createAdapter(options);
        // The old adapter is stopped only after the new one exists, which releases its Firestore
        // listener before the swap; adapters of other types are replaced without being stopped.
        RecyclerView.Adapter previous = recyclerView.getAdapter();
        if (previous instanceof FirestorePagingAdapter) {
            ((FirestorePagingAdapter) previous).stopListening();
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Without placeholders the list holds only loaded rows. The first load asks for about 5 packs,
     * later pages fetch 10, and a new page is requested once the user scrolls within 5 items of
     * the loaded end.
     */
    public final PagedList.Config createPagingConfig() {
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        configBuilder.setEnablePlaceholders(false);
        configBuilder.setInitialLoadSizeHint(5);
        configBuilder.setPageSize(10);
        configBuilder.setPrefetchDistance(5);
        return configBuilder.build();
    }

    public final FirestorePagingOptions<StickerPack> buildPagingOptions(String searchKey, PagedList.Config pagingQueryConfig) {
        FirestorePagingOptions.Builder<StickerPack> docsBuilder = new FirestorePagingOptions.Builder<>();
        docsBuilder.setQuery(createQuery(searchKey), pagingQueryConfig, StickerPack.class);
        return docsBuilder.build();
    }

    public RecyclerView.Adapter createAdapter(FirestorePagingOptions<StickerPack> options) {
        StickerListFirestorePagingAdapter adapter = new StickerListFirestorePagingAdapter(options) {

            @Override
            public void onViewRecycled(StickerPackViewHolder holder) {
                // Detaches the observer kept in the item view's tag from the pack's LiveData
                // before the holder is reset; each guard skips this step when the holder, its pack
                // or the tag is null.
                if (holder != null) {
                    if (holder.getPack() != null) {
                        if (holder.itemView.getTag() != null) {
                            stickerPackDao.getStickerPackPerId(holder.getPack().getDocumentId()).removeObserver((Observer)holder.itemView.getTag());
                        }

                    }
                    holder.recycle();
                }

                super.onViewRecycled(holder);
            }

            @Override
            public void bindViewHolder(final StickerPackViewHolder holder, final int position, final StickerPack pack) {
                super.bindViewHolder(holder, position, pack);
                holder.setPack(pack);

                LiveData<StickerPack> liveData = stickerPackDao.getStickerPackPerId(pack.getDocumentId());
                Observer<StickerPack> observer =  new Observer<StickerPack>() {
                    // Stays false until the first non-null emission, so the first value always
                    // redraws the row.
                    public boolean updated = false;
                    @Override
                    public void onChanged(StickerPack updatePack) {
                        if (updatePack == null) {
                            return;
                        }
                        if (!RemoteConfigManager.isWatchEnabled()) {
                            updatePack.setAd(false);
                        }

                        // Later emissions are dropped when both the download progress and the
                        // whole pack equal what the holder shows; a progress change from 40 to 41,
                        // for example, still passes and redraws.
                        if(updated && ObjectsCompat.equals(holder.getPack().getDownloadProgress(), updatePack.getDownloadProgress())
                                && ObjectsCompat.equals(holder.getPack(), updatePack)) {
                            return;
                        }

                        updated = true;
                        updatePack(updatePack, holder, position,this, true);
                    }
                };
                // Using the fragment as owner ties the subscription to the fragment's lifecycle.
                // The holder keeps the observer and the LiveData so both can be reached when the
                // row is recycled.
                liveData.observe(BaseFirebaseListFragment.this, observer);
                holder.packObserver = observer;
                holder.packLiveData = liveData;

                bindStickerAdapter(holder, position);

                //Bind items
                holder.setRemoveClickListener(view -> {
                    Timber.d("onRemoveSticker clicked: %s", holder.getPack());
                    deletePack(pack, position);
                });

                holder.setAddClickListener(v -> {
                    if (getActivity() == null){
                        return;
                    }
                    Timber.d("onAddSticker clicked: %s", holder.getPack());
                    addPack(holder.getPack(), position);
                });

                holder.setBuyClickListener((v)-> {
                    billingManager.buyStickerPack(getActivity(), pack.getDocumentId(),pack.getSku());
                });
                super.bindViewHolder(holder,position, pack);
            }

            @Override
            public void onLoadingStateChanged(LoadingState state) {
                BaseFirebaseListFragment.this.onLoadingStateChanged(state);
            }

        };
        // After two seconds the adapter is told to start listening again, but only if the activity
        // still exists, is not finishing and reports that it is not paused; the direct call below
        // starts it at once.
        new Handler().postDelayed(() -> {
            if (getActivity() != null && !getActivity().isFinishing() && !((BaseActivity)getActivity()).isPaused()) {
                adapter.startListening();
            }
        }, 2000);
        adapter.startListening();
        return adapter;
    }

    public abstract Query createQuery(String author);
}
