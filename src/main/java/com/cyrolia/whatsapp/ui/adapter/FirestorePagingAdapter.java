package com.cyrolia.whatsapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;

import d.o.l_2;
import d.o.t;
import d.o.u;
import d.o.z;
import d.t.h_2;
import d.t.i_2;

import g.f.a.b.g_2;
import g.f.a.b.h.b;
import g.f.a.b.h.c_2;
import g.f.a.b.h.d_2;

/**
 * Paging adapter that binds each DocumentSnapshot as the T returned by parser.a(snapshot).
 * Observation follows the lifecycle owner from the options, if one is given.
 */
public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.b0> extends i_2<DocumentSnapshot, VH>
        implements l_2 {

    @NonNull
    public final g_2<T> parser;

    @NonNull
    public final LiveData<h_2<DocumentSnapshot>> pagedListLiveData;
    @NonNull
    public final LiveData<d_2> loadStateLiveData;

    public FirestorePagingAdapter(@NonNull c_2<T> options) {
        super(options.b());

        pagedListLiveData = options.a();
        // Loading state of the data source behind the current paged list.
        loadStateLiveData = z.b(pagedListLiveData,
                input -> ((b) input.d()).g());

        z.a(pagedListLiveData,
                input -> (b) input.d());

        parser = options.d();
        // With no lifecycle owner, startListening and stopListening run only when called directly.
        if (options.c() != null) {
            options.c().getLifecycle().a(this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        DocumentSnapshot snapshot = a(position);
        bindViewHolder(holder, position, parser.a(snapshot));
    }

    public abstract void bindViewHolder(VH viewHolder, int position, @NonNull T model);

    /**
     * stopListening removes these same observer instances, which is why they are kept in fields
     * rather than made fresh here.
     */
    @u(d.o.i_2.a.ON_START)
    public void startListening() {
        pagedListLiveData.a(pagedListObserver);
        loadStateLiveData.a(loadStateObserver);
    }

    @u(d.o.i_2.a.ON_STOP)
    public void stopListening() {
        pagedListLiveData.b(pagedListObserver);
        loadStateLiveData.b(loadStateObserver);
    }

    public void onLoadStateChanged(@NonNull d_2 state) {
        // Do nothing by default.
    }

    public final t<d_2> loadStateObserver = new t<d_2>() {
        @Override
        public void a(d_2 state) {
            // Null states are dropped, so subclasses only ever receive a non-null state.
            if (state == null) {
                return;
            }

            onLoadStateChanged(state);
        }
    };

    public final t<h_2<DocumentSnapshot>> pagedListObserver =
            new t<h_2<DocumentSnapshot>>() {
                @Override
                public void a(h_2<DocumentSnapshot> snapshots) {
                    if (snapshots == null) {
                        return;
                    }

                    b(snapshots);
                }
            };

}
