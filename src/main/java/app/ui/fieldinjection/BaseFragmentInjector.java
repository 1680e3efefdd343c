package app.ui.fieldinjection;

import com.cyrolia.whatsapp.fragments.BaseFragment;

import d.o.b0;

public final class BaseFragmentInjector {

    /**
     * Writes the field directly with no null check.
     */
    public static void injectViewModelFactory(BaseFragment instance, b0.b viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
