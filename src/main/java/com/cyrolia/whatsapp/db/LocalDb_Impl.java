package com.cyrolia.whatsapp.db;

import d.x.g_2;
import d.x.l_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
  public volatile StickerDao _stickerDao;

  public volatile StickerPackDao _stickerPackDao;

  @Override
  public d.z.a.c_2 createOpenHelper(d.x.a config) {
    // The 2 is the schema version, the same version MIGRATION_1_2 moves the database to.
    final l_2 _openCallback = new l_2(config, new l_2.a(2) {
      @Override
      public void a(d.z.a.b _db) {
        // These CREATE statements must stay in step with the expected columns and indices built in
        // g(), or validation reports the table as mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`documentId` TEXT NOT NULL, `contentType` TEXT, `created` INTEGER, `dirName` TEXT, `displayName` TEXT, `downloadUrl` TEXT, `fileName` TEXT, `packageId` TEXT, `priority` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        // The unique index on documentId repeats the primary key's uniqueness, but it is part of
        // the expected schema, so dropping it fails validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stickers_documentId` ON `stickers` (`documentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stickers_priority` ON `stickers` (`priority`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`documentId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `ad` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `created` INTEGER, `name` TEXT, `description` TEXT, `trayImageFile` TEXT, `appId` TEXT, `folder` TEXT, `sku` TEXT, `priority` INTEGER NOT NULL, `state` INTEGER NOT NULL, `downloadProgress` REAL NOT NULL, `totalSize` INTEGER NOT NULL, `isWhitelisted` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_packages_documentId` ON `packages` (`documentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_packages_priority` ON `packages` (`priority`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 must stay identical to the first hash string passed
        // with this callback.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14126fcec3390b81b56df07ed8ccfd99')");
      }

      @Override
      public void b(d.z.a.b _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `packages`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(d.z.a.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(d.z.a.b _db) {
        // mDatabase is set before invalidation tracking starts and before callbacks run, so work
        // they trigger finds it assigned.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(d.z.a.b _db) {
      }

      @Override
      public void f(d.z.a.b _db) {
        d.x.u.c_2.a(_db);
      }

      @Override
      public l_2.b g(d.z.a.b _db) {
        final HashMap<String, d.x.u.g_2.a> _columnsStickers = new HashMap<String, d.x.u.g_2.a>(12);
        // The true/false flags match the NOT NULL columns in the CREATE statement: documentId,
        // priority, shares, size and unlocked.
        _columnsStickers.put("documentId", new d.x.u.g_2.a("documentId", "TEXT", true, 1, null, 1));
        _columnsStickers.put("contentType", new d.x.u.g_2.a("contentType", "TEXT", false, 0, null, 1));
        _columnsStickers.put("created", new d.x.u.g_2.a("created", "INTEGER", false, 0, null, 1));
        _columnsStickers.put("dirName", new d.x.u.g_2.a("dirName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("displayName", new d.x.u.g_2.a("displayName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("downloadUrl", new d.x.u.g_2.a("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsStickers.put("fileName", new d.x.u.g_2.a("fileName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("packageId", new d.x.u.g_2.a("packageId", "TEXT", false, 0, null, 1));
        _columnsStickers.put("priority", new d.x.u.g_2.a("priority", "INTEGER", true, 0, null, 1));
        _columnsStickers.put("shares", new d.x.u.g_2.a("shares", "INTEGER", true, 0, null, 1));
        _columnsStickers.put("size", new d.x.u.g_2.a("size", "INTEGER", true, 0, null, 1));
        // On an upgraded database this column exists only if MIGRATION_1_2 added it.
        _columnsStickers.put("unlocked", new d.x.u.g_2.a("unlocked", "INTEGER", true, 0, null, 1));
        final HashSet<d.x.u.g_2.b> _foreignKeysStickers = new HashSet<d.x.u.g_2.b>(0);
        final HashSet<d.x.u.g_2.d_2> _indicesStickers = new HashSet<d.x.u.g_2.d_2>(2);
        _indicesStickers.add(new d.x.u.g_2.d_2("index_stickers_documentId", true, Arrays.asList("documentId")));
        _indicesStickers.add(new d.x.u.g_2.d_2("index_stickers_priority", false, Arrays.asList("priority")));
        final d.x.u.g_2 _infoStickers = new d.x.u.g_2("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
        final d.x.u.g_2 _existingStickers = d.x.u.g_2.a(_db, "stickers");
        if (! _infoStickers.equals(_existingStickers)) {
          return new l_2.b(false, "stickers(com.cyrolia.whatsapp.pojo.Sticker).\n"
                  + " Expected:\n" + _infoStickers + "\n"
                  + " Found:\n" + _existingStickers);
        }
        final HashMap<String, d.x.u.g_2.a> _columnsPackages = new HashMap<String, d.x.u.g_2.a>(16);
        _columnsPackages.put("documentId", new d.x.u.g_2.a("documentId", "TEXT", true, 1, null, 1));
        _columnsPackages.put("enabled", new d.x.u.g_2.a("enabled", "INTEGER", true, 0, null, 1));
        // On an upgraded database this column exists only if MIGRATION_1_2 added it.
        _columnsPackages.put("ad", new d.x.u.g_2.a("ad", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("premium", new d.x.u.g_2.a("premium", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("created", new d.x.u.g_2.a("created", "INTEGER", false, 0, null, 1));
        _columnsPackages.put("name", new d.x.u.g_2.a("name", "TEXT", false, 0, null, 1));
        _columnsPackages.put("description", new d.x.u.g_2.a("description", "TEXT", false, 0, null, 1));
        _columnsPackages.put("trayImageFile", new d.x.u.g_2.a("trayImageFile", "TEXT", false, 0, null, 1));
        _columnsPackages.put("appId", new d.x.u.g_2.a("appId", "TEXT", false, 0, null, 1));
        _columnsPackages.put("folder", new d.x.u.g_2.a("folder", "TEXT", false, 0, null, 1));
        _columnsPackages.put("sku", new d.x.u.g_2.a("sku", "TEXT", false, 0, null, 1));
        _columnsPackages.put("priority", new d.x.u.g_2.a("priority", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("state", new d.x.u.g_2.a("state", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("downloadProgress", new d.x.u.g_2.a("downloadProgress", "REAL", true, 0, null, 1));
        _columnsPackages.put("totalSize", new d.x.u.g_2.a("totalSize", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("isWhitelisted", new d.x.u.g_2.a("isWhitelisted", "INTEGER", true, 0, null, 1));
        final HashSet<d.x.u.g_2.b> _foreignKeysPackages = new HashSet<d.x.u.g_2.b>(0);
        final HashSet<d.x.u.g_2.d_2> _indicesPackages = new HashSet<d.x.u.g_2.d_2>(2);
        _indicesPackages.add(new d.x.u.g_2.d_2("index_packages_documentId", true, Arrays.asList("documentId")));
        _indicesPackages.add(new d.x.u.g_2.d_2("index_packages_priority", false, Arrays.asList("priority")));
        final d.x.u.g_2 _infoPackages = new d.x.u.g_2("packages", _columnsPackages, _foreignKeysPackages, _indicesPackages);
        final d.x.u.g_2 _existingPackages = d.x.u.g_2.a(_db, "packages");
        if (! _infoPackages.equals(_existingPackages)) {
          return new l_2.b(false, "packages(com.cyrolia.whatsapp.pojo.StickerPack).\n"
                  + " Expected:\n" + _infoPackages + "\n"
                  + " Found:\n" + _existingPackages);
        }
        return new l_2.b(true, null);
      }
    }, "14126fcec3390b81b56df07ed8ccfd99", "4d756830fe9928019ba8cf99ca841012");
    final d.z.a.c_2.b.a _sqliteConfigBuilder = d.z.a.c_2.b.a(config.b);
    _sqliteConfigBuilder.a(config.c);
    _sqliteConfigBuilder.a(_openCallback);
    final d.z.a.c_2.b _sqliteConfig = _sqliteConfigBuilder.a();
    final d.z.a.c_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g_2 createInvalidationTracker() {
    // No shadow tables or views; only stickers and packages are tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g_2(this, _shadowTablesMap, _viewTables, "stickers","packages");
  }

  @Override
  public void clearAllTables() {
    // Blocking work, refused on the main thread.
    super.assertNotMainThread();
    final d.z.a.b _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stickers`");
      _db.execSQL("DELETE FROM `packages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a DELETE threw. The checkpoint moves WAL content into the main
      // file first. VACUUM is skipped while a transaction is still open, since SQLite cannot
      // VACUUM inside one.
      _db.g("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StickerDao stickerDao() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built
    // instance, and the lock ensures only one DAO is ever created.
    if (_stickerDao != null) {
      return _stickerDao;
    } else {
      synchronized(this) {
        if(_stickerDao == null) {
          _stickerDao = new StickerDao_Impl(this);
        }
        return _stickerDao;
      }
    }
  }

  @Override
  public StickerPackDao stickerPackDao() {
    // Same lazy, single-instance creation as stickerDao().
    if (_stickerPackDao != null) {
      return _stickerPackDao;
    } else {
      synchronized(this) {
        if(_stickerPackDao == null) {
          _stickerPackDao = new StickerPackDao_Impl(this);
        }
        return _stickerPackDao;
      }
    }
  }
}
