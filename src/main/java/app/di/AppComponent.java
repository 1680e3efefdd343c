/*
 * Application-level injector contract; its builder takes the Application and then builds the
 * component.
 */
package app.di;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<com.cyrolia.whatsapp.Application>{

    interface Builder{

        AppComponent.Builder setApplication(com.cyrolia.whatsapp.Application application);

        AppComponent build();
    }
}
