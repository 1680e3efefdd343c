/*
 * Concrete Room database for the stickers and packages tables. It builds the SQLite open helper
 * whose delegate creates, drops, opens and validates the schema at version 2, sets up change
 * tracking for both tables, and lazily creates one instance of each DAO. RoomOpenHelper compares
 * the identity hash stored in room_master_table with the one passed here and validates the schema
 * after migrating, so the CREATE statements, the expected TableInfo and the hash must all describe
 * the same schema. clearAllTables empties both tables in one transaction and then compacts the
 * file.
 */
package com.cyrolia.whatsapp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
  // Volatile so that the unlocked first check in stickerDao() sees a fully built instance
  // published by another thread.
  public volatile StickerDao _stickerDao;

  // Plays the same lazy-initialization role for stickerPackDao().
  public volatile StickerPackDao _stickerPackDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 2 passed to the delegate is the schema version; a file with a lower stored version goes
    // through migration before it is validated.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These CREATE statements must stay in step with the expected columns and indices built in
        // onValidateSchema(), or validation reports the table as mismatched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stickers` (`documentId` TEXT NOT NULL, `contentType` TEXT, `created` INTEGER, `dirName` TEXT, `displayName` TEXT, `downloadUrl` TEXT, `fileName` TEXT, `packageId` TEXT, `priority` INTEGER NOT NULL, `shares` INTEGER NOT NULL, `size` INTEGER NOT NULL, `unlocked` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        // documentId is already the primary key, but this unique index must also exist because
        // onValidateSchema expects it by name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stickers_documentId` ON `stickers` (`documentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_stickers_priority` ON `stickers` (`priority`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `packages` (`documentId` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `ad` INTEGER NOT NULL, `premium` INTEGER NOT NULL, `created` INTEGER, `name` TEXT, `description` TEXT, `trayImageFile` TEXT, `appId` TEXT, `folder` TEXT, `sku` TEXT, `priority` INTEGER NOT NULL, `state` INTEGER NOT NULL, `downloadProgress` REAL NOT NULL, `totalSize` INTEGER NOT NULL, `isWhitelisted` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_packages_documentId` ON `packages` (`documentId`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_packages_priority` ON `packages` (`priority`)");
        // room_master_table holds the identity hash that is checked on every open against the
        // first hash passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14126fcec3390b81b56df07ed8ccfd99')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs for a destructive migration: both tables are dropped, then each registered callback
        // is notified through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `stickers`");
        _db.execSQL("DROP TABLE IF EXISTS `packages`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is checked for null before the freshly created database is handed to each
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the callbacks run, so queries or
        // observers started from an onOpen callback work on this connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of stickers, where each Column gives the name, SQL type, NOT
        // NULL flag, primary-key position (1 for documentId, 0 otherwise), default value (none
        // here) and an origin flag; the result is compared with what TableInfo.read finds in the
        // file.
        final HashMap<String, TableInfo.Column> _columnsStickers = new HashMap<String, TableInfo.Column>(12);
        _columnsStickers.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, 1));
        _columnsStickers.put("contentType", new TableInfo.Column("contentType", "TEXT", false, 0, null, 1));
        _columnsStickers.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsStickers.put("dirName", new TableInfo.Column("dirName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsStickers.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, 1));
        _columnsStickers.put("packageId", new TableInfo.Column("packageId", "TEXT", false, 0, null, 1));
        _columnsStickers.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsStickers.put("shares", new TableInfo.Column("shares", "INTEGER", true, 0, null, 1));
        _columnsStickers.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        // unlocked is expected as NOT NULL INTEGER, the same type and nullability that
        // MIGRATION_1_2 adds.
        _columnsStickers.put("unlocked", new TableInfo.Column("unlocked", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickers = new HashSet<TableInfo.Index>(2);
        _indicesStickers.add(new TableInfo.Index("index_stickers_documentId", true, Arrays.asList("documentId")));
        _indicesStickers.add(new TableInfo.Index("index_stickers_priority", false, Arrays.asList("priority")));
        final TableInfo _infoStickers = new TableInfo("stickers", _columnsStickers, _foreignKeysStickers, _indicesStickers);
        final TableInfo _existingStickers = TableInfo.read(_db, "stickers");
        // The first mismatch returns at once with the expected and found dumps, so packages is not
        // checked when stickers fails.
        if (! _infoStickers.equals(_existingStickers)) {
          return new RoomOpenHelper.ValidationResult(false, "stickers(com.cyrolia.whatsapp.pojo.Sticker).\n"
                  + " Expected:\n" + _infoStickers + "\n"
                  + " Found:\n" + _existingStickers);
        }
        final HashMap<String, TableInfo.Column> _columnsPackages = new HashMap<String, TableInfo.Column>(16);
        _columnsPackages.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, 1));
        _columnsPackages.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, 1));
        // ad is the other column that MIGRATION_1_2 adds.
        _columnsPackages.put("ad", new TableInfo.Column("ad", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("premium", new TableInfo.Column("premium", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, 1));
        _columnsPackages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPackages.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPackages.put("trayImageFile", new TableInfo.Column("trayImageFile", "TEXT", false, 0, null, 1));
        _columnsPackages.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, 1));
        _columnsPackages.put("folder", new TableInfo.Column("folder", "TEXT", false, 0, null, 1));
        _columnsPackages.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, 1));
        _columnsPackages.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("downloadProgress", new TableInfo.Column("downloadProgress", "REAL", true, 0, null, 1));
        _columnsPackages.put("totalSize", new TableInfo.Column("totalSize", "INTEGER", true, 0, null, 1));
        _columnsPackages.put("isWhitelisted", new TableInfo.Column("isWhitelisted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPackages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPackages = new HashSet<TableInfo.Index>(2);
        _indicesPackages.add(new TableInfo.Index("index_packages_documentId", true, Arrays.asList("documentId")));
        _indicesPackages.add(new TableInfo.Index("index_packages_priority", false, Arrays.asList("priority")));
        final TableInfo _infoPackages = new TableInfo("packages", _columnsPackages, _foreignKeysPackages, _indicesPackages);
        final TableInfo _existingPackages = TableInfo.read(_db, "packages");
        if (! _infoPackages.equals(_existingPackages)) {
          return new RoomOpenHelper.ValidationResult(false, "packages(com.cyrolia.whatsapp.pojo.StickerPack).\n"
                  + " Expected:\n" + _infoPackages + "\n"
                  + " Found:\n" + _existingPackages);
        }
        // Both tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "14126fcec3390b81b56df07ed8ccfd99", "4d756830fe9928019ba8cf99ca841012");
    // The helper is built from the context, file name and factory carried in the
    // DatabaseConfiguration, with the Room callback attached so the delegate methods above run on
    // create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Only stickers and packages are tracked, with no shadow tables or views to map, so writes to
    // these two tables are what notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "stickers","packages");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, because this call does
    // blocking I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stickers`");
      _db.execSQL("DELETE FROM `packages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM. SQLite rejects
      // VACUUM inside a transaction, so it is skipped when this call is nested in an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StickerDao stickerDao() {
    // Double-checked locking: the fast path reads the volatile field without a lock, and the
    // synchronized block re-checks it so only one StickerDao_Impl is created even when threads
    // race.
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
    // Same pattern as stickerDao(), locking on the same object.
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
