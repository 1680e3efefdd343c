/*
 * Fetches StickerPackDao from the LocalDb its provider yields. Nothing is cached here, so each
 * `get()` asks the module again for a DAO.
 */
package app.di;

import com.cyrolia.whatsapp.db.LocalDb;
import com.cyrolia.whatsapp.db.StickerPackDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickerPackDaoFactory implements Factory<StickerPackDao> {
  public final DatabaseModule module;

  public final Provider<LocalDb> localDbProvider;

  public StickerPackDaoFactory(DatabaseModule module, Provider<LocalDb> localDbProvider) {
    this.module = module;
    this.localDbProvider = localDbProvider;
  }

  @Override
  public StickerPackDao get() {
    // Resolving `localDbProvider` first means a StickerPackDao request may itself trigger the
    // database build.
    return provideStickerPackDao(module, localDbProvider.get());
  }

  public static StickerPackDaoFactory create(DatabaseModule module,
      Provider<LocalDb> localDbProvider) {
    return new StickerPackDaoFactory(module, localDbProvider);
  }

  public static StickerPackDao provideStickerPackDao(DatabaseModule module, LocalDb localDb) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideStickerPackDao(localDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
