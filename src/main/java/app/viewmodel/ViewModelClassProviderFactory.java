/*
 * A Dagger factory that builds a new ViewModelClassProvider on each get. It pulls an AppExecutors
 * and a FirestoreQueries from their providers at that moment. create does the same as calling the
 * constructor.
 */
package app.viewmodel;

import app.core.AppExecutors;
import app.firestore.FirestoreQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A new ViewModelClassProvider on each get(), over the graph's executors and queries.
 */
public final class ViewModelClassProviderFactory implements Factory<ViewModelClassProvider> {
  public final Provider<AppExecutors> appExecutorsProvider;

  public final Provider<FirestoreQueries> firestoreQueriesProvider;

  public ViewModelClassProviderFactory(Provider<AppExecutors> appExecutorsProvider,
      Provider<FirestoreQueries> firestoreQueriesProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.firestoreQueriesProvider = firestoreQueriesProvider;
  }

  @Override
  public ViewModelClassProvider get() {
    // The providers are asked on every call. Whether executors and queries are shared between view
    // models therefore depends on how those providers are scoped.
    return new ViewModelClassProvider(appExecutorsProvider.get(), firestoreQueriesProvider.get());
  }

  public static ViewModelClassProviderFactory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<FirestoreQueries> firestoreQueriesProvider) {
    return new ViewModelClassProviderFactory(appExecutorsProvider, firestoreQueriesProvider);
  }
}
