/*
 * Room implementation of the sticker counter DAO over the sticker_counter table. Two prebuilt
 * statement adapters do the writes: inserts use INSERT OR REPLACE and deletes match on localId.
 * Each bulk write runs in its own transaction on the shared database. Reads map each column by
 * name into StickerCounter objects, building each one from its stickerId and filling the other
 * fields through setters.
 */
package com.cyrolia.whatsapp.db;

import android.database.Cursor;

import com.cyrolia.whatsapp.pojo.StickerCounter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerCounterDao_Impl implements StickerCounterDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<StickerCounter> __insertionAdapterOfStickerCounter;

  public final EntityDeletionOrUpdateAdapter<StickerCounter> __deletionAdapterOfStickerCounter;

  public StickerCounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCounter = new EntityInsertionAdapter<StickerCounter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes a localId of 0 as NULL instead of 0. A nonzero localId is written as
        // given, and OR REPLACE overwrites any row that conflicts with it.
        return "INSERT OR REPLACE INTO `sticker_counter` (`counter`,`stickerId`,`localId`,`timestamp`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCounter value) {
        stmt.bindLong(1, value.getCounter());
        // A null stickerId is bound as SQL NULL because bindString does not accept null.
        if (value.getStickerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerId());
        }
        stmt.bindLong(3, value.getLocalId());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfStickerCounter = new EntityDeletionOrUpdateAdapter<StickerCounter>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by localId; the other fields of the passed object are ignored.
        return "DELETE FROM `sticker_counter` WHERE `localId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StickerCounter value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
  }

  @Override
  public void delete(StickerCounter... categories) {
    // Fails fast if called inside a suspending transaction, then deletes every passed counter in
    // one transaction so a failure rolls all of them back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerCounter.handleMultiple(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StickerCounter> getAllStickerCounter() {
    final String _sql = "SELECT * FROM sticker_counter";
    // RoomSQLiteQuery objects are pooled; this one is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before iterating, and a missing column throws
      // instead of reading from the wrong index.
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<StickerCounter> _result = new ArrayList<StickerCounter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerCounter _item;
        final String _tmpStickerId;
        _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
        // stickerId goes through the constructor; counter, localId and timestamp are set
        // afterwards.
        _item = new StickerCounter(_tmpStickerId);
        _item.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StickerCounter getFirstEntry() {
    // Orders by localId ascending and keeps one row; an empty table yields null.
    final String _sql = "SELECT * FROM sticker_counter ORDER BY localId ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerId");
      final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final StickerCounter _result;
      if(_cursor.moveToFirst()) {
        final String _tmpStickerId;
        _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
        _result = new StickerCounter(_tmpStickerId);
        _result.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _result.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(StickerCounter... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per counter in argument order, and the whole batch commits or rolls
      // back together.
      List<Long> _result = __insertionAdapterOfStickerCounter.insertAndReturnIdsList(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
