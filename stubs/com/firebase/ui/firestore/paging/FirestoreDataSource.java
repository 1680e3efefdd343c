// Stand-in for FirebaseUI's FirestoreDataSource (firebase-ui-firestore is not served): pages of a
// query's documents, each page starting after the last document of the one before.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.List;

public class FirestoreDataSource extends PageKeyedDataSource<DocumentSnapshot, DocumentSnapshot> {
    private final Query query;
    private final MutableLiveData<LoadingState> loadingState = new MutableLiveData<>();

    public FirestoreDataSource(Query query) {
        this.query = query;
    }

    public LiveData<LoadingState> getLoadingState() {
        return loadingState;
    }

    @Override
    public void loadInitial(LoadInitialParams<DocumentSnapshot> params, LoadInitialCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        loadingState.postValue(LoadingState.LOADING_INITIAL);
        List<DocumentSnapshot> page = load(query.limit(params.requestedLoadSize));
        if (page != null) {
            callback.onResult(page, null, next(page, params.requestedLoadSize));
        }
    }

    @Override
    public void loadBefore(LoadParams<DocumentSnapshot> params, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
    }

    @Override
    public void loadAfter(LoadParams<DocumentSnapshot> params, LoadCallback<DocumentSnapshot, DocumentSnapshot> callback) {
        loadingState.postValue(LoadingState.LOADING_MORE);
        List<DocumentSnapshot> page = load(query.startAfter(params.key).limit(params.requestedLoadSize));
        if (page != null) {
            callback.onResult(page, next(page, params.requestedLoadSize));
        }
    }

    /**
     * Waits on the calling thread for the query, where FirebaseUI's source loads asynchronously; a
     * failure posts ERROR, and this stub has no retry, unlike FirebaseUI's.
     */
    private List<DocumentSnapshot> load(Query page) {
        try {
            return Tasks.await(page.get()).getDocuments();
        } catch (Exception e) {
            loadingState.postValue(LoadingState.ERROR);
            return null;
        }
    }

    private DocumentSnapshot next(List<DocumentSnapshot> page, int size) {
        boolean last = page.size() < size;
        loadingState.postValue(last ? LoadingState.FINISHED : LoadingState.LOADED);
        return last || page.isEmpty() ? null : page.get(page.size() - 1);
    }

    public static class Factory extends androidx.paging.DataSource.Factory<DocumentSnapshot, DocumentSnapshot> {
        private final Query query;

        public Factory(Query query) {
            this.query = query;
        }

        @Override
        public androidx.paging.DataSource<DocumentSnapshot, DocumentSnapshot> create() {
            return new FirestoreDataSource(query);
        }
    }
}
