package app.viewmodel;

import app.core.AppExecutors;
import app.firestore.FirestoreQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new ViewModelClassProvider on each get(), over the graph's executors and queries.
 */
public final class ViewModelClassProviderFactory implements Factory<ViewModelClassProvider> {
  public final Provider<AppExecutors> repositoryProvider;

  public final Provider<FirestoreQueries> cacheProvider;

  public ViewModelClassProviderFactory(Provider<AppExecutors> repositoryProvider,
      Provider<FirestoreQueries> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ViewModelClassProvider get() {
    return new ViewModelClassProvider(repositoryProvider.get(), cacheProvider.get());
  }

  public static ViewModelClassProviderFactory create(Provider<AppExecutors> repositoryProvider,
      Provider<FirestoreQueries> cacheProvider) {
    return new ViewModelClassProviderFactory(repositoryProvider, cacheProvider);
  }
}
