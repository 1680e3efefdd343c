// Stand-in for Firestore's Query (firebase-firestore is not served): equality filters, ordering,
// limits and paging evaluated over the local documents, one-time gets and snapshot listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Object[]> filters;
    private final List<Object[]> orders;
    private final long limit;
    private final DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> filters, List<Object[]> orders,
          long limit, DocumentSnapshot startAfter) {
        this.firestore = firestore;
        this.collection = collection;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[]{field, LocalStore.stored(value)});
        return new Query(firestore, collection, more, orders, limit, startAfter);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> more = new ArrayList<>(orders);
        more.add(new Object[]{field, direction});
        return new Query(firestore, collection, filters, more, limit, startAfter);
    }

    public Query limit(long limit) {
        return new Query(firestore, collection, filters, orders, limit, startAfter);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(firestore, collection, filters, orders, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(run());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(MetadataChanges.EXCLUDE, listener);
    }

    /** The first snapshot arrives on the main looper, and again after each write to the collection. */
    public ListenerRegistration addSnapshotListener(MetadataChanges changes, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(this, listener);
        firestore.store.listeners.add(registration);
        firestore.store.post(registration);
        return registration;
    }

    QuerySnapshot run() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.store.documents(collection).entrySet()) {
            boolean match = true;
            for (Object[] filter : filters) {
                match &= Objects.equals(LocalStore.stored(doc.getValue().get((String) filter[0])), filter[1]);
            }
            if (match) {
                result.add(new DocumentSnapshot(new DocumentReference(firestore, collection, doc.getKey()), doc.getValue()));
            }
        }
        result.sort(this::compare);
        // Paging resumes after the snapshot's id in the sorted result, or from the start if that
        // id is gone, whereas Firestore resumes after the snapshot's ordered field values.
        if (startAfter != null) {
            int index = -1;
            for (int i = 0; i < result.size(); i++) {
                if (result.get(i).getId().equals(startAfter.getId())) {
                    index = i;
                }
            }
            result = new ArrayList<>(result.subList(index + 1, result.size()));
        }
        // A limit of zero or less means no limit here; Firestore's limit() rejects values that are
        // not positive.
        if (limit > 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return new QuerySnapshot(result);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        for (Object[] order : orders) {
            Comparable x = (Comparable) a.get((String) order[0]);
            Comparable y = (Comparable) b.get((String) order[0]);
            // A document lacking the field stays in and sorts first here; Firestore leaves out
            // documents with no value for an ordered field.
            int c = Comparator.<Comparable>nullsFirst(Comparator.naturalOrder()).compare(x, y);
            if (c != 0) {
                return order[1] == Direction.DESCENDING ? -c : c;
            }
        }
        return a.getId().compareTo(b.getId());
    }

    static final class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            query.firestore.store.listeners.remove(this);
        }
    }
}
