/*
 * Static setters that write a StickerDao, a StickerPackDao and an AppExecutors directly into a
 * MainActivity's fields; note that the executors are stored in the field named executors.
 */
package app.injection;

import com.cyrolia.whatsapp.activities.MainActivity;
import com.cyrolia.whatsapp.db.StickerDao;
import com.cyrolia.whatsapp.db.StickerPackDao;

import app.core.AppExecutors;

public final class MainActivityInjector {

    public static void setStickerDao(MainActivity instance, StickerDao stickerDao) {
        instance.stickerDao = stickerDao;
    }

    public static void setStickerPackDao(MainActivity instance, StickerPackDao stickerPackDao) {
        instance.stickerPackDao = stickerPackDao;
    }

    public static void setAppExecutors(MainActivity instance, AppExecutors appExecutors) {
        instance.executors = appExecutors;
    }
}
