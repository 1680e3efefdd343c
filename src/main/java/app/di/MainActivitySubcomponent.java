/*
 * Injector contract for MainActivity, created per activity through its Builder factory.
 */
package app.di;

import com.cyrolia.whatsapp.activities.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
