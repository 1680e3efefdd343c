/*
 * Writes the given ViewModelProvider.Factory directly into a base fragment's field, with no null
 * check.
 */
package app.ui.fieldinjection;

import com.cyrolia.whatsapp.fragments.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

public final class BaseFragmentInjector {

    public static void injectViewModelFactory(BaseFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
