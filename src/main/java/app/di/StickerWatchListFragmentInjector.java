package app.di;

import com.cyrolia.whatsapp.fragments.StickerWatchListFragment;

/**
 * Declares no members of its own; everything comes from h.a.b typed to StickerWatchListFragment.
 */
public interface StickerWatchListFragmentInjector
        extends h.a.b<StickerWatchListFragment> {


    interface Factory extends h.a.b.a<StickerWatchListFragment>{
    }

}
