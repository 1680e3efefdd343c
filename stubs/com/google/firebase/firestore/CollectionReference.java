// Stand-in for Firestore's CollectionReference (firebase-firestore is not served): a collection of the local documents.
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, new ArrayList<>(), new ArrayList<>(), 0, null);
    }

    public String getId() {
        return collection;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, collection, id);
    }
}
