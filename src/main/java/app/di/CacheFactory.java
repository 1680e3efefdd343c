package app.di;

import app.core.AppExecutors;
import app.firestore.FirestoreQueries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Despite the name, this yields FirestoreQueries, built over whatever AppExecutors
 * repositoryProvider returns.
 */
public final class CacheFactory implements Factory<FirestoreQueries> {
  public final DatabaseModule module;

  public final Provider<AppExecutors> repositoryProvider;

  public CacheFactory(DatabaseModule module, Provider<AppExecutors> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirestoreQueries get() {
    return provideFirestoreQueries(module, repositoryProvider.get());
  }

  public static CacheFactory create(DatabaseModule module,
      Provider<AppExecutors> repositoryProvider) {
    return new CacheFactory(module, repositoryProvider);
  }

  /**
   * Nothing is cached here. Sharing one FirestoreQueries depends on the DoubleCheck wrapper used
   * in AppComponentImpl.
   */
  public static FirestoreQueries provideFirestoreQueries(DatabaseModule module,
      AppExecutors repository) {
    return Preconditions.checkNotNull(module.provideFirestoreQueries(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
