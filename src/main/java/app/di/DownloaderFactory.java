/*
 * Builds a BillingManager on each `get()` by resolving the Application and then FirestoreQueries,
 * and passing both to `DatabaseModule.provideBillingManager`. It keeps no instance itself; a
 * wrapping provider decides whether the result is shared.
 */
package app.di;

import app.billing.BillingManager;
import app.firestore.FirestoreQueries;
import com.cyrolia.whatsapp.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloaderFactory implements Factory<BillingManager> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<FirestoreQueries> firestoreQueriesProvider;

  public DownloaderFactory(DatabaseModule module, Provider<Application> applicationProvider,
      Provider<FirestoreQueries> firestoreQueriesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.firestoreQueriesProvider = firestoreQueriesProvider;
  }

  @Override
  public BillingManager get() {
    // In AppComponentImpl, resolving firestoreQueriesProvider can first build AppExecutors and LocalDb
    // through their own providers.
    return provideBillingManager(module, applicationProvider.get(), firestoreQueriesProvider.get());
  }

  /**
   * The static entry point the component uses; it only stores the module and the two providers.
   */
  public static DownloaderFactory create(DatabaseModule module,
      Provider<Application> applicationProvider, Provider<FirestoreQueries> firestoreQueriesProvider) {
    return new DownloaderFactory(module, applicationProvider, firestoreQueriesProvider);
  }

  public static BillingManager provideBillingManager(DatabaseModule module, Application application,
      FirestoreQueries firestore) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideBillingManager(application, firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
