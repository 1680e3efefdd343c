/*
 * Wraps `DatabaseModule.provideFirestoreQueries` as a Dagger Factory. Each `get()` pulls
 * AppExecutors from the provider and asks the module for a new instance; no caching happens here.
 */
package app.di;

import app.core.AppExecutors;
import app.firestore.FirestoreQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name, this yields FirestoreQueries, built over whatever AppExecutors
 * appExecutorsProvider returns.
 */
public final class CacheFactory implements Factory<FirestoreQueries> {
  public final DatabaseModule module;

  public final Provider<AppExecutors> appExecutorsProvider;

  public CacheFactory(DatabaseModule module, Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FirestoreQueries get() {
    return provideFirestoreQueries(module, appExecutorsProvider.get());
  }

  public static CacheFactory create(DatabaseModule module,
      Provider<AppExecutors> appExecutorsProvider) {
    return new CacheFactory(module, appExecutorsProvider);
  }

  public static FirestoreQueries provideFirestoreQueries(DatabaseModule module,
      AppExecutors appExecutors) {
    // `checkNotNull` turns a null from the module into a NullPointerException with this message,
    // instead of handing null to callers.
    return Preconditions.checkNotNull(module.provideFirestoreQueries(appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
