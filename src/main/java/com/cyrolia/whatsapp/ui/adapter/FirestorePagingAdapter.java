/*
 * Abstract RecyclerView paging adapter over Firestore document snapshots that hands subclasses
 * each item parsed to T. The constructor takes the paged-list LiveData from the options and
 * derives a loading-state LiveData that switches to the FirestoreDataSource of each new list. If
 * the options carry a lifecycle owner, ON_START subscribes both observers and ON_STOP removes
 * them; without an owner, the caller must call startListening and stopListening. Each non-null
 * paged list goes to submitList, and each non-null state goes to onLoadingStateChanged.
 */
package com.cyrolia.whatsapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Transformations;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.firebase.ui.firestore.SnapshotParser;
import com.firebase.ui.firestore.paging.FirestoreDataSource;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;

/**
 * Paging adapter that binds each DocumentSnapshot as the T returned by parser.parseSnapshot(snapshot).
 * Observation follows the lifecycle owner from the options, if one is given.
 */
public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<DocumentSnapshot, VH>
        implements LifecycleObserver {

    @NonNull
    public final SnapshotParser<T> parser;

    @NonNull
    public final LiveData<PagedList<DocumentSnapshot>> pagedListLiveData;
    @NonNull
    public final LiveData<LoadingState> loadStateLiveData;

    public FirestorePagingAdapter(@NonNull FirestorePagingOptions<T> options) {
        super(options.getDiffCallback());

        pagedListLiveData = options.getData();
        // Loading state of the data source behind the current paged list.
        loadStateLiveData = Transformations.switchMap(pagedListLiveData,
                input -> ((FirestoreDataSource) input.getDataSource()).getLoadingState());

        Transformations.map(pagedListLiveData,
                input -> (FirestoreDataSource) input.getDataSource());

        parser = options.getParser();
        if (options.getOwner() != null) {
            options.getOwner().getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DocumentSnapshot snapshot = getItem(position);
        // The snapshot is parsed on every bind, not when the list arrives.
        bindViewHolder(holder, position, parser.parseSnapshot(snapshot));
    }

    public abstract void bindViewHolder(VH viewHolder, int position, @NonNull T model);

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        // observeForever ignores lifecycle state, so each call must be paired with stopListening.
        // The same observer instances are used, so removeObserver finds them.
        pagedListLiveData.observeForever(pagedListObserver);
        loadStateLiveData.observeForever(loadStateObserver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        pagedListLiveData.removeObserver(pagedListObserver);
        loadStateLiveData.removeObserver(loadStateObserver);
    }

    /**
     * Hook for subclasses; called with every non-null loading state while listening.
     */
    public void onLoadingStateChanged(@NonNull LoadingState state) {
        // Do nothing by default.
    }

    public final Observer<LoadingState> loadStateObserver = new Observer<LoadingState>() {
        @Override
        public void onChanged(LoadingState state) {
            if (state == null) {
                return;
            }

            onLoadingStateChanged(state);
        }
    };

    public final Observer<PagedList<DocumentSnapshot>> pagedListObserver =
            new Observer<PagedList<DocumentSnapshot>>() {
                @Override
                public void onChanged(PagedList<DocumentSnapshot> snapshots) {
                    if (snapshots == null) {
                        return;
                    }

                    submitList(snapshots);
                }
            };

}
