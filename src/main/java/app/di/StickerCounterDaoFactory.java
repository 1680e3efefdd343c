/*
 * Fetches StickerCounterDao from the TrackerDb its provider yields. Each `get()` asks that
 * provider again, so reusing one database depends on the provider caching.
 */
package app.di;

import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.TrackerDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickerCounterDaoFactory implements Factory<StickerCounterDao> {
  public final DatabaseModule module;

  public final Provider<TrackerDb> trackerDbProvider;

  public StickerCounterDaoFactory(DatabaseModule module, Provider<TrackerDb> trackerDbProvider) {
    this.module = module;
    this.trackerDbProvider = trackerDbProvider;
  }

  @Override
  public StickerCounterDao get() {
    // Resolving the tracker database first means a counter DAO request may itself trigger the
    // TrackerDb build.
    return provideStickerCounterDao(module, trackerDbProvider.get());
  }

  public static StickerCounterDaoFactory create(DatabaseModule module,
      Provider<TrackerDb> trackerDbProvider) {
    return new StickerCounterDaoFactory(module, trackerDbProvider);
  }

  public static StickerCounterDao provideStickerCounterDao(DatabaseModule module,
      TrackerDb tracker) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStickerCounterDao(tracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
