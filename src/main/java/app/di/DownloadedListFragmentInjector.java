package app.di;

import com.cyrolia.whatsapp.fragments.DownloadedListFragment;

/**
 * Declares no members of its own; everything comes from h.a.b typed to DownloadedListFragment.
 */
public interface DownloadedListFragmentInjector
        extends h.a.b<DownloadedListFragment> {

    interface Factory extends h.a.b.a<DownloadedListFragment>{
    }

}
