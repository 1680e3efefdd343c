/*
 * Writes the given ViewModelProvider.Factory directly into a base preference fragment's field,
 * with no null check.
 */
package app.ui.fieldinjection;

import com.cyrolia.whatsapp.fragments.BasePreferenceFragment;

import androidx.lifecycle.ViewModelProvider;

public final class BasePreferenceFragmentInjector {

    public static void injectViewModelFactory(BasePreferenceFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
