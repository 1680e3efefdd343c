/*
 * Implements the Room database for a single `sticker_counter` table. It supplies the open helper
 * that creates, checks and drops the schema, the invalidation tracker that watches that table, a
 * wipe of all rows, and a lazily built DAO. Room passes its configuration to `createOpenHelper`.
 * The returned helper then runs the delegate's callbacks as the file is created, migrated or
 * opened. `onOpen` stores the database and starts invalidation tracking before any user callbacks
 * run.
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

public final class TrackerDb_Impl extends TrackerDb {
  /**
   * Volatile, so the unlocked first read in `stickerCounterDao` sees a fully published instance
   * built on another thread. It stays null until the first request.
   */
  public volatile StickerCounterDao _stickerCounterDao;

  @Override
  public void clearAllTables() {
    // The delete, checkpoint and VACUUM below are disk work, so Room rejects this call on the main
    // thread unless its configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a Room transaction, so invalidation observers of `sticker_counter` are
      // refreshed when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sticker_counter`");
      super.setTransactionSuccessful();
    } finally {
      // `endTransaction` runs even when the DELETE throws, and the transaction then rolls back.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM, so the freed
      // space can be reclaimed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only `sticker_counter`
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sticker_counter");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash passed after the delegate must equal the identity_hash that createAllTables inserts. If
    // they differ, opening fails the identity check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // createAllTables builds the schema on a fresh file. stickerId may be NULL, and SQLite assigns localId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sticker_counter` (`counter` INTEGER NOT NULL, `stickerId` TEXT, `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL)");
        // `onValidateSchema` expects this unique index, so changing it here alone makes validation
        // fail.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sticker_counter_localId` ON `sticker_counter` (`localId`)");
        // A non-unique index for lookups by `stickerId`; it allows repeated values and NULLs.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_sticker_counter_stickerId` ON `sticker_counter` (`stickerId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df91575637968f8817fbdf812bab82ae')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // dropAllTables drops the table before notifying callbacks, so all rows are lost.
        _db.execSQL("DROP TABLE IF EXISTS `sticker_counter`");
        // `mCallbacks` holds the callbacks registered on the database builder and is null when
        // none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before tracker setup and callbacks, so both can already query
        // through this instance.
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
        // Removes any FTS sync triggers before migration steps change tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // onValidateSchema must match the CREATE statements in createAllTables column for column: type, NOT NULL flag and
        // primary key position (localId is 1, the others 0). Any difference fails validation, and
        // the message shows both shapes.
        final HashMap<String, TableInfo.Column> _columnsStickerCounter = new HashMap<String, TableInfo.Column>(4);
        // Each Column gives name, SQL type, NOT NULL flag and primary key position, with no
        // default value.
        _columnsStickerCounter.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
        _columnsStickerCounter.put("stickerId", new TableInfo.Column("stickerId", "TEXT", false, 0, null, 1));
        _columnsStickerCounter.put("localId", new TableInfo.Column("localId", "INTEGER", true, 1, null, 1));
        _columnsStickerCounter.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStickerCounter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStickerCounter = new HashSet<TableInfo.Index>(2);
        _indicesStickerCounter.add(new TableInfo.Index("index_sticker_counter_localId", true, Arrays.asList("localId")));
        _indicesStickerCounter.add(new TableInfo.Index("index_sticker_counter_stickerId", false, Arrays.asList("stickerId")));
        final TableInfo _infoStickerCounter = new TableInfo("sticker_counter", _columnsStickerCounter, _foreignKeysStickerCounter, _indicesStickerCounter);
        // Reads the table's actual columns, foreign keys and indices from the opened file.
        final TableInfo _existingStickerCounter = TableInfo.read(_db, "sticker_counter");
        if (! _infoStickerCounter.equals(_existingStickerCounter)) {
          return new RoomOpenHelper.ValidationResult(false, "sticker_counter(com.cyrolia.whatsapp.pojo.StickerCounter).\n"
                  + " Expected:\n" + _infoStickerCounter + "\n"
                  + " Found:\n" + _existingStickerCounter);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "df91575637968f8817fbdf812bab82ae", "cbfa0e250c79b5163bb262eaaa36edcd");
    final SupportSQLiteOpenHelper.Configuration.Builder _active = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    // A null name makes the SQLite helper open an in-memory database instead of a file.
    _active.name(config.name);
    _active.callback(_openCallback);
    return config.sqliteOpenHelperFactory.create(_active.build());
  }

  @Override
  public StickerCounterDao stickerCounterDao() {
    // Double-checked locking: the fast path skips the lock, and the recheck inside it makes two
    // racing threads share one DAO.
    if (_stickerCounterDao != null) {
      return _stickerCounterDao;
    } else {
      synchronized(this) {
        if(_stickerCounterDao == null) {
          _stickerCounterDao = new StickerCounterDao_Impl(this);
        }
        return _stickerCounterDao;
      }
    }
  }
}
