/*
 * Injector contract for StickerContentProvider, with a Builder factory that creates one for a
 * given provider instance.
 */
package app.di;

import com.cyrolia.whatsapp.provider.StickerContentProvider;

import dagger.android.AndroidInjector;

public interface StickerContentProviderSubcomponent  extends AndroidInjector<StickerContentProvider>{

    interface  Builder extends AndroidInjector.Factory<StickerContentProvider> {}
}
