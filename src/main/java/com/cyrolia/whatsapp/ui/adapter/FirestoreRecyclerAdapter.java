package com.cyrolia.whatsapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.firebase.ui.common.ChangeEventType;
import com.firebase.ui.firestore.ChangeEventListener;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.firebase.ui.firestore.ObservableSnapshotArray;

import timber.log.Timber;

/**
 * Adapter over a live list of parsed models. Each change callback becomes the matching
 * RecyclerView notification at the given index.
 */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> implements ChangeEventListener, LifecycleObserver {

    public ObservableSnapshotArray<T> snapshots;

    /**
     * Initializes the adapter from the given options and registers it with their lifecycle owner.
     */
    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        initSnapshots(options);
    }

    @NonNull
    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void startListening() {
        // If the list already holds items, only onDataChanged() runs and no listener is added. Listening is
        // attached only when the list is empty.
        if (snapshots.size() > 0) {
            onDataChanged();
        } else {
            Timber.d("startListening");
            // Listen for data changes
            if (!snapshots.isListening(this)) {
                snapshots.addChangeEventListener(this);
            }
        }
    }

    /**
     * Detaches the change listener on stop; startListening attaches it again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stopListening() {
        snapshots.removeChangeEventListener(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup(@NonNull LifecycleOwner owner) {
        // Detaches from the owner's lifecycle on destroy so the owner no longer holds this
        // adapter.
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Sets the latest set of snapshots and lifecycle owner on which to listen for data.
     */
    public void initSnapshots(@NonNull FirestoreRecyclerOptions<T> options) {
        snapshots = options.getSnapshots();
        if (options.getOwner() != null) {
            // Removing before adding means a repeated call leaves exactly one registration on the
            // lifecycle.
            options.getOwner().getLifecycle().removeObserver(this);
            options.getOwner().getLifecycle().addObserver(this);
        }
    }

    /**
     * Returns the object at the given index in the adapter.
     *
     * @param position the index of the item to get
     */
    @NonNull
    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        bindViewHolder(holder, position, getItem(position));
    }

    public abstract void bindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    @Override
    public void onChildChanged(ChangeEventType changeType,
                  DocumentSnapshot snapshot,
                  int newIndex,
                  int oldIndex) {
        switch (changeType) {
            case ADDED:
                // Inserts and changes use the new index, removals use the old index, and moves
                // need both.
                notifyItemInserted(newIndex);
                break;
            case CHANGED:
                notifyItemChanged(newIndex);
                break;
            case REMOVED:
                notifyItemRemoved(oldIndex);
                break;
            case MOVED:
                notifyItemMoved(oldIndex, newIndex);
                break;
            default:
                throw new IllegalStateException("Incomplete case statement");
        }
    }

    @Override
    public void onDataChanged() {
        // Do nothing
    }

    @Override
    public void onError(FirebaseFirestoreException e) {
        Timber.e(e);
    }
}
