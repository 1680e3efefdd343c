/*
 * Abstract Room database whose one abstract method returns a StickerCounterDao.
 */
package com.cyrolia.whatsapp.db;

import androidx.room.RoomDatabase;

public abstract class TrackerDb extends RoomDatabase {

    public abstract StickerCounterDao stickerCounterDao();
}
