/*
 * Wires the application's object graph by hand. `initialize` builds one provider per dependency,
 * and wraps the database and service providers so each object is created once per component. The
 * inject methods then copy those shared objects into the Application, the content provider,
 * MainActivity and its fragments. The inner subcomponents hold no dependency objects of their own
 * and reach the parent's providers through static accessors. MainActivity's subcomponent adds five
 * fragment factories to its class-keyed injector map, so fragments are injected through the
 * activity's injector. Providers must be assigned in dependency order, because each factory
 * captures the provider references it is given.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.core.AppExecutors;
import app.core.ApplicationInjector;
import app.billing.BillingManager;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelFactoryProvider;
import app.ui.fieldinjection.BaseFragmentInjector;
import app.ui.fieldinjection.BaseListFragmentInjector;
import app.ui.fieldinjection.BasePreferenceFragmentInjector;
import app.firestore.FirestoreQueries;
import app.injection.BaseActivityInjector;
import app.injection.MainActivityInjector;
import app.provider.injection.StickerProviderInjector;
import app.viewmodel.ViewModelClassProvider;
import app.viewmodel.ViewModelClassProviderFactory;

import com.google.common.collect.ImmutableMap;
import com.cyrolia.whatsapp.Application;
import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.db.LocalDb;
import com.cyrolia.whatsapp.db.StickerCounterDao;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;
import com.cyrolia.whatsapp.db.TrackerDb;
import com.cyrolia.whatsapp.fragments.DownloadedListFragment;
import com.cyrolia.whatsapp.fragments.PremiumFragment;
import com.cyrolia.whatsapp.fragments.SettingsFragment;
import com.cyrolia.whatsapp.fragments.StickerListFragment;
import com.cyrolia.whatsapp.fragments.StickerWatchListFragment;
import com.cyrolia.whatsapp.provider.StickerContentProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each `get()` returns a new builder. This field is the value for StickerContentProvider in both
   * this component's injector map and the activity's.
   */
  public Provider<StickerContentProviderSubcomponent.Builder> stickerContentProviderBuilderProvider;

  public Provider<MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  /**
   * Returns the exact Application passed to the constructor; the LocalDb, TrackerDb and
   * BillingManager factories all read it from here.
   */
  public Provider<Application> applicationProvider;

  /**
   * Cached after the first `get()`. The StickerPackDao, AppExecutors and StickerDao providers all
   * resolve it, so they share one LocalDb.
   */
  public Provider<LocalDb> localDbProvider;

  public Provider<StickerPackDao> stickerPackDaoProvider;

  public Provider<AppExecutors> appExecutorsProvider;

  public Provider<StickerDao> stickerDaoProvider;

  /**
   * A database separate from LocalDb, used here only by the counter DAO provider.
   */
  public Provider<TrackerDb> trackerDbProvider;

  public Provider<StickerCounterDao> stickerCounterDaoProvider;

  public Provider<FirestoreQueries> firestoreQueriesProvider;

  /**
   * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so nothing in this class
   * caches its result.
   */
  public Provider<ViewModelClassProvider> viewModelClassProvider;

  /**
   * A single entry, `ViewModelClassProvider.class` mapped to `viewModelClassProvider`, which
   * ViewModelFactoryProvider receives.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  public Provider<BillingManager> billingManagerProvider;

  /**
   * Every provider is built eagerly here, but no dependency object exists until some provider's
   * `get()` is called.
   */
  public AppComponentImpl(DatabaseModule databaseModuleParam,
      Application applicationParam) {

    initialize(databaseModuleParam, applicationParam);

  }

  /**
   * The inner subcomponent classes use these static accessors to read the parent's provider
   * fields. They return the same cached providers, so every subcomponent sees the same shared
   * objects.
   */
  public static Provider<MainActivitySubcomponent.Builder> getMainActivityBuilderProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.mainActivityBuilderProvider;
  }

  public static Provider<ViewModelFactory> getViewModelFactoryProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.viewModelFactoryProvider;
  }

  public static Provider<AppExecutors> getAppExecutorsProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.appExecutorsProvider;
  }

  public static Provider<BillingManager> getBillingManagerProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.billingManagerProvider;
  }

  public static Provider<StickerPackDao> getStickerPackDaoProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.stickerPackDaoProvider;
  }

  public static Provider<StickerDao> getStickerDaoProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.stickerDaoProvider;
  }

  public static Provider<StickerCounterDao> getStickerCounterDaoProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.stickerCounterDaoProvider;
  }

  public static Provider<FirestoreQueries> getFirestoreQueriesProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.firestoreQueriesProvider;
  }

  public static Provider<StickerContentProviderSubcomponent.Builder> getStickerContentProviderBuilderProvider(
      AppComponentImpl appComponentImpl) {
    return appComponentImpl.stickerContentProviderBuilderProvider;
  }

  /**
   * Callers must set the Application on the returned builder before calling `build()`.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Two entries keyed by class: StickerContentProvider and MainActivity. The raw Provider casts
   * bridge the specific builder types to the generic factory type the map requires, and a new map
   * is built on every call.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(StickerContentProvider.class, (Provider) stickerContentProviderBuilderProvider, MainActivity.class, (Provider) mainActivityBuilderProvider);
  }

  public final DispatchingAndroidInjector<Object> dispatchingInjector() {
    // Built fresh on each call. The string-keyed map is empty, so lookup uses only the class keys,
    // and an instance whose class has no entry cannot be injected by it.
    return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  public final Application injectApplication(Application instance) {
    // The AndroidInjector is set first. The two `get()` calls that follow trigger the first
    // LocalDb build, since both the DAO provider and the executors provider resolve it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
    ApplicationInjector.setStickerPackDao(instance, stickerPackDaoProvider.get());
    ApplicationInjector.setAppExecutors(instance, appExecutorsProvider.get());
    return instance;
  }

  public final void initialize(final DatabaseModule databaseModuleParam,
      final Application applicationParam) {
    // These anonymous providers hand out a new subcomponent builder on every call; being inner
    // classes ties each builder to this component instance.
    this.stickerContentProviderBuilderProvider = new Provider<StickerContentProviderSubcomponent.Builder>() {
      @Override
      public StickerContentProviderSubcomponent.Builder get() {
        return new StickerContentProviderSubcomponentBuilder();
      }
    };
    this.mainActivityBuilderProvider = new Provider<MainActivitySubcomponent.Builder>() {
      @Override
      public MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    // Order matters: each `create` call receives the current value of the providers it depends on,
    // so a provider assigned later would be captured as null.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.localDbProvider = DoubleCheck.provider(LocalDbFactory.create(databaseModuleParam, applicationProvider));
    this.stickerPackDaoProvider = DoubleCheck.provider(StickerPackDaoFactory.create(databaseModuleParam, localDbProvider));
    // RepositoryFactory yields AppExecutors and resolves `localDbProvider` first, so the first
    // executors request also builds LocalDb.
    this.appExecutorsProvider = DoubleCheck.provider(RepositoryFactory.create(databaseModuleParam, localDbProvider));
    this.stickerDaoProvider = DoubleCheck.provider(StickerDaoFactory.create(databaseModuleParam, localDbProvider));
    this.trackerDbProvider = DoubleCheck.provider(TrackerDbFactory.create(databaseModuleParam, applicationProvider));
    this.stickerCounterDaoProvider = DoubleCheck.provider(StickerCounterDaoFactory.create(databaseModuleParam, trackerDbProvider));
    // CacheFactory yields FirestoreQueries. On the first `get()`, `appExecutorsProvider` builds
    // LocalDb, then AppExecutors, and then FirestoreQueries is cached. A second `get()` returns
    // that same object without touching the chain.
    this.firestoreQueriesProvider = DoubleCheck.provider(CacheFactory.create(databaseModuleParam, appExecutorsProvider));
    // Not cached: every `get()` goes back to the factory.
    this.viewModelClassProvider = ViewModelClassProviderFactory.create(appExecutorsProvider, firestoreQueriesProvider);
    // ViewModel providers keyed by their class
    this.viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ViewModelClassProvider.class, (Provider) viewModelClassProvider).build();
    // ViewModelFactory is cached, so the activity and the fragments that take it all receive one
    // shared factory over the single-entry map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
    // Assigned last because it needs firestoreQueriesProvider. The BillingManager is then shared by every
    // fragment that takes it.
    this.billingManagerProvider = DoubleCheck.provider(DownloaderFactory.create(databaseModuleParam, applicationProvider, firestoreQueriesProvider));
  }

  @Override
  public void inject(Application application) {
    // Delegates to `injectApplication` and discards the returned instance.
    injectApplication(application);
  }

  /**
   * Collects the one required input. Each `build()` makes a new DatabaseModule and a new
   * component, so two builds yield two separate sets of databases and shared objects.
   */
  public static final class Builder implements AppComponent.Builder {
    public Application application;

    @Override
    public Builder setApplication(Application application) {
      // A null Application fails here with a NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws an IllegalStateException if `setApplication` was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new DatabaseModule(), application);
    }
  }

  /**
   * The factory registered for StickerContentProvider; it rejects a null instance before creating
   * the subcomponent.
   */
  public final class StickerContentProviderSubcomponentBuilder implements StickerContentProviderSubcomponent.Builder {
    @Override
    public StickerContentProviderSubcomponent create(StickerContentProvider stickerContentProvider) {
      Preconditions.checkNotNull(stickerContentProvider);
      return new StickerContentProviderSubcomponentImpl(stickerContentProvider);
    }
  }

  public final class StickerContentProviderSubcomponentImpl implements StickerContentProviderSubcomponent {
    /**
     * The constructor keeps nothing; the instance to fill arrives through `inject`.
     */
    public StickerContentProviderSubcomponentImpl(StickerContentProvider stickerContentProviderParam) {

    }

    /**
     * Sets four dependencies, all from the parent's cached providers, so the content provider
     * shares its DAO and FirestoreQueries instances with the activity and fragments. Resolving the
     * counter DAO also builds TrackerDb.
     */
    public final StickerContentProvider injectStickerContentProvider(
        StickerContentProvider instance) {
      StickerProviderInjector.setStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
      StickerProviderInjector.setStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
      StickerProviderInjector.setCounterDao(instance, getStickerCounterDaoProvider(AppComponentImpl.this).get());
      StickerProviderInjector.setQueries(instance, getFirestoreQueriesProvider(AppComponentImpl.this).get());
      return instance;
    }

    @Override
    public void inject(StickerContentProvider provider) {
      injectStickerContentProvider(provider);
    }
  }

  public final class MainActivitySubcomponentBuilder implements MainActivitySubcomponent.Builder {
    @Override
    public MainActivitySubcomponent create(MainActivity mainActivity) {
      // A null activity fails here, before any subcomponent is made.
      Preconditions.checkNotNull(mainActivity);
      return new MainActivitySubcomponentImpl(mainActivity);
    }
  }

  /**
   * A per-activity subcomponent. Its fields are the fragment factory providers created in
   * `initialize`, while all data objects still come from the parent.
   */
  public final class MainActivitySubcomponentImpl implements MainActivitySubcomponent {
    public Provider<StickerListFragmentInjector.Factory> stickerListBuilderProvider;

    public Provider<PremiumFragmentSubcomponent.Builder> premiumBuilderProvider;

    public Provider<SettingsFragmentInjector.Factory> settingsBuilderProvider;

    public Provider<DownloadedListFragmentInjector.Factory> downloadedListBuilderProvider;

    public Provider<StickerWatchListFragmentInjector.Factory> stickerWatchListBuilderProvider;

    public MainActivitySubcomponentImpl(MainActivity mainActivityParam) {


      initialize(mainActivityParam);

    }

    /**
     * Seven entries: the two parent mappings plus five fragment classes. The activity's injector
     * holds this map, which is where its fragments are looked up.
     */
    public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getInjectorMap() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7).put(StickerContentProvider.class, (Provider) getStickerContentProviderBuilderProvider(AppComponentImpl.this)).put(MainActivity.class, (Provider) getMainActivityBuilderProvider(AppComponentImpl.this)).put(StickerListFragment.class, (Provider) stickerListBuilderProvider).put(PremiumFragment.class, (Provider) premiumBuilderProvider).put(SettingsFragment.class, (Provider) settingsBuilderProvider).put(DownloadedListFragment.class, (Provider) downloadedListBuilderProvider).put(StickerWatchListFragment.class, (Provider) stickerWatchListBuilderProvider).build();
    }

    public final DispatchingAndroidInjector<Object> dispatchingInjector() {
      return DispatchingAndroidInjector_Factory.newInstance(getInjectorMap(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    public final MainActivity injectMainActivity(MainActivity instance) {
      // The activity's AndroidInjector is built over the seven-entry map.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
      BaseActivityInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
      MainActivityInjector.setStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
      MainActivityInjector.setStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
      MainActivityInjector.setAppExecutors(instance, getAppExecutorsProvider(AppComponentImpl.this).get());
      return instance;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Each provider returns a new fragment factory per `get()`; no fragment subcomponent is
     * cached.
     */
    public final void initialize(final MainActivity mainActivityParam) {
      this.stickerListBuilderProvider = new Provider<StickerListFragmentInjector.Factory>() {
        @Override
        public StickerListFragmentInjector.Factory get() {
          return new StickerListFragmentSubcomponentBuilder();
        }
      };
      this.premiumBuilderProvider = new Provider<PremiumFragmentSubcomponent.Builder>() {
        @Override
        public PremiumFragmentSubcomponent.Builder get() {
          return new PremiumFragmentSubcomponentBuilder();
        }
      };
      this.settingsBuilderProvider = new Provider<SettingsFragmentInjector.Factory>() {
        @Override
        public SettingsFragmentInjector.Factory get() {
          return new SettingsFragmentSubcomponentBuilder();
        }
      };
      this.downloadedListBuilderProvider = new Provider<DownloadedListFragmentInjector.Factory>() {
        @Override
        public DownloadedListFragmentInjector.Factory get() {
          return new DownloadedListFragmentSubcomponentBuilder();
        }
      };
      this.stickerWatchListBuilderProvider = new Provider<StickerWatchListFragmentInjector.Factory>() {
        @Override
        public StickerWatchListFragmentInjector.Factory get() {
          return new StickerWatchListFragmentSubcomponentBuilder();
        }
      };
    }

    public final class StickerListFragmentSubcomponentBuilder implements StickerListFragmentInjector.Factory {
      @Override
      public StickerListFragmentInjector create(StickerListFragment stickerListFragment) {
        Preconditions.checkNotNull(stickerListFragment);
        return new StickerListFragmentSubcomponentImpl(stickerListFragment);
      }
    }

    public final class StickerListFragmentSubcomponentImpl implements StickerListFragmentInjector {
      /**
       * Fragment subcomponent constructors keep nothing; the fragment is filled through `inject`.
       */
      public StickerListFragmentSubcomponentImpl(StickerListFragment fragment) {

      }

      public final StickerListFragment injectStickerListFragment(StickerListFragment instance) {
        // `dispatchingInjector()` here resolves to the enclosing MainActivitySubcomponentImpl
        // method, so the fragment gets a new injector over the seven-entry map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectAppExecutors(instance, getAppExecutorsProvider(AppComponentImpl.this).get());
        // On the first request, FirestoreQueries and BillingManager are built here; LocalDb and
        // AppExecutors were already resolved by the lines above.
        BaseListFragmentInjector.injectBillingManager(instance, getBillingManagerProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectFirestoreQueries(instance, getFirestoreQueriesProvider(AppComponentImpl.this).get());
        return instance;
      }

      @Override
      public void inject(StickerListFragment fragment) {
        injectStickerListFragment(fragment);
      }
    }

    public final class PremiumFragmentSubcomponentBuilder implements PremiumFragmentSubcomponent.Builder {
      @Override
      public PremiumFragmentSubcomponent create(PremiumFragment premiumFragment) {
        Preconditions.checkNotNull(premiumFragment);
        return new PremiumFragmentSubcomponentImpl(premiumFragment);
      }
    }

    public final class PremiumFragmentSubcomponentImpl implements PremiumFragmentSubcomponent {
      public PremiumFragmentSubcomponentImpl(PremiumFragment fragment) {

      }

      /**
       * Gets the same dependency set as the list fragments, through the same
       * BaseListFragmentInjector setters.
       */
      public final PremiumFragment injectPremiumFragment(PremiumFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectAppExecutors(instance, getAppExecutorsProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectBillingManager(instance, getBillingManagerProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectFirestoreQueries(instance, getFirestoreQueriesProvider(AppComponentImpl.this).get());
        return instance;
      }

      @Override
      public void inject(PremiumFragment fragment) {
        injectPremiumFragment(fragment);
      }
    }

    public final class SettingsFragmentSubcomponentBuilder implements SettingsFragmentInjector.Factory {
      @Override
      public SettingsFragmentInjector create(SettingsFragment settingsFragment) {
        Preconditions.checkNotNull(settingsFragment);
        return new SettingsFragmentSubcomponentImpl(settingsFragment);
      }
    }

    public final class SettingsFragmentSubcomponentImpl implements SettingsFragmentInjector {
      public SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {

      }

      /**
       * Only the ViewModelFactory is set here: no AndroidInjector, DAOs, BillingManager or
       * FirestoreQueries.
       */
      public final SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        BasePreferenceFragmentInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
        return instance;
      }

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }
    }

    public final class DownloadedListFragmentSubcomponentBuilder implements DownloadedListFragmentInjector.Factory {
      @Override
      public DownloadedListFragmentInjector create(DownloadedListFragment downloadedListFragment) {
        Preconditions.checkNotNull(downloadedListFragment);
        return new DownloadedListFragmentSubcomponentImpl(downloadedListFragment);
      }
    }

    public final class DownloadedListFragmentSubcomponentImpl implements DownloadedListFragmentInjector {
      public DownloadedListFragmentSubcomponentImpl(DownloadedListFragment fragment) {

      }

      /**
       * The same seven steps as the sticker list fragment, with the AndroidInjector set before the
       * shared objects.
       */
      public final DownloadedListFragment injectDownloadedListFragment(DownloadedListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectAppExecutors(instance, getAppExecutorsProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectBillingManager(instance, getBillingManagerProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectFirestoreQueries(instance, getFirestoreQueriesProvider(AppComponentImpl.this).get());
        return instance;
      }

      @Override
      public void inject(DownloadedListFragment fragment) {
        injectDownloadedListFragment(fragment);
      }
    }

    public final class StickerWatchListFragmentSubcomponentBuilder implements StickerWatchListFragmentInjector.Factory {
      @Override
      public StickerWatchListFragmentInjector create(
          StickerWatchListFragment stickerWatchListFragment) {
        Preconditions.checkNotNull(stickerWatchListFragment);
        return new StickerWatchListFragmentSubcomponentImpl(stickerWatchListFragment);
      }
    }

    public final class StickerWatchListFragmentSubcomponentImpl implements StickerWatchListFragmentInjector {
      public StickerWatchListFragmentSubcomponentImpl(StickerWatchListFragment fragment) {

      }

      /**
       * The same injection sequence as the other list fragments, sharing every cached object.
       */
      public final StickerWatchListFragment injectStickerWatchListFragment(
          StickerWatchListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingInjector());
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactoryProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerPackDao(instance, getStickerPackDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectStickerDao(instance, getStickerDaoProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectAppExecutors(instance, getAppExecutorsProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectBillingManager(instance, getBillingManagerProvider(AppComponentImpl.this).get());
        BaseListFragmentInjector.injectFirestoreQueries(instance, getFirestoreQueriesProvider(AppComponentImpl.this).get());
        return instance;
      }

      @Override
      public void inject(StickerWatchListFragment fragment) {
        injectStickerWatchListFragment(fragment);
      }
    }
  }
}
