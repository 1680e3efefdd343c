package app.di;

import app.billing.BillingManager;
import app.firestore.FirestoreQueries;
import com.cyrolia.whatsapp.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BillingManager despite the class name. Each get() resolves the Application and
 * FirestoreQueries first, then constructs the manager.
 */
public final class DownloaderFactory implements Factory<BillingManager> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<FirestoreQueries> cacheProvider;

  public DownloaderFactory(DatabaseModule module, Provider<Application> applicationProvider,
      Provider<FirestoreQueries> cacheProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public BillingManager get() {
    // In AppComponentImpl, resolving cacheProvider can first build AppExecutors and LocalDb
    // through their own providers.
    return provideDownloader(module, applicationProvider.get(), cacheProvider.get());
  }

  public static DownloaderFactory create(DatabaseModule module,
      Provider<Application> applicationProvider, Provider<FirestoreQueries> cacheProvider) {
    return new DownloaderFactory(module, applicationProvider, cacheProvider);
  }

  /**
   * The static form takes resolved arguments directly. A null result still throws instead of being
   * returned.
   */
  public static BillingManager provideDownloader(DatabaseModule module, Application application,
      FirestoreQueries firestore) {
    return Preconditions.checkNotNull(module.provideBillingManager(application, firestore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
