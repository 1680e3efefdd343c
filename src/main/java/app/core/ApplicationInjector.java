/*
 * Static setters that write a StickerPackDao and an AppExecutors directly into an Application
 * instance's fields.
 */
package app.core;

import com.cyrolia.whatsapp.Application;
import com.cyrolia.whatsapp.db.StickerPackDao;

public final class ApplicationInjector {

    public static void setStickerPackDao(Application instance, StickerPackDao stickerPackDao) {
        instance.stickerPackDao = stickerPackDao;
    }

    public static void setAppExecutors(Application instance, AppExecutors appExecutors) {
        instance.appExecutors = appExecutors;
    }
}
