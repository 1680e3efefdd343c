/*
 * Declares access to sticker_counter rows: read the first entry or all rows, bulk insert returning
 * ids, and bulk delete.
 */
package com.cyrolia.whatsapp.db;

import com.cyrolia.whatsapp.pojo.StickerCounter;

import java.util.List;

public interface StickerCounterDao {

    StickerCounter getFirstEntry();

    List<StickerCounter> getAllStickerCounter();

    List<Long> insert(StickerCounter... categories);

    void delete(StickerCounter... categories);
}
