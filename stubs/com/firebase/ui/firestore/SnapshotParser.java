// Stand-in for FirebaseUI's SnapshotParser (firebase-ui-firestore is not served).
package com.firebase.ui.firestore;

import com.google.firebase.firestore.DocumentSnapshot;

public interface SnapshotParser<T> {
    T parseSnapshot(DocumentSnapshot snapshot);
}
