/*
 * Static helper that assigns a ViewModelProvider.Factory directly into a BaseActivity's
 * viewModelFactory field, for any ViewModel type.
 */
package app.injection;

import com.cyrolia.whatsapp.activities.BaseActivity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BaseActivityInjector {

    public static <VM extends ViewModel> void injectViewModelFactory(BaseActivity<VM> instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
