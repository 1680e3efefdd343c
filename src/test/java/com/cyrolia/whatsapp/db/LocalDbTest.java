/*
 * Tests the Room database the way the app builds it, "local.db" with MIGRATION_1_2, on a bare
 * Application so no app start-up runs. The first test stores packs and stickers and checks the
 * lookups by id, tray file and file name, the order of stickers within a pack, and
 * deleteFailedPackages. The second test writes a version-1 file by hand with plain SQLite and then
 * opens it through Room so the migration runs. Every DAO call goes through onDisk on one
 * background thread. tearDown closes the database, if one was opened, and stops that thread.
 */
package com.cyrolia.whatsapp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import com.cyrolia.whatsapp.pojo.Sticker;
import com.cyrolia.whatsapp.pojo.StickerPack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The data layer as DatabaseModule builds it: local.db through LocalDb_Impl with MIGRATION_1_2, without the app's start-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocalDbTest {
    /**
     * Robolectric's application context, so the database file lands in its sandboxed database
     * directory.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    // Room refuses queries on the main thread, so the DAOs run on a disk thread as in the app.
    private final ExecutorService disk = Executors.newSingleThreadExecutor();
    /**
     * Set by each test; it stays null if a test fails before opening, which is why tearDown checks
     * for null.
     */
    private LocalDb db;

    @After
    public void tearDown() {
        if (db != null) db.close();
        disk.shutdown();
    }

    private LocalDb open() {
        // build() does not open the file. The database is opened, and migrated if needed, on the
        // first DAO call.
        return Room.databaseBuilder(context, LocalDb.class, "local.db")
                .addMigrations(LocalDb.MIGRATION_1_2)
                .build();
    }

    private <T> T onDisk(Callable<T> work) throws Exception {
        // Blocks until the work finishes. A failure inside it comes back as an ExecutionException
        // from get.
        return disk.submit(work).get();
    }

    /**
     * The tray name follows "tray_" + id + ".png", so pack "ready" gets tray_ready.png, which the
     * tray lookup then searches for.
     */
    private static StickerPack pack(String id, int state) {
        StickerPack pack = new StickerPack();
        pack.setDocumentId(id);
        pack.setName("pack " + id);
        pack.setTrayImageFile("tray_" + id + ".png");
        pack.setState(state);
        return pack;
    }

    /**
     * The file name is the id plus ".webp", so sticker s2 gets s2.webp, which the file-name lookup
     * then uses.
     */
    private static Sticker sticker(String id, String packId, long priority) {
        Sticker sticker = new Sticker();
        sticker.setDocumentId(id);
        sticker.setPackageId(packId);
        sticker.setFileName(id + ".webp");
        sticker.setPriority(priority);
        return sticker;
    }

    @Test
    public void storesPacksAndStickersAndDeletesOnlyFailedDownloads() throws Exception {
        db = open();
        StickerPackDao packs = db.stickerPackDao();
        StickerDao stickers = db.stickerDao();
        // The "failed" pack is left in STATE_DOWNLOADING, which is the state the delete step later
        // removes.
        onDisk(() -> packs.insert(pack("ready", StickerPack.STATE_READY), pack("failed", StickerPack.STATE_DOWNLOADING)));
        // s2 is inserted before s1, so an [s1, s2] result cannot simply come from insertion order.
        // The "other" sticker belongs to a different pack and must not appear.
        onDisk(() -> stickers.insert(sticker("s2", "ready", 2), sticker("s1", "ready", 1), sticker("other", "failed", 1)));

        StickerPack stored = onDisk(() -> packs.getStickerPackPerIdSync("ready"));
        assertEquals("pack ready", stored.getName());
        assertEquals(StickerPack.STATE_READY, stored.getState());
        assertEquals("ready", onDisk(() -> packs.getStickerPackPerTrayFileName("tray_ready.png")).getDocumentId());

        List<String> inPack = new ArrayList<>();
        for (Sticker s : onDisk(() -> stickers.getStickerPerPackSync("ready"))) inPack.add(s.getDocumentId());
        assertEquals(List.of("s1", "s2"), inPack);
        assertEquals("s2", onDisk(() -> stickers.getStickerPerFileName("s2.webp")).getDocumentId());

        // Wrapped in a block that returns null so the call fits Callable.
        onDisk(() -> { packs.deleteFailedPackages(); return null; });
        assertNull(onDisk(() -> packs.getStickerPackPerIdSync("failed")));
        // Only the READY pack remains after the delete.
        assertEquals(1, onDisk(packs::getStickerPacksSync).size());
    }

    @Test
    public void migratesVersionOneDatabase() throws Exception {
        // Uses the same path Room resolves for "local.db", so the builder picks up this hand-made
        // file.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("local.db"), null);
        // This is the version-1 schema, which has no unlocked column on stickers and no ad column
        // on packages. The migration must add both.
        v1.execSQL("CREATE TABLE `stickers` (`documentId` TEXT NOT NULL, `contentType` TEXT, `created` INTEGER, `dirName` TEXT, `displayName` TEXT, `downloadUrl` TEXT, `fileName` TEXT, `packageId` TEXT, `priority` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `size` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        v1.execSQL("CREATE UNIQUE INDEX `index_stickers_documentId` ON `stickers` (`documentId`)");
        v1.execSQL("CREATE INDEX `index_stickers_priority` ON `stickers` (`priority`)");
        v1.execSQL("CREATE TABLE `packages` (`documentId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `created` INTEGER, `name` TEXT, `description` TEXT, `trayImageFile` TEXT, `appId` TEXT, `folder` TEXT, `sku` TEXT, `priority` INTEGER NOT NULL, `state` INTEGER NOT NULL, `downloadProgress` REAL NOT NULL, `totalSize` INTEGER NOT NULL, `isWhitelisted` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        v1.execSQL("CREATE UNIQUE INDEX `index_packages_documentId` ON `packages` (`documentId`)");
        v1.execSQL("CREATE INDEX `index_packages_priority` ON `packages` (`priority`)");
        // One package row whose NOT NULL columns are all filled, so it can be read back after the
        // migration.
        v1.execSQL("INSERT INTO packages (documentId, enabled, premium, name, priority, state, downloadProgress, totalSize, isWhitelisted) VALUES ('old', 1, 0, 'kept', 0, 2, 0, 0, 0)");
        // Sets SQLite's user_version to 1. Room compares it with its own version and runs
        // MIGRATION_1_2. The file is closed first so Room can open it.
        v1.setVersion(1);
        v1.close();

        db = open();
        // This first query is what opens the file and runs the migration.
        StickerPack kept = onDisk(() -> db.stickerPackDao().getStickerPackPerIdSync("old"));
        assertEquals("kept", kept.getName());
        assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
        assertTrue(columns("stickers").contains("unlocked"));
        assertTrue(columns("packages").contains("ad"));
    }

    private List<String> columns(String table) throws Exception {
        return onDisk(() -> {
            List<String> names = new ArrayList<>();
            try (Cursor c = db.query("PRAGMA table_info(" + table + ")", null)) {
                while (c.moveToNext()) names.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            return names;
        });
    }
}
