package com.cyrolia.whatsapp.db;

import android.database.Cursor;

import com.cyrolia.whatsapp.pojo.StickerCounter;

import d.x.b;
import d.x.c_2;
import d.x.j_2;
import d.x.m_2;
import d.z.a.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StickerCounterDao_Impl implements StickerCounterDao {
  public final j_2 __db;

  public final c_2<StickerCounter> __insertionAdapterOfStickerCounter;

  public final b<StickerCounter> __deletionAdapterOfStickerCounter;

  public StickerCounterDao_Impl(j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfStickerCounter = new c_2<StickerCounter>(__db) {
      @Override
      public String d() {
        // A localId of 0 becomes NULL through nullif, so the database can pick the key instead of
        // storing 0. OR REPLACE overwrites an existing row with the same key in full.
        return "INSERT OR REPLACE INTO `sticker_counter` (`counter`,`stickerId`,`localId`,`timestamp`) VALUES (?,?,nullif(?, 0),?)";
      }

      @Override
      public void a(f_2 stmt, StickerCounter value) {
        stmt.bindLong(1, value.getCounter());
        // A null stickerId is bound as SQL NULL.
        if (value.getStickerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStickerId());
        }
        stmt.bindLong(3, value.getLocalId());
        stmt.bindLong(4, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfStickerCounter = new b<StickerCounter>(__db) {
      @Override
      public String d() {
        // Matches on localId only; other fields of the passed object are ignored.
        return "DELETE FROM `sticker_counter` WHERE `localId` = ?";
      }

      @Override
      public void a(f_2 stmt, StickerCounter value) {
        stmt.bindLong(1, value.getLocalId());
      }
    };
  }

  @Override
  public void delete(StickerCounter... categories) {
    // All given counters are deleted in one transaction; if one delete throws, none are removed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStickerCounter.a(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<StickerCounter> getAllStickerCounter() {
    final String _sql = "SELECT * FROM sticker_counter";
    final m_2 _statement = m_2.b(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor and statement are released in finally, even if mapping a row throws.
    final Cursor _cursor = d.x.u.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCounter = d.x.u.b.a(_cursor, "counter");
      final int _cursorIndexOfStickerId = d.x.u.b.a(_cursor, "stickerId");
      final int _cursorIndexOfLocalId = d.x.u.b.a(_cursor, "localId");
      final int _cursorIndexOfTimestamp = d.x.u.b.a(_cursor, "timestamp");
      // Each row is built through the stickerId constructor, and the remaining columns are set
      // afterwards.
      final List<StickerCounter> _result = new ArrayList<StickerCounter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StickerCounter _item;
        final String _tmpStickerId;
        _tmpStickerId = _cursor.getString(_cursorIndexOfStickerId);
        _item = new StickerCounter(_tmpStickerId);
        _item.setCounter(_cursor.getInt(_cursorIndexOfCounter));
        _item.setLocalId(_cursor.getInt(_cursorIndexOfLocalId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public StickerCounter getFirstEntry() {
    final String _sql = "SELECT * FROM sticker_counter ORDER BY localId ASC LIMIT 1";
    final m_2 _statement = m_2.b(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = d.x.u.c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCounter = d.x.u.b.a(_cursor, "counter");
      final int _cursorIndexOfStickerId = d.x.u.b.a(_cursor, "stickerId");
      final int _cursorIndexOfLocalId = d.x.u.b.a(_cursor, "localId");
      final int _cursorIndexOfTimestamp = d.x.u.b.a(_cursor, "timestamp");
      final StickerCounter _result;
      // An empty table gives null rather than an exception.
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
      _statement.u();
    }
  }

  @Override
  public List<Long> insert(StickerCounter... categories) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per counter. All are written in one transaction, so a failure rolls
      // back the whole batch.
      List<Long> _result = __insertionAdapterOfStickerCounter.a(categories);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
