/*
 * Maps Sticker objects to and from rows of the `stickers` table through Room, implementing
 * StickerDao. Writes go through three helpers built once in the constructor and stored on the
 * instance, and each write method wraps its work in its own transaction on `__db`. Blocking reads
 * acquire a pooled query, bind it, read a cursor and release the query in `finally`. LiveData
 * reads bind their query once and re-run it whenever Room reports a change to `stickers`,
 * releasing it only in `finalize`. Every read repeats the same column-to-field mapping, so adding
 * a column means changing the insert SQL, `bind()` and each mapping block together.
 */
package com.cyrolia.whatsapp.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.cyrolia.whatsapp.pojo.Sticker;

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
 * Every public method runs SQL on the calling thread or returns LiveData, and all of them share
 * the one database handle and helpers held in the fields below, so the instance must live as long
 * as that database.
 */
@SuppressWarnings("unchecked")
public final class StickerDao_Impl implements StickerDao {
  /**
   * Database every helper and query is tied to; the write methods open their transactions here,
   * and the LiveData queries register with its invalidation tracker.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement so it is not rebuilt for each call to insert().
   */
  public final EntityInsertionAdapter<Sticker> __insertionAdapterOfSticker;

  /**
   * Deletes by `documentId` alone: every other field of a Sticker passed to delete() is ignored.
   */
  public final EntityDeletionOrUpdateAdapter<Sticker> __deletionAdapterOfSticker;

  /**
   * Wraps the delete-by-package statement so repeated deleteAll() calls can reuse one compiled
   * statement through acquire()/release().
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the three helpers; no SQL runs and nothing is compiled until a write method first
   * uses them.
   */
  public StickerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSticker = new EntityInsertionAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a unique or primary key
        // replace it instead of failing, so inserting the same sticker twice leaves one row
        // holding the newer values. The twelve placeholders are filled by bind() in exactly this
        // column order.
        return "INSERT OR REPLACE INTO `stickers` (`documentId`,`contentType`,`created`,`dirName`,`displayName`,`downloadUrl`,`fileName`,`packageId`,`priority`,`shares`,`size`,`unlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by 1-based position matching the column list above (documentId is 1, unlocked
      // is 12); moving a column in one place without the other silently stores values in the wrong
      // columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        // Null object fields are bound with bindNull because Android's bindString rejects a null
        // value; the same pattern repeats for every String column.
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
        if (value.contentType == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.contentType);
        }
        // `created` is first passed through LocalDbConverters.toLong, and a null result is stored
        // as SQL NULL; the read methods turn it back with LocalDbConverters.toTimestamp.
        final Long _tmp;
        _tmp = LocalDbConverters.toLong(value.created);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.dirName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dirName);
        }
        if (value.displayName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.displayName);
        }
        if (value.downloadUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.downloadUrl);
        }
        if (value.fileName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileName);
        }
        if (value.packageId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.packageId);
        }
        // priority, shares and size are bound directly as longs, so these three columns are never
        // written as NULL.
        stmt.bindLong(9, value.priority);
        stmt.bindLong(10, value.shares);
        stmt.bindLong(11, value.size);
        final int _tmp_1;
        // The boolean is stored as 1 or 0. Reads treat any non-zero value as true, and the
        // `unlocked = 1` queries depend on true being written as exactly 1.
        _tmp_1 = value.unlocked ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
      }
    };
    // The WHERE clause uses only documentId. A Sticker whose documentId is null binds NULL, and
    // `documentId = NULL` is never true in SQL, so such a sticker deletes nothing.
    this.__deletionAdapterOfSticker = new EntityDeletionOrUpdateAdapter<Sticker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `stickers` WHERE `documentId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sticker value) {
        if (value.getDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDocumentId());
        }
      }
    };
    // Deletes every sticker whose packageId equals the bound value, whatever the other columns
    // hold.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stickers WHERE packageId = ?";
        return _query;
      }
    };
  }

  /**
   * Writes all given stickers in one transaction, so either every row is stored or, if any insert
   * throws, none are. The returned list holds one row id per input, in argument order: insert(a,
   * b) gives [rowid of a, rowid of b], and an empty array gives an empty list.
   */
  @Override
  public List<Long> insert(final Sticker... stickers) {
    // Throws when called inside a suspending (coroutine) transaction, where this blocking call
    // would not take part in that transaction; the same check starts every blocking method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfSticker.insertAndReturnIdsList(stickers);
      // endTransaction in `finally` commits only when this line was reached, so an exception from
      // the adapter rolls the whole batch back before it propagates.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given sticker by documentId in one transaction; stickers with no matching row are
   * skipped without error, and a failure part way rolls back earlier deletions.
   */
  @Override
  public void delete(final Sticker... stickers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per sticker and returns the number of rows removed,
      // which this method discards.
      __deletionAdapterOfSticker.handleMultiple(stickers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all stickers of one package in a single statement. Passing null binds NULL, which
   * matches no row, so nothing is deleted.
   */
  @Override
  public void deleteAll(final String packageId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction opens; its release sits in
    // `finally` after endTransaction so the shared statement is handed back even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    if (packageId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, packageId);
    }
    __db.beginTransaction();
    try {
      // Returns the count of deleted rows, which is not used; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every sticker ordered by ascending priority; rows with equal priority come back in no
   * guaranteed order.
   */
  @Override
  public LiveData<List<Sticker>> getAllStickers() {
    // Acquired once with zero arguments and reused by every re-run of call() for the life of the
    // LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM stickers ORDER BY priority ASC", 0);
    // Room re-runs call() off the main thread whenever the `stickers` table is written, while the
    // LiveData has active observers. Any write to the table triggers a full re-query, even one
    // that leaves the result unchanged. `false` means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stickers"}, false, new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not per row;
          // getColumnIndexOrThrow throws if the table lacks a column, such as after a schema
          // change that skipped this mapping.
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          // Pre-sizes the list to the row count so it does not grow while rows are added.
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sticker _item;
            _item = new Sticker();
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.contentType = _tmpContentType;
            final Long _tmpCreated;
            // isNull is checked first because Android's getLong returns 0 for NULL, which would
            // turn a missing timestamp into a real value before toTimestamp sees it.
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            _item.created = LocalDbConverters.toTimestamp(_tmpCreated);
            final String _tmpDirName;
            _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
            _item.dirName = _tmpDirName;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.displayName = _tmpDisplayName;
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.downloadUrl = _tmpDownloadUrl;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.fileName = _tmpFileName;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _item.packageId = _tmpPackageId;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.priority = _tmpPriority;
            final long _tmpShares;
            _tmpShares = _cursor.getLong(_cursorIndexOfShares);
            _item.shares = _tmpShares;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.size = _tmpSize;
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            // Any non-zero stored value reads as true, so a row holding 2 reads as unlocked even
            // though it fails the `unlocked = 1` filters.
            _tmpUnlocked = _tmp != 0;
            _item.unlocked = _tmpUnlocked;
            _result.add(_item);
          }
          // An empty table yields an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() uses _statement on each run, so release() is left to finalize() instead of the finally
      // block that closes the cursor.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking lookup by file name, so it has to run off the main thread unless the database allows
   * main-thread queries. A null argument binds NULL, which matches nothing, so the result is null.
   */
  @Override
  public Sticker getStickerPerFileName(final String fileName) {
    final String _sql = "SELECT * FROM stickers WHERE fileName = ?";
    // Draws a query object from Room's pool sized for one argument; the release in `finally` hands
    // it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (fileName == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, fileName);
    }
    // The check comes after binding, but the cursor below is opened only if it passes; a failure
    // here leaves the acquired query unreleased.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
      final Sticker _result;
      // Only the first row is mapped. If several stickers share a fileName, the query has no ORDER
      // BY, so which one comes back is not defined.
      if(_cursor.moveToFirst()) {
        _result = new Sticker();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _result.setDocumentId(_tmpDocumentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _result.contentType = _tmpContentType;
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _result.created = LocalDbConverters.toTimestamp(_tmpCreated);
        final String _tmpDirName;
        _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
        _result.dirName = _tmpDirName;
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.displayName = _tmpDisplayName;
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.downloadUrl = _tmpDownloadUrl;
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.fileName = _tmpFileName;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        _result.packageId = _tmpPackageId;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.priority = _tmpPriority;
        final long _tmpShares;
        _tmpShares = _cursor.getLong(_cursorIndexOfShares);
        _result.shares = _tmpShares;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.size = _tmpSize;
        final boolean _tmpUnlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp != 0;
        _result.unlocked = _tmpUnlocked;
      } else {
        // No matching row gives null, so callers must check before using the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // This statement serves a single query, so release() is called as soon as the cursor is closed,
      // unlike the LiveData queries.
      _statement.release();
    }
  }

  /**
   * Watches one package's stickers in priority order. The argument is bound once here, so the
   * LiveData stays tied to this packageId, and a null packageId gives a list that is always empty.
   */
  @Override
  public LiveData<List<Sticker>> getStickerPerPack(final String packageId) {
    final String _sql = "SELECT * FROM stickers WHERE packageId = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (packageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stickers"}, false, new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        // Each re-run reads the same bound query; changes to any row in `stickers`, including rows
        // of other packages, cause a re-query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          // A package with no stickers gives an empty list rather than null.
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sticker _item;
            _item = new Sticker();
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.contentType = _tmpContentType;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            _item.created = LocalDbConverters.toTimestamp(_tmpCreated);
            final String _tmpDirName;
            _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
            _item.dirName = _tmpDirName;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.displayName = _tmpDisplayName;
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.downloadUrl = _tmpDownloadUrl;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.fileName = _tmpFileName;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _item.packageId = _tmpPackageId;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.priority = _tmpPriority;
            final long _tmpShares;
            _tmpShares = _cursor.getLong(_cursorIndexOfShares);
            _item.shares = _tmpShares;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.size = _tmpSize;
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _item.unlocked = _tmpUnlocked;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the garbage collector reclaims this Callable, so the pooled query stays out
      // of the pool until then, however long that takes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-off snapshot with the same SQL and ordering as getStickerPerPack; later changes to the
   * table are not reflected in the returned list.
   */
  @Override
  public List<Sticker> getStickerPerPackSync(final String packageId) {
    final String _sql = "SELECT * FROM stickers WHERE packageId = ? ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (packageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageId);
    }
    // Checked before the cursor opens, so a call from inside a suspending transaction throws
    // before any SQL runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
      // No matches, including a null packageId, give an empty list.
      final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sticker _item;
        _item = new Sticker();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _item.setDocumentId(_tmpDocumentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.contentType = _tmpContentType;
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _item.created = LocalDbConverters.toTimestamp(_tmpCreated);
        final String _tmpDirName;
        _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
        _item.dirName = _tmpDirName;
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.displayName = _tmpDisplayName;
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.downloadUrl = _tmpDownloadUrl;
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.fileName = _tmpFileName;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        _item.packageId = _tmpPackageId;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item.priority = _tmpPriority;
        final long _tmpShares;
        _tmpShares = _cursor.getLong(_cursorIndexOfShares);
        _item.shares = _tmpShares;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.size = _tmpSize;
        final boolean _tmpUnlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp != 0;
        _item.unlocked = _tmpUnlocked;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the cursor closes, because nothing else uses this query.
      _statement.release();
    }
  }

  /**
   * Watches a single sticker by documentId. The LiveData emits null while no row matches, and it
   * re-queries after any write to `stickers`, not only writes to this row.
   */
  @Override
  public LiveData<Sticker> getStickerPerId(final String documentId) {
    final String _sql = "SELECT * FROM stickers WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (documentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, documentId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stickers"}, false, new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        // Runs again on every invalidation of the table, rebuilding a new Sticker object each
        // time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          final Sticker _result;
          // Maps only the first matching row; no ORDER BY is given, so if documentIds repeated,
          // the row returned would not be defined.
          if(_cursor.moveToFirst()) {
            _result = new Sticker();
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _result.setDocumentId(_tmpDocumentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _result.contentType = _tmpContentType;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            _result.created = LocalDbConverters.toTimestamp(_tmpCreated);
            final String _tmpDirName;
            _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
            _result.dirName = _tmpDirName;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _result.displayName = _tmpDisplayName;
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.downloadUrl = _tmpDownloadUrl;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _result.fileName = _tmpFileName;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _result.packageId = _tmpPackageId;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _result.priority = _tmpPriority;
            final long _tmpShares;
            _tmpShares = _cursor.getLong(_cursorIndexOfShares);
            _result.shares = _tmpShares;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _result.size = _tmpSize;
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _result.unlocked = _tmpUnlocked;
          } else {
            // Observers receive null both when the sticker never existed and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the collector finalizes this Callable, as in the
        // other LiveData queries.
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getStickerPerId, with the same null result when no row matches.
   */
  @Override
  public Sticker getStickerPerIdSync(final String documentId) {
    final String _sql = "SELECT * FROM stickers WHERE documentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (documentId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, documentId);
    }
    // Checked after binding and before the query runs, as in the other blocking reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
      final Sticker _result;
      // The first matching row, if any, is mapped field by field exactly as in getStickerPerId.
      if(_cursor.moveToFirst()) {
        _result = new Sticker();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _result.setDocumentId(_tmpDocumentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _result.contentType = _tmpContentType;
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _result.created = LocalDbConverters.toTimestamp(_tmpCreated);
        final String _tmpDirName;
        _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
        _result.dirName = _tmpDirName;
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.displayName = _tmpDisplayName;
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.downloadUrl = _tmpDownloadUrl;
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _result.fileName = _tmpFileName;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        _result.packageId = _tmpPackageId;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _result.priority = _tmpPriority;
        final long _tmpShares;
        _tmpShares = _cursor.getLong(_cursorIndexOfShares);
        _result.shares = _tmpShares;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _result.size = _tmpSize;
        final boolean _tmpUnlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp != 0;
        _result.unlocked = _tmpUnlocked;
      } else {
        // Null when no row matches, including when documentId is null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like getStickerPerPack but keeps only rows whose unlocked column holds exactly 1, which is
   * what bind() writes for true; it still re-queries after any write to `stickers`.
   */
  @Override
  public LiveData<List<Sticker>> getUnlockedStickerPerPack(final String packageId) {
    // `unlocked = 1` compares the stored integer, so a row holding any other non-zero value would
    // be left out here even though the mapping reads it as true.
    final String _sql = "SELECT * FROM stickers WHERE packageId = ? AND unlocked = 1 ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (packageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"stickers"}, false, new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
          // Rows that fail the filter never reach this list, so every Sticker in it has unlocked
          // set to true.
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sticker _item;
            _item = new Sticker();
            final String _tmpDocumentId;
            _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            _item.setDocumentId(_tmpDocumentId);
            final String _tmpContentType;
            _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
            _item.contentType = _tmpContentType;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            _item.created = LocalDbConverters.toTimestamp(_tmpCreated);
            final String _tmpDirName;
            _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
            _item.dirName = _tmpDirName;
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            _item.displayName = _tmpDisplayName;
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _item.downloadUrl = _tmpDownloadUrl;
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            _item.fileName = _tmpFileName;
            final String _tmpPackageId;
            _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
            _item.packageId = _tmpPackageId;
            final long _tmpPriority;
            _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
            _item.priority = _tmpPriority;
            final long _tmpShares;
            _tmpShares = _cursor.getLong(_cursorIndexOfShares);
            _item.shares = _tmpShares;
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            _item.size = _tmpSize;
            final boolean _tmpUnlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
            _tmpUnlocked = _tmp != 0;
            _item.unlocked = _tmpUnlocked;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same finalize-based release as the other LiveData queries: the pooled query returns only
      // when this Callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking snapshot of getUnlockedStickerPerPack's result; it returns an empty list when the
   * package has no unlocked stickers or packageId is null.
   */
  @Override
  public List<Sticker> getUnlockedStickerPerPackSync(final String packageId) {
    final String _sql = "SELECT * FROM stickers WHERE packageId = ? AND unlocked = 1 ORDER BY priority ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (packageId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, packageId);
    }
    __db.assertNotSuspendingTransaction();
    // Opens the cursor on the calling thread; the cursor and the pooled query are both released in
    // `finally`, even if mapping throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfDirName = CursorUtil.getColumnIndexOrThrow(_cursor, "dirName");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfPackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "packageId");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfShares = CursorUtil.getColumnIndexOrThrow(_cursor, "shares");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfUnlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "unlocked");
      final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sticker _item;
        _item = new Sticker();
        final String _tmpDocumentId;
        _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
        _item.setDocumentId(_tmpDocumentId);
        final String _tmpContentType;
        _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        _item.contentType = _tmpContentType;
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        _item.created = LocalDbConverters.toTimestamp(_tmpCreated);
        final String _tmpDirName;
        _tmpDirName = _cursor.getString(_cursorIndexOfDirName);
        _item.dirName = _tmpDirName;
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.displayName = _tmpDisplayName;
        final String _tmpDownloadUrl;
        _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.downloadUrl = _tmpDownloadUrl;
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        _item.fileName = _tmpFileName;
        final String _tmpPackageId;
        _tmpPackageId = _cursor.getString(_cursorIndexOfPackageId);
        _item.packageId = _tmpPackageId;
        final long _tmpPriority;
        _tmpPriority = _cursor.getLong(_cursorIndexOfPriority);
        _item.priority = _tmpPriority;
        final long _tmpShares;
        _tmpShares = _cursor.getLong(_cursorIndexOfShares);
        _item.shares = _tmpShares;
        final long _tmpSize;
        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        _item.size = _tmpSize;
        final boolean _tmpUnlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnlocked);
        _tmpUnlocked = _tmp != 0;
        _item.unlocked = _tmpUnlocked;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released with the cursor, since this query serves a single call.
      _statement.release();
    }
  }
}
