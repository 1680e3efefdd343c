// Stand-in for Firestore's FirebaseFirestore (firebase-firestore is not served): a small working
// replacement over local documents (see LocalStore), with the calls this app makes.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static boolean loggingEnabled;
    final LocalStore store;
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore(LocalStore store) {
        this.store = store;
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore(new LocalStore(System.getProperty("firestore.data", "stubs/data/firestore.json")));
        }
        return instance;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    public FirebaseFirestoreSettings getFirestoreSettings() {
        return settings;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    /** Runs the function under the store's lock, so its reads and writes see no other writer. */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        try {
            synchronized (store) {
                return Tasks.forResult(function.apply(new Transaction(this)));
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
