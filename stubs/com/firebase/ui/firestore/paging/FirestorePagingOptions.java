// Stand-in for FirebaseUI's FirestorePagingOptions (firebase-ui-firestore is not served): a query's
// documents as a paged list, with the parser into model objects and the rows' diff callback.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;

import com.firebase.ui.firestore.SnapshotParser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.Objects;

public class FirestorePagingOptions<T> {
    private final LiveData<PagedList<DocumentSnapshot>> data;
    private final SnapshotParser<T> parser;
    private final DiffUtil.ItemCallback<DocumentSnapshot> diffCallback;
    private final LifecycleOwner owner;

    FirestorePagingOptions(LiveData<PagedList<DocumentSnapshot>> data, SnapshotParser<T> parser,
                           DiffUtil.ItemCallback<DocumentSnapshot> diffCallback, LifecycleOwner owner) {
        this.data = data;
        this.parser = parser;
        this.diffCallback = diffCallback;
        this.owner = owner;
    }

    public LiveData<PagedList<DocumentSnapshot>> getData() {
        return data;
    }

    public SnapshotParser<T> getParser() {
        return parser;
    }

    public DiffUtil.ItemCallback<DocumentSnapshot> getDiffCallback() {
        return diffCallback;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public static class Builder<T> {
        private LiveData<PagedList<DocumentSnapshot>> data;
        private SnapshotParser<T> parser;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            data = new LivePagedListBuilder<>(new FirestoreDataSource.Factory(query), config).build();
            parser = snapshot -> snapshot.toObject(modelClass);
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * Without setQuery this builds options with null data and parser, where FirebaseUI's
         * builder throws; the diff callback below cannot be replaced.
         */
        public FirestorePagingOptions<T> build() {
            return new FirestorePagingOptions<>(data, parser, new DiffUtil.ItemCallback<DocumentSnapshot>() {
                @Override
                public boolean areItemsTheSame(DocumentSnapshot a, DocumentSnapshot b) {
                    return a.getId().equals(b.getId());
                }

                @Override
                public boolean areContentsTheSame(DocumentSnapshot a, DocumentSnapshot b) {
                    // Compares only the field maps, where FirebaseUI's default callback compares
                    // whole snapshots with equals.
                    return Objects.equals(a.getData(), b.getData());
                }
            }, owner);
        }
    }
}
