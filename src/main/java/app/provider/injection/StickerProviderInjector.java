/*
 * Static setters that write dependencies straight into a content provider's fields for injection
 * code to call. Each method sets one field without a null check, so callers must run them before
 * the provider reads those fields.
 */
package app.provider.injection;

import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.provider.StickerContentProvider;

import app.firestore.FirestoreQueries;

public final class StickerProviderInjector {

    public static void setStickerPackDao(StickerContentProvider instance, StickerPackDao stickerPackDao) {
        instance.stickerPackDao = stickerPackDao;
    }

    public static void setStickerDao(StickerContentProvider instance, StickerDao stickerDao) {
        instance.stickerDao = stickerDao;
    }

    public static void setCounterDao(StickerContentProvider instance, StickerCounterDao stickerCounterDao) {
        instance.stickerCounterDao = stickerCounterDao;
    }

    public static void setQueries(StickerContentProvider instance, FirestoreQueries config) {
        // The FirestoreQueries instance is stored in the field named config.
        instance.config = config;
    }
}
