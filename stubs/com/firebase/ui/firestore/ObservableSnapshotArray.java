// Stand-in for FirebaseUI's ObservableSnapshotArray (firebase-ui-firestore is not served): the
// documents of a query, kept current through a snapshot listener while anyone listens; each
// new snapshot is reported as removals of the old rows and insertions of the new ones. When the
// last listener leaves, the documents are dropped, so the next listener starts from a fresh query.
package com.firebase.ui.firestore;

import com.firebase.ui.common.ChangeEventType;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObservableSnapshotArray<T> extends AbstractList<T> implements EventListener<QuerySnapshot> {
    private final Query query;
    private final SnapshotParser<T> parser;
    private final List<ChangeEventListener> listeners = new CopyOnWriteArrayList<>();
    private List<DocumentSnapshot> snapshots = new ArrayList<>();
    private List<T> items = new ArrayList<>();
    private ListenerRegistration registration;

    public ObservableSnapshotArray(Query query, SnapshotParser<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /**
     * A listener added after data has arrived gets no replay of the current rows here, where
     * FirebaseUI's array sends it ADDED for each row and then onDataChanged.
     */
    public ChangeEventListener addChangeEventListener(ChangeEventListener listener) {
        listeners.add(listener);
        if (registration == null) {
            registration = query.addSnapshotListener(this);
        }
        return listener;
    }

    public void removeChangeEventListener(ChangeEventListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty() && registration != null) {
            registration.remove();
            registration = null;
            snapshots = new ArrayList<>();
            items = new ArrayList<>();
        }
    }

    public boolean isListening(ChangeEventListener listener) {
        return listeners.contains(listener);
    }

    public DocumentSnapshot getSnapshot(int index) {
        return snapshots.get(index);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        if (error != null) {
            for (ChangeEventListener listener : listeners) {
                listener.onError(error);
            }
            return;
        }
        List<DocumentSnapshot> old = snapshots;
        snapshots = new ArrayList<>();
        items = new ArrayList<>();
        for (int i = old.size() - 1; i >= 0; i--) {
            for (ChangeEventListener listener : listeners) {
                listener.onChildChanged(ChangeEventType.REMOVED, old.get(i), -1, i);
            }
        }
        for (DocumentSnapshot snapshot : value.getDocuments()) {
            snapshots.add(snapshot);
            items.add(parser.parseSnapshot(snapshot));
            for (ChangeEventListener listener : listeners) {
                listener.onChildChanged(ChangeEventType.ADDED, snapshot, snapshots.size() - 1, -1);
            }
        }
        for (ChangeEventListener listener : listeners) {
            listener.onDataChanged();
        }
    }
}
