package app.di;

import com.cyrolia.whatsapp.fragments.StickerListFragment;

/**
 * Declares no members of its own; everything comes from h.a.b typed to StickerListFragment.
 */
public interface StickerListFragmentInjector
        extends h.a.b<StickerListFragment> {

    interface Factory extends h.a.b.a<StickerListFragment>{
    }

}
