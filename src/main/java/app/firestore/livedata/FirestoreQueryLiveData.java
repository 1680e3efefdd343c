/*
 * Watches a Firestore query and publishes only its first document, converted to the model class
 * and tagged with its document id. Because metadata changes are included, the listener also fires
 * when only the pending-write or cache state changes, and each such event republishes the first
 * document. An empty result publishes nothing and leaves the previous value in place.
 */
package app.firestore.livedata;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;
import com.cyrolia.whatsapp.firebase.common.BaseQuery;

import java.util.List;

public class FirestoreQueryLiveData<T extends BaseQuery> extends FirestoreLiveData<T, QuerySnapshot> {

    public final Query query;
    public final Class<T> modelClass;

    public FirestoreQueryLiveData(Query query, Class<T> clazz) {
        this.query = query;
        this.modelClass = clazz;
    }

    @Override
    public ListenerRegistration createRegistration() {
        return query.addSnapshotListener(MetadataChanges.INCLUDE, this);
    }

    @Override
    public String getDocumentPath() {
        // A query has no single document path, so the model's class name serves as the label in
        // error reports.
        return modelClass.getName();
    }

    @Override
    public void handleResult(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        if (!snapshot.isEmpty()) {
            List<DocumentSnapshot> documents = snapshot.getDocuments();
            if (!documents.isEmpty()) {
                DocumentSnapshot snap = documents.get(0);
                T data = snap.toObject(modelClass);
                // The object returned by withId, not the converted one, is what gets published.
                data = data.withId(snap.getId());
                setValue(new Resource<>(data));
            }
        }
    }
}
