package app.di;

import dagger.android.AndroidInjector;

import com.cyrolia.whatsapp.fragments.SettingsFragment;

/**
 * Declares no members of its own; everything comes from AndroidInjector typed to SettingsFragment.
 */
public interface SettingsFragmentInjector extends AndroidInjector<SettingsFragment> {

    interface Factory extends AndroidInjector.Factory<SettingsFragment>{
    }

}
