package app.util;

import android.net.Uri;

import com.cyrolia.whatsapp.ui.widget.FrescoImageView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;

import java.io.File;

/**
 * Shows an image in a FrescoImageView, reporting to the listener when it is set or fails.
 */
public final class FrescoImageLoader {

    public static void loadFile(FrescoImageView view, File file, BaseControllerListener listener) {
        load(view, Uri.fromFile(file), listener);
    }

    public static void load(FrescoImageView view, Uri uri, BaseControllerListener listener) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(listener)
                .setOldController(view.getController())
                .build());
    }
}
