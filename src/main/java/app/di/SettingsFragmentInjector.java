package app.di;

import com.cyrolia.whatsapp.fragments.SettingsFragment;

/**
 * Declares no members of its own; everything comes from h.a.b typed to SettingsFragment.
 */
public interface SettingsFragmentInjector extends h.a.b<SettingsFragment> {

    interface Factory extends h.a.b.a<SettingsFragment>{
    }

}
