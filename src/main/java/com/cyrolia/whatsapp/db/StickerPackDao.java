/*
 * Declares the operations on StickerPack records: inserts returning row ids, deletes, lookups by
 * tray file name or package id (blocking or as LiveData), listings as LiveData, lists or paged
 * DataSource factories, and a bulk delete.
 */
package com.cyrolia.whatsapp.db;

import androidx.lifecycle.LiveData;

import com.cyrolia.whatsapp.pojo.StickerPack;

import androidx.paging.DataSource;

import java.util.List;

public interface StickerPackDao {

    List<Long> insert(StickerPack... sticker_pack);

    void delete(StickerPack... sticker_pack);

    StickerPack getStickerPackPerTrayFileName(String trayFileName);

    LiveData<StickerPack> getStickerPackPerId(String packageId);

    StickerPack getStickerPackPerIdSync(String packageId);

    LiveData<List<StickerPack>> getStickerPacks();

    List<StickerPack> getStickerPacksSync();

    DataSource.Factory<Integer, StickerPack> getStickerPacksPaged();

    DataSource.Factory<Integer, StickerPack> getAllStickerPacks();

    void deleteFailedPackages();
}
