package app.di;

import dagger.android.AndroidInjector;

import com.cyrolia.whatsapp.fragments.StickerWatchListFragment;

/**
 * Declares no members of its own; everything comes from AndroidInjector typed to StickerWatchListFragment.
 */
public interface StickerWatchListFragmentInjector
        extends AndroidInjector<StickerWatchListFragment> {


    interface Factory extends AndroidInjector.Factory<StickerWatchListFragment>{
    }

}
