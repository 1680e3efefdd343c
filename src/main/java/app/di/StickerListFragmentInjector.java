package app.di;

import dagger.android.AndroidInjector;

import com.cyrolia.whatsapp.fragments.StickerListFragment;

/**
 * Declares no members of its own; everything comes from AndroidInjector typed to StickerListFragment.
 */
public interface StickerListFragmentInjector
        extends AndroidInjector<StickerListFragment> {

    interface Factory extends AndroidInjector.Factory<StickerListFragment>{
    }

}
