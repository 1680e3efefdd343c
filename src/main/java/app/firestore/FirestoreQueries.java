/*
 * Builds Firestore queries over the apps, packages and stickers collections, and raises a pack's
 * share count. The query methods only assemble a Query and log the id, and nothing is fetched
 * until a caller attaches a listener or calls get(). incrementShares works on the pack document
 * itself inside a transaction, and any failure is only logged.
 */
package app.firestore;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.cyrolia.whatsapp.pojo.StickerPack;

import app.core.AppExecutors;

import timber.log.Timber;

public class FirestoreQueries {

    public FirestoreQueries(AppExecutors appExecutors) {
    }

    public Query queryAppByPackage() {
        // Filters on a fixed package name and caps the result at one document, so at most one app
        // record comes back.
        return FirebaseFirestore.getInstance()
                .collection("apps")
                .whereEqualTo("packageName", "com.glowapps.memestickerswhatsapp").limit(1);
    }


    /**
     * Selects the app's packs whose premium flag is true, in ascending priority; Firestore may
     * need a composite index for equality filters combined with orderBy on another field.
     */
    public Query queryHotPacks(String appId) {
        Timber.d("getHotStickersPacks for appId: %s", appId);
        return FirebaseFirestore.getInstance()
                .collection("packages")
                .whereEqualTo("appId", appId)
                .whereEqualTo("premium", true)
                .orderBy("priority");
    }


    /**
     * Follows the same pattern as the premium query, but filters on the enabled flag instead.
     */
    public Query queryEnabledPacks(String appId) {
        Timber.d("getStickersPacks for appId: %s", appId);
        return FirebaseFirestore.getInstance()
                .collection("packages")
                .whereEqualTo("appId", appId)
                .whereEqualTo("enabled", true)
                .orderBy("priority");
    }


    /**
     * Returns every sticker of one pack, sorted by priority; the query applies no limit.
     */
    public Query queryStickers(String packageId) {
        Timber.d("getStrickers for packageId: %s", packageId);
        return FirebaseFirestore.getInstance()
                .collection("stickers")
                .whereEqualTo("packageId", packageId)
                .orderBy("priority");
    }

    /**
     * Filters the app's packs on the ad flag, ordered by priority.
     */
    public Query queryAdPacks(String appId) {
        Timber.d("getHotStickersPacks for appId: %s", appId);
        return FirebaseFirestore.getInstance()
                .collection("packages")
                .whereEqualTo("appId", appId)
                .whereEqualTo("ad", true)
                .orderBy("priority");
    }

    public void incrementShares(StickerPack stickerPack) {
        DocumentReference docRef = FirebaseFirestore.getInstance()
                .collection("packages")
                .document(stickerPack.getDocumentId());

        // The read and the write share one transaction so concurrent shares are not lost;
        // Firestore can rerun this lambda on contention, so it should do nothing besides the read
        // and the update.
        FirebaseFirestore.getInstance().runTransaction(transaction -> {
            DocumentSnapshot snapshot = transaction.get(docRef);
            Long shares = snapshot.getLong("shares");
            // A document without a shares field counts as 0, so its first share writes 1; a stored
            // 41 becomes 42.
            shares = shares == null ? 0 : shares;
            shares++;
            Timber.d("Increment shares of stickerpack: %s to %d", stickerPack.getDocumentId(), shares);
            transaction.update(docRef, "shares", shares);

            // Success
            return null;
        }).addOnFailureListener(e -> {
            Timber.e(e);
        });
    }
}
