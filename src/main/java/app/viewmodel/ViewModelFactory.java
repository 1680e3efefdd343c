/*
 * Creates view models from a map of class-to-provider entries. create() first looks for an exact
 * key, then falls back to an entry whose key is a subclass of the requested type, and fails if
 * neither exists. The provider is called on every request, so whether instances are shared depends
 * on the provider.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders) {
        this.viewModelProviders = viewModelProviders;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = viewModelProviders.get(modelClass);
        if (creator == null) {
            // Fall back to the first provider registered for a subclass of the requested class
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : viewModelProviders.entrySet()) {
                // The search follows the map's iteration order, so when two subclasses match,
                // which one wins depends on the map implementation.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // noinspection unchecked
            return (T) creator.get();
        } catch (Exception e) {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
