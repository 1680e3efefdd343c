package com.cyrolia.whatsapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;

import d.o.i_2;
import d.o.l_2;
import d.o.m_2;
import d.o.u;

import g.f.a.b.b;
import g.f.a.b.e_2;
import g.f.a.b.f_2;

import o.a.a;

/**
 * Adapter over a live list of parsed models. Each change callback becomes the matching
 * RecyclerView notification at the given index.
 */
public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.b0>
        extends RecyclerView.g_2<VH> implements b, l_2 {

    public f_2<T> snapshots;

    /**
     * Initializes the adapter from the given options and registers it with their lifecycle owner.
     */
    public FirestoreRecyclerAdapter(@NonNull e_2<T> options) {
        initSnapshots(options);
    }

    @NonNull
    public f_2<T> getSnapshots() {
        return snapshots;
    }

    @u(i_2.a.ON_START)
    public void startListening() {
        // If the list already holds items, only a() runs and no listener is added. Listening is
        // attached only when the list is empty.
        if (snapshots.size() > 0) {
            a();
        } else {
            a.a("startListening");
            // Listen for data changes
            if (!snapshots.b(this)) {
                snapshots.a(this);
            }
        }
    }

    /**
     * The listener stays attached across stop; nothing is removed here.
     */
    @u(i_2.a.ON_STOP)
    public void stopListening() {
    }

    @u(i_2.a.ON_DESTROY)
    public void cleanup(@NonNull m_2 owner) {
        // Detaches from the owner's lifecycle on destroy so the owner no longer holds this
        // adapter.
        owner.getLifecycle().b(this);
    }

    /**
     * Sets the latest set of snapshots and lifecycle owner on which to listen for data.
     */
    public void initSnapshots(@NonNull e_2<T> options) {
        snapshots = options.b();
        if (options.a() != null) {
            // Removing before adding means a repeated call leaves exactly one registration on the
            // lifecycle.
            options.a().getLifecycle().b(this);
            options.a().getLifecycle().a(this);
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
    public void a(g.f.a.a.e_2 changeType,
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
    public void a() {
        // Do nothing
    }

    @Override
    public void a(FirebaseFirestoreException e) {
        a.a(e);
    }
}
