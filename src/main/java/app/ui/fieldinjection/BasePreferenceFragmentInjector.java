package app.ui.fieldinjection;

import com.cyrolia.whatsapp.fragments.BasePreferenceFragment;

import d.o.b0;

public final class BasePreferenceFragmentInjector {

    public static void injectViewModelFactory(BasePreferenceFragment instance, b0.b viewModelFactory) {
        // Writes the field directly with no null check.
        instance.viewModelFactory = viewModelFactory;
    }
}
