// Stand-in for FirebaseUI's FirestoreRecyclerOptions (firebase-ui-firestore is not served): a query's
// live array of model objects, with an optional lifecycle owner.
package com.firebase.ui.firestore;

import androidx.lifecycle.LifecycleOwner;

import com.google.firebase.firestore.Query;

public class FirestoreRecyclerOptions<T> {
    private final ObservableSnapshotArray<T> snapshots;
    private final LifecycleOwner owner;

    FirestoreRecyclerOptions(ObservableSnapshotArray<T> snapshots, LifecycleOwner owner) {
        this.snapshots = snapshots;
        this.owner = owner;
    }

    public ObservableSnapshotArray<T> getSnapshots() {
        return snapshots;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public static class Builder<T> {
        private ObservableSnapshotArray<T> snapshots;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, Class<T> modelClass) {
            snapshots = new ObservableSnapshotArray<>(query, snapshot -> snapshot.toObject(modelClass));
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Without setQuery this builds options whose snapshots are null, where FirebaseUI's
         * builder throws instead.
         */
        public FirestoreRecyclerOptions<T> build() {
            return new FirestoreRecyclerOptions<>(snapshots, owner);
        }
    }
}
