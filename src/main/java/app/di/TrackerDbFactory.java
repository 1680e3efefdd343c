/*
 * Builds TrackerDb by resolving the Application and passing it to
 * `DatabaseModule.provideTrackerDb`. Nothing is cached here, so each `get()` creates a new Room
 * database object unless the caller wraps this factory.
 */
package app.di;

import com.cyrolia.whatsapp.Application;
import com.cyrolia.whatsapp.db.TrackerDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackerDbFactory implements Factory<TrackerDb> {
  public final DatabaseModule module;

  public final Provider<Application> applicationProvider;

  public TrackerDbFactory(DatabaseModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TrackerDb get() {
    return provideTrackerDb(module, applicationProvider.get());
  }

  public static TrackerDbFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new TrackerDbFactory(module, applicationProvider);
  }

  public static TrackerDb provideTrackerDb(DatabaseModule module, Application application) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTrackerDb(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
