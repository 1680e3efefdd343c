/*
 * Injector contract for PremiumFragment; its Builder is the factory that creates one per fragment
 * instance.
 */
package app.di;

import com.cyrolia.whatsapp.fragments.PremiumFragment;

import dagger.android.AndroidInjector;

public interface PremiumFragmentSubcomponent  extends AndroidInjector<PremiumFragment> {

    interface Builder extends AndroidInjector.Factory<PremiumFragment> {}
}
