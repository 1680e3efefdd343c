// Stand-in for Firestore's DocumentSnapshot (firebase-firestore is not served): a copy of one local
// document's fields at the time it was read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /**
     * A dotted name is one key here; Firestore reads it as a path into nested maps.
     */
    public Object get(String field) {
        return data == null ? null : LocalStore.stored(data.get(field));
    }

    public Long getLong(String field) {
        Object value = get(field);
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    public String getString(String field) {
        Object value = get(field);
        return value instanceof String ? (String) value : null;
    }

    public <T> T toObject(Class<T> type) {
        return data == null ? null : LocalStore.toObject(data, type);
    }
}
