/*
 * Maps StickerPack objects to and from rows of the packages table, implementing StickerPackDao on
 * top of a RoomDatabase. Writes go through three helpers built once in the constructor: an
 * insert-or-replace adapter, a delete-by-documentId adapter, and a shared statement that deletes
 * rows whose state is 1. Each write method wraps its helper in a database transaction. Reads come
 * in three forms: LiveData queries the invalidation tracker recomputes whenever packages changes,
 * paging factories whose data sources load LIMIT/OFFSET pages, and synchronous calls that return
 * at once. Every read maps a row to a StickerPack the same way, looking columns up by name and
 * turning integer flags and the stored created value back into object fields.
 */
package com.cyrolia.whatsapp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.paging.LimitOffsetDataSource;

import com.cyrolia.whatsapp.pojo.StickerPack;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no mutable state of its own: every field is final and set once in the constructor, so one
 * instance can serve all callers of the DAO.
 */
public final class StickerPackDao_Impl implements StickerPackDao {
  /**
   * The database that every query, transaction and helper below runs against; supplied by the
   * caller and never replaced.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole StickerPack rows with INSERT OR REPLACE; only insert uses it, always inside a
   * transaction it opens itself.
   */
  public final EntityInsertionAdapter<StickerPack> __insertionAdapterOfStickerPack;

  /**
   * Deletes rows matched by documentId; only delete uses it, and only a DELETE query is defined
   * for it here, so it never updates rows.
   */
  public final EntityDeletionOrUpdateAdapter<StickerPack> __deletionAdapterOfStickerPack;

  /**
   * One compiled DELETE statement reused across calls; deleteFailedPackages must acquire it before
   * use and hand it back with release afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteFailedPackages;

  /**
   * Builds all three write helpers up front, so later calls only bind values; no SQL runs while
   * the constructor executes.
   */
  public StickerPackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerPack = new EntityInsertionAdapter<StickerPack>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind indexes in bind below: documentId is parameter 1 through
        // isWhitelisted at 16. Adding or moving a column means renumbering every bind call to
        // match. OR REPLACE means a row that collides with an existing one on a primary or unique
        // key is replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `packages` (`documentId`,`enabled`,`ad`,`premium`,`created`,`name`,`description`,`trayImageFile`,`appId`,`folder`,`sku`,`priority`,`state`,`downloadProgress`,`totalSize`,`isWhitelisted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPack value) {
        // Each nullable field is tested first, so a null value reaches its column as SQL NULL
        // through bindNull and never goes through bindString.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0. The reads below turn
        // any nonzero value back into true, so the two sides stay consistent.
        _tmp = value.enabled ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.ad ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.premium ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final Long _tmp_3;
        // created is turned into a Long by LocalDbConverters.toLong before binding. A null result
        // is stored as NULL, which is why every read checks isNull before converting back with
        // toTimestamp.
        _tmp_3 = LocalDbConverters.toLong(value.created);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        if (value.name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.name);
        }
        if (value.description == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.description);
        }
        if (value.trayImageFile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.trayImageFile);
        }
        if (value.appId == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.appId);
        }
        if (value.folder == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.folder);
        }
        if (value.sku == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.sku);
        }
        // priority, state, downloadProgress and totalSize are primitives, so they are bound
        // directly with no null branch. downloadProgress is widened to a double here and read back
        // with getFloat.
        stmt.bindLong(12, value.priority);
        stmt.bindLong(13, value.state);
        stmt.bindDouble(14, value.downloadProgress);
        stmt.bindLong(15, value.getTotalSize());
        final int _tmp_4;
        // isWhitelisted is read through its getter and follows the same 1/0 rule as the other
        // flags, filling the last of the sixteen parameters.
        _tmp_4 = value.isWhitelisted() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
      }
    };
    this.__deletionAdapterOfStickerPack = new EntityDeletionOrUpdateAdapter<StickerPack>(__db) {
      @Override
      public String createQuery() {
        // Only the documentId is bound; the other fields of the passed StickerPack play no part. A
        // pack whose documentId matches no row deletes nothing. A null documentId binds NULL, and
        // since documentId = NULL is never true in SQL, that also deletes nothing.
        return "DELETE FROM `packages` WHERE `documentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerPack value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
      }
    };
    this.__preparedStmtOfDeleteFailedPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose state column equals 1 in one statement, regardless of any
        // StickerPack object in memory.
        final String _query = "DELETE FROM packages WHERE state = 1";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final StickerPack... packages) {
    // Throws if the calling thread is inside a suspending Room transaction, because this blocking
    // method must not run there.
    __db.assertNotSuspendingTransaction();
    // All packages go into one transaction. If any insert throws, setTransactionSuccessful is
    // skipped, and endTransaction then rolls back the whole batch, so either all packages are
    // written or none are.
    __db.beginTransaction();
    try {
      // The returned list holds one row id per package, in the same order as the packages
      // argument.
      List<Long> _result = __insertionAdapterOfStickerPack.insertAndReturnIdsList(packages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and failure alike. Skipping it would leave the transaction open on this
      // thread and block later database work.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StickerPack... packages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the documentId delete once for each package, inside the one transaction opened above,
      // so a failure part-way through undoes the earlier deletes as well.
      __deletionAdapterOfStickerPack.handleMultiple(packages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFailedPackages() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released in the finally
    // block only after endTransaction, so an exception during the delete still hands it back for
    // reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFailedPackages.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows this returns is discarded, so callers cannot tell how many rows
      // with state 1 existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFailedPackages.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StickerPack>> getStickerPacks() {
    // Rows are sorted by priority, smallest first; the SQL gives rows with equal priority no
    // defined order.
    final String _sql = "SELECT * FROM packages ORDER BY priority ASC";
    // Acquired once and reused each time the LiveData recomputes, which is why it is released only
    // in finalize below and not after the first query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the Callable whenever the packages table changes while the
    // LiveData is active. The false argument means each rerun is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"packages"}, false, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        // The false argument means the cursor is read in place rather than copied into memory
        // first; null means no cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on every run, so the column order produced by
          // SELECT * does not matter. A missing column throws here instead of silently reading the
          // wrong one.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(_cursor, "ad");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhitelisted");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StickerPack _item;
            _item = new StickerPack();
            final String _tmpDocumentId;
            // getString returns null for a NULL column, so nullable string fields come back null
            // rather than as empty text.
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
            // gives false, matching what the insert adapter writes.
            _tmpEnabled = _tmp != 0;
            _item.enabled = _tmpEnabled;
            final boolean _tmpAd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAd);
            _tmpAd = _tmp_1 != 0;
            _item.ad = _tmpAd;
            final boolean _tmpPremium;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp_2 != 0;
            _item.premium = _tmpPremium;
            final Long _tmp_3;
            // Checking isNull first means toTimestamp receives null, rather than a number, for a
            // pack stored without a created value.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _item.created = LocalDbConverters.toTimestamp(_tmp_3);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.description = _tmpDescription;
            final String _tmpTrayImageFile;
            _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            _item.trayImageFile = _tmpTrayImageFile;
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            _item.appId = _tmpAppId;
            final String _tmpFolder;
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            _item.folder = _tmpFolder;
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _item.sku = _tmpSku;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.priority = _tmpPriority;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _item.state = _tmpState;
            final float _tmpDownloadProgress;
            // The REAL column is narrowed to a float here, even though the insert adapter bound it
            // as a double.
            _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
            _item.downloadProgress = _tmpDownloadProgress;
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            _item.setTotalSize(_tmpTotalSize);
            final boolean _tmpIsWhitelisted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWhitelisted);
            _tmpIsWhitelisted = _tmp_4 != 0;
            _item.setWhitelisted(_tmpIsWhitelisted);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including when a column lookup throws, so no recompute leaves a
          // cursor open.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<StickerPack> getStickerPackPerId(final String docId) {
    // The id is bound once, now. Every later recompute of the returned LiveData queries the same
    // documentId.
    final String _sql = "SELECT * FROM packages WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null docId binds NULL. Because documentId = NULL never matches, the LiveData then emits
    // null each time it recomputes.
    if (docId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, docId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"packages"}, false, new Callable<StickerPack>() {
      @Override
      public StickerPack call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(_cursor, "ad");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
          final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhitelisted");
          final StickerPack _result;
          // Only the first row is mapped. When no row matches, the LiveData emits null, and it
          // emits a StickerPack later once a matching row appears and the table change triggers a
          // rerun.
          if(_cursor.moveToFirst()) {
            _result = new StickerPack();
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _result.setDocumentId(_tmpDocumentId);
            final boolean _tmpEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp != 0;
            _result.enabled = _tmpEnabled;
            final boolean _tmpAd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAd);
            _tmpAd = _tmp_1 != 0;
            _result.ad = _tmpAd;
            final boolean _tmpPremium;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
            _tmpPremium = _tmp_2 != 0;
            _result.premium = _tmpPremium;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _result.created = LocalDbConverters.toTimestamp(_tmp_3);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.name = _tmpName;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.description = _tmpDescription;
            final String _tmpTrayImageFile;
            _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            _result.trayImageFile = _tmpTrayImageFile;
            final String _tmpAppId;
            _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
            _result.appId = _tmpAppId;
            final String _tmpFolder;
            _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
            _result.folder = _tmpFolder;
            final String _tmpSku;
            _tmpSku = _cursor.getString(_cursorIndexOfSku);
            _result.sku = _tmpSku;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _result.priority = _tmpPriority;
            final int _tmpState;
            _tmpState = _cursor.getInt(_cursorIndexOfState);
            _result.state = _tmpState;
            final float _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
            _result.downloadProgress = _tmpDownloadProgress;
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            _result.setTotalSize(_tmpTotalSize);
            final boolean _tmpIsWhitelisted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsWhitelisted);
            _tmpIsWhitelisted = _tmp_4 != 0;
            _result.setWhitelisted(_tmpIsWhitelisted);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, StickerPack> getStickerPacksPaged() {
    // Same ordering as getStickerPacks, but the rows are delivered in pages instead of as one
    // list.
    final String _sql = "SELECT * FROM packages ORDER BY priority ASC";
    // Acquired once here and shared by every data source the factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The paging library calls create again after each invalidation, getting a fresh data source
    // over the current table contents.
    return new DataSource.Factory<Integer, StickerPack>() {
      @Override
      public LimitOffsetDataSource<StickerPack> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET to the shared statement for each page it
        // loads, and invalidates itself when the packages table changes. The false argument means
        // page loads do not run inside a transaction.
        return new LimitOffsetDataSource<StickerPack>(__db, _statement, false, "packages") {
          @Override
          public List<StickerPack> convertRows(Cursor cursor) {
            // convertRows receives a cursor over one page only, so these lookups and the loop
            // below repeat for every page loaded.
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(cursor, "ad");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageFile");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(cursor, "isWhitelisted");
            // Sized to the rows in this page; a page past the end of the table gives an empty
            // list.
            final List<StickerPack> _result = new ArrayList<StickerPack>(cursor.getCount());
            while(cursor.moveToNext()) {
              final StickerPack _item;
              _item = new StickerPack();
              final String _tmpDocumentId;
              _tmpDocumentId = cursor.getString(_cursorIndexOfDocumentId);
              _item.setDocumentId(_tmpDocumentId);
              final boolean _tmpEnabled;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp != 0;
              _item.enabled = _tmpEnabled;
              final boolean _tmpAd;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAd);
              _tmpAd = _tmp_1 != 0;
              _item.ad = _tmpAd;
              final boolean _tmpPremium;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfPremium);
              _tmpPremium = _tmp_2 != 0;
              _item.premium = _tmpPremium;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfCreated);
              }
              _item.created = LocalDbConverters.toTimestamp(_tmp_3);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.name = _tmpName;
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.description = _tmpDescription;
              final String _tmpTrayImageFile;
              _tmpTrayImageFile = cursor.getString(_cursorIndexOfTrayImageFile);
              _item.trayImageFile = _tmpTrayImageFile;
              final String _tmpAppId;
              _tmpAppId = cursor.getString(_cursorIndexOfAppId);
              _item.appId = _tmpAppId;
              final String _tmpFolder;
              _tmpFolder = cursor.getString(_cursorIndexOfFolder);
              _item.folder = _tmpFolder;
              final String _tmpSku;
              _tmpSku = cursor.getString(_cursorIndexOfSku);
              _item.sku = _tmpSku;
              final long _tmpPriority;
              _tmpPriority = cursor.getLong(_cursorIndexOfPriority);
              _item.priority = _tmpPriority;
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              _item.state = _tmpState;
              final float _tmpDownloadProgress;
              _tmpDownloadProgress = cursor.getFloat(_cursorIndexOfDownloadProgress);
              _item.downloadProgress = _tmpDownloadProgress;
              final long _tmpTotalSize;
              _tmpTotalSize = cursor.getLong(_cursorIndexOfTotalSize);
              _item.setTotalSize(_tmpTotalSize);
              final boolean _tmpIsWhitelisted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsWhitelisted);
              _tmpIsWhitelisted = _tmp_4 != 0;
              _item.setWhitelisted(_tmpIsWhitelisted);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, StickerPack> getAllStickerPacks() {
    // Same mapping as getStickerPacksPaged but ordered by the stored created value, smallest
    // first. In SQLite, rows whose created is NULL sort before all others in ascending order.
    final String _sql = "SELECT * FROM packages ORDER BY created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, StickerPack>() {
      @Override
      public LimitOffsetDataSource<StickerPack> create() {
        return new LimitOffsetDataSource<StickerPack>(__db, _statement, false, "packages") {
          @Override
          public List<StickerPack> convertRows(Cursor cursor) {
            final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(cursor, "documentId");
            final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(cursor, "ad");
            final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(cursor, "premium");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageFile");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "appId");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(cursor, "folder");
            final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(cursor, "sku");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
            final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(cursor, "totalSize");
            final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(cursor, "isWhitelisted");
            final List<StickerPack> _result = new ArrayList<StickerPack>(cursor.getCount());
            while(cursor.moveToNext()) {
              final StickerPack _item;
              _item = new StickerPack();
              final String _tmpDocumentId;
              _tmpDocumentId = cursor.getString(_cursorIndexOfDocumentId);
              _item.setDocumentId(_tmpDocumentId);
              final boolean _tmpEnabled;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfEnabled);
              _tmpEnabled = _tmp != 0;
              _item.enabled = _tmpEnabled;
              final boolean _tmpAd;
              final int _tmp_1;
              _tmp_1 = cursor.getInt(_cursorIndexOfAd);
              _tmpAd = _tmp_1 != 0;
              _item.ad = _tmpAd;
              final boolean _tmpPremium;
              final int _tmp_2;
              _tmp_2 = cursor.getInt(_cursorIndexOfPremium);
              _tmpPremium = _tmp_2 != 0;
              _item.premium = _tmpPremium;
              final Long _tmp_3;
              if (cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getLong(_cursorIndexOfCreated);
              }
              _item.created = LocalDbConverters.toTimestamp(_tmp_3);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              _item.name = _tmpName;
              final String _tmpDescription;
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _item.description = _tmpDescription;
              final String _tmpTrayImageFile;
              _tmpTrayImageFile = cursor.getString(_cursorIndexOfTrayImageFile);
              _item.trayImageFile = _tmpTrayImageFile;
              final String _tmpAppId;
              _tmpAppId = cursor.getString(_cursorIndexOfAppId);
              _item.appId = _tmpAppId;
              final String _tmpFolder;
              _tmpFolder = cursor.getString(_cursorIndexOfFolder);
              _item.folder = _tmpFolder;
              final String _tmpSku;
              _tmpSku = cursor.getString(_cursorIndexOfSku);
              _item.sku = _tmpSku;
              final long _tmpPriority;
              _tmpPriority = cursor.getLong(_cursorIndexOfPriority);
              _item.priority = _tmpPriority;
              final int _tmpState;
              _tmpState = cursor.getInt(_cursorIndexOfState);
              _item.state = _tmpState;
              final float _tmpDownloadProgress;
              _tmpDownloadProgress = cursor.getFloat(_cursorIndexOfDownloadProgress);
              _item.downloadProgress = _tmpDownloadProgress;
              final long _tmpTotalSize;
              _tmpTotalSize = cursor.getLong(_cursorIndexOfTotalSize);
              _item.setTotalSize(_tmpTotalSize);
              final boolean _tmpIsWhitelisted;
              final int _tmp_4;
              _tmp_4 = cursor.getInt(_cursorIndexOfIsWhitelisted);
              _tmpIsWhitelisted = _tmp_4 != 0;
              _item.setWhitelisted(_tmpIsWhitelisted);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public StickerPack getStickerPackPerTrayFileName(final String trayFileName) {
    // Runs on the calling thread and returns the mapped pack directly; the statement is released
    // as soon as this call ends.
    final String _sql = "SELECT * FROM packages WHERE trayImageFile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null trayFileName binds NULL. Since trayImageFile = NULL is never true, the method then
    // returns null.
    if (trayFileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trayFileName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(_cursor, "ad");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhitelisted");
      final StickerPack _result;
      // If several rows share the tray file name, only the first one the cursor returns is mapped,
      // and the SQL does not fix which row that is.
      if(_cursor.moveToFirst()) {
        _result = new StickerPack();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _result.setDocumentId(_tmpDocumentId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result.enabled = _tmpEnabled;
        final boolean _tmpAd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAd);
        _tmpAd = _tmp_1 != 0;
        _result.ad = _tmpAd;
        final boolean _tmpPremium;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_2 != 0;
        _result.premium = _tmpPremium;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _result.created = LocalDbConverters.toTimestamp(_tmp_3);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.description = _tmpDescription;
        final String _tmpTrayImageFile;
        _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        _result.trayImageFile = _tmpTrayImageFile;
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.appId = _tmpAppId;
        final String _tmpFolder;
        _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        _result.folder = _tmpFolder;
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _result.sku = _tmpSku;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.priority = _tmpPriority;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.state = _tmpState;
        final float _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
        _result.downloadProgress = _tmpDownloadProgress;
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final boolean _tmpIsWhitelisted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWhitelisted);
        _tmpIsWhitelisted = _tmp_4 != 0;
        _result.setWhitelisted(_tmpIsWhitelisted);
      } else {
        // No row matched, so the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release() runs, on both the found and not-found paths,
      // and also when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StickerPack getStickerPackPerIdSync(final String packId) {
    // Runs the same query and mapping as getStickerPackPerId, but returns the pack directly
    // instead of through a LiveData that keeps updating.
    final String _sql = "SELECT * FROM packages WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packId binds NULL, which matches no documentId, so the result is null.
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(_cursor, "ad");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhitelisted");
      final StickerPack _result;
      // At most one StickerPack is built, taken from the first row of the cursor.
      if(_cursor.moveToFirst()) {
        _result = new StickerPack();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _result.setDocumentId(_tmpDocumentId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _result.enabled = _tmpEnabled;
        final boolean _tmpAd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAd);
        _tmpAd = _tmp_1 != 0;
        _result.ad = _tmpAd;
        final boolean _tmpPremium;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_2 != 0;
        _result.premium = _tmpPremium;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _result.created = LocalDbConverters.toTimestamp(_tmp_3);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.name = _tmpName;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.description = _tmpDescription;
        final String _tmpTrayImageFile;
        _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        _result.trayImageFile = _tmpTrayImageFile;
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.appId = _tmpAppId;
        final String _tmpFolder;
        _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        _result.folder = _tmpFolder;
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _result.sku = _tmpSku;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.priority = _tmpPriority;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _result.state = _tmpState;
        final float _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
        _result.downloadProgress = _tmpDownloadProgress;
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final boolean _tmpIsWhitelisted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWhitelisted);
        _tmpIsWhitelisted = _tmp_4 != 0;
        _result.setWhitelisted(_tmpIsWhitelisted);
      } else {
        // No pack with this documentId exists, so null is returned.
        _result = null;
      }
      return _result;
    } finally {
      // Unlike the LiveData queries, this method releases its statement right after its single
      // use, because nothing reruns it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StickerPack> getStickerPacksSync() {
    // A blocking counterpart of getStickerPacks with the same ordering and mapping, but it returns
    // a snapshot that never updates.
    final String _sql = "SELECT * FROM packages ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfAd = CursorUtil.getColumnIndexOrThrow(_cursor, "ad");
      final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "premium");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
      final int _cursorIndexOfSku = CursorUtil.getColumnIndexOrThrow(_cursor, "sku");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "totalSize");
      final int _cursorIndexOfIsWhitelisted = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhitelisted");
      // An empty table gives an empty list, not null, so callers can iterate the result without a
      // null check.
      final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerPack _item;
        _item = new StickerPack();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _item.setDocumentId(_tmpDocumentId);
        final boolean _tmpEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp != 0;
        _item.enabled = _tmpEnabled;
        final boolean _tmpAd;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAd);
        _tmpAd = _tmp_1 != 0;
        _item.ad = _tmpAd;
        final boolean _tmpPremium;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfPremium);
        _tmpPremium = _tmp_2 != 0;
        _item.premium = _tmpPremium;
        final Long _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getLong(_cursorIndexOfCreated);
        }
        // As in the other readers, a NULL created value reaches toTimestamp as null instead of as
        // a number.
        _item.created = LocalDbConverters.toTimestamp(_tmp_3);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.name = _tmpName;
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.description = _tmpDescription;
        final String _tmpTrayImageFile;
        _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        _item.trayImageFile = _tmpTrayImageFile;
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _item.appId = _tmpAppId;
        final String _tmpFolder;
        _tmpFolder = _cursor.getString(_cursorIndexOfFolder);
        _item.folder = _tmpFolder;
        final String _tmpSku;
        _tmpSku = _cursor.getString(_cursorIndexOfSku);
        _item.sku = _tmpSku;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item.priority = _tmpPriority;
        final int _tmpState;
        _tmpState = _cursor.getInt(_cursorIndexOfState);
        _item.state = _tmpState;
        final float _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getFloat(_cursorIndexOfDownloadProgress);
        _item.downloadProgress = _tmpDownloadProgress;
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final boolean _tmpIsWhitelisted;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsWhitelisted);
        _tmpIsWhitelisted = _tmp_4 != 0;
        _item.setWhitelisted(_tmpIsWhitelisted);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when a column read throws, and always before _statement.release().
      _cursor.close();
      _statement.release();
    }
  }
}
