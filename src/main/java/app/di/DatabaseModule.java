/*
 * Holds the construction recipes the factories call: two Room databases, the DAOs taken from them,
 * and the shared service objects. Each method builds or fetches anew; keeping a single instance is
 * left to the callers' providers.
 */
package app.di;

import androidx.room.Room;

import app.core.AppExecutors;
import app.billing.BillingManager;
import app.firestore.FirestoreQueries;
import com.cyrolia.whatsapp.Application;
import com.cyrolia.whatsapp.db.LocalDb;
import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.db.TrackerDb;

public class DatabaseModule {

    /**
     * The LocalDb argument is not read; the executors are created independently of it.
     */
    public AppExecutors provideAppExecutors(LocalDb localDb) {
        return new AppExecutors();
    }

    public StickerDao provideStickerDao(LocalDb localDb) {
        return localDb.stickerDao();
    }

    public StickerPackDao provideStickerPackDao(LocalDb localDb) {
        return localDb.stickerPackDao();
    }

    public FirestoreQueries provideFirestoreQueries(AppExecutors appExecutors) {
        return new FirestoreQueries(appExecutors);
    }

    /**
     * `fallbackToDestructiveMigration` lets Room drop and recreate `tracker.db` when no migration
     * path exists for a schema change, which loses its data.
     */
    public TrackerDb provideTrackerDb(Application application){
        return Room.databaseBuilder(application, TrackerDb.class, "tracker.db")
                .fallbackToDestructiveMigration().build();
    }

    public StickerCounterDao provideStickerCounterDao(TrackerDb tracker){
        return tracker.stickerCounterDao();
    }

    public BillingManager provideBillingManager(Application application, FirestoreQueries firestore){
        return new BillingManager(application, firestore);
    }

    /**
     * Only the 1-to-2 migration is registered, so `local.db` is upgraded in place for that step.
     * Any other missing path makes Room throw rather than wipe the data.
     */
    public LocalDb provideLocalDb(Application application){
        return Room.databaseBuilder(application, LocalDb.class, "local.db")
                .addMigrations(LocalDb.MIGRATION_1_2)
                .build();
    }
}
