package app.di;

import dagger.android.AndroidInjector;

import com.cyrolia.whatsapp.fragments.DownloadedListFragment;

/**
 * Declares no members of its own; everything comes from AndroidInjector typed to DownloadedListFragment.
 */
public interface DownloadedListFragmentInjector
        extends AndroidInjector<DownloadedListFragment> {

    interface Factory extends AndroidInjector.Factory<DownloadedListFragment>{
    }

}
