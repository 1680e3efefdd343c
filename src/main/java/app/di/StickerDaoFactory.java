/*
 * Fetches StickerDao from the LocalDb its provider yields. Each `get()` resolves the database
 * again, so sharing one LocalDb depends on that provider caching it.
 */
package app.di;

import com.cyrolia.whatsapp.db.LocalDb;
import com.cyrolia.whatsapp.db.StickerDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StickerDaoFactory implements Factory<StickerDao> {
  public final DatabaseModule module;

  public final Provider<LocalDb> localDbProvider;

  public StickerDaoFactory(DatabaseModule module, Provider<LocalDb> localDbProvider) {
    this.module = module;
    this.localDbProvider = localDbProvider;
  }

  @Override
  public StickerDao get() {
    return provideStickerDao(module, localDbProvider.get());
  }

  public static StickerDaoFactory create(DatabaseModule module, Provider<LocalDb> localDbProvider) {
    return new StickerDaoFactory(module, localDbProvider);
  }

  public static StickerDao provideStickerDao(DatabaseModule module, LocalDb localDb) {
    // A null DAO from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideStickerDao(localDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
