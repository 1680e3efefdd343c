/*
 * Static setters that fill a list fragment's dependency fields one at a time: two DAOs, the
 * executors, the billing manager and the query builder. Each call overwrites its field without a
 * null check, so all five should run before the fragment uses them.
 */
package app.ui.fieldinjection;

import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.fragments.BaseListFragment;

import app.core.AppExecutors;
import app.billing.BillingManager;
import app.firestore.FirestoreQueries;

public final class BaseListFragmentInjector {

    public static void injectStickerPackDao(BaseListFragment instance, StickerPackDao stickerPackDao) {
        instance.stickerPackDao = stickerPackDao;
    }

    public static void injectStickerDao(BaseListFragment instance, StickerDao stickerDao) {
        instance.stickerDao = stickerDao;
    }

    public static void injectAppExecutors(BaseListFragment instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }

    public static void injectBillingManager(BaseListFragment instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    public static void injectFirestoreQueries(BaseListFragment instance, FirestoreQueries packRepository) {
        // The FirestoreQueries instance is stored in the field named packRepository.
        instance.packRepository = packRepository;
    }
}
