/*
 * Declares sticker queries by pack, by id and by file name, plus bulk insert and delete. The
 * LiveData variants return results the caller observes, while the Sync variants return rows or a
 * single sticker directly on the calling thread.
 */
package com.cyrolia.whatsapp.db;

import androidx.lifecycle.LiveData;

import com.cyrolia.whatsapp.pojo.Sticker;

import java.util.List;

public interface StickerDao {
    LiveData<List<Sticker>> getStickerPerPack(String packageId);

    LiveData<List<Sticker>> getUnlockedStickerPerPack(String packageId);

    List<Sticker> getStickerPerPackSync(String packageId);

    List<Sticker> getUnlockedStickerPerPackSync(String packageId);

    LiveData<List<Sticker>> getAllStickers();

    LiveData<Sticker> getStickerPerId(String stickerId);

    Sticker getStickerPerIdSync(String stickerId);

    Sticker getStickerPerFileName(String stickerName);

    void deleteAll(String packageId);

    List<Long> insert(Sticker... stickers);

    void delete(Sticker... stickers);
}
