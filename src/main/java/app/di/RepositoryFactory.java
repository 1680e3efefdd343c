/*
 * Produces AppExecutors through DatabaseModule, but first resolves LocalDb from `dbProvider`. The
 * first request therefore also builds the database, even though the module ignores it.
 */
package app.di;

import app.core.AppExecutors;
import com.cyrolia.whatsapp.db.LocalDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<AppExecutors> {
  public final DatabaseModule module;

  public final Provider<LocalDb> dbProvider;

  public RepositoryFactory(DatabaseModule module, Provider<LocalDb> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AppExecutors get() {
    return provideAppExecutors(module, dbProvider.get());
  }

  public static RepositoryFactory create(DatabaseModule module, Provider<LocalDb> dbProvider) {
    return new RepositoryFactory(module, dbProvider);
  }

  public static AppExecutors provideAppExecutors(DatabaseModule module, LocalDb localDb) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideAppExecutors(localDb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
