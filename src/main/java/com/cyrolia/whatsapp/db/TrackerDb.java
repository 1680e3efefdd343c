package com.cyrolia.whatsapp.db;

import d.x.j_2;

/**
 * Abstract, so a concrete subclass must supply stickerCounterDao.
 */
public abstract class TrackerDb extends j_2 {

    public abstract StickerCounterDao stickerCounterDao();
}
