package app.provider.injection;

import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.provider.StickerContentProvider;

import app.firestore.FirestoreQueries;

/**
 * Each method writes one field directly with no null check; a second call overwrites the first.
 */
public final class StickerProviderInjector {

    public static void injectStickerPackDao(StickerContentProvider instance, StickerPackDao stickerPackDao) {
        instance.stickerPackDao = stickerPackDao;
    }

    public static void injectStickerDao(StickerContentProvider instance, StickerDao stickerDao) {
        instance.stickerDao = stickerDao;
    }

    public static void injectCounterDao(StickerContentProvider instance, StickerCounterDao stickerCounterDao) {
        instance.stickerCounterDao = stickerCounterDao;
    }

    public static void injectQueries(StickerContentProvider instance, FirestoreQueries config) {
        instance.config = config;
    }
}
