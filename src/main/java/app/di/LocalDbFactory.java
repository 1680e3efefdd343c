/*
 * Supplies LocalDb by pulling the Application from its provider and passing it to
 * `DatabaseModule.provideLocalDb`. Each `get()` builds a new database object, so callers wrap this
 * factory to keep one.
 */
package app.di;

import com.cyrolia.whatsapp.Application;
import com.cyrolia.whatsapp.db.LocalDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDbFactory implements Factory<LocalDb> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public LocalDbFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalDb get() {
    return provideLocalDb(module, applicationProvider.get());
  }

  public static LocalDbFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new LocalDbFactory(module, applicationProvider);
  }

  public static LocalDb provideLocalDb(DatabaseModule module, Application application) {
    // A null from the module fails here with a NullPointerException, rather than later at DAO
    // access.
    return Preconditions.checkNotNull(module.provideLocalDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
