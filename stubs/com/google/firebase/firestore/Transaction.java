// Stand-in for Firestore's Transaction (firebase-firestore is not served): reads and field updates
// on the local documents, run under the store's lock by FirebaseFirestore.runTransaction.
package com.google.firebase.firestore;

public class Transaction {
    private final FirebaseFirestore firestore;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public DocumentSnapshot get(DocumentReference reference) {
        return new DocumentSnapshot(reference, firestore.store.read(reference.collection, reference.getId()));
    }

    public Transaction update(DocumentReference reference, String field, Object value) {
        firestore.store.update(reference.collection, reference.getId(), field, value);
        return this;
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
