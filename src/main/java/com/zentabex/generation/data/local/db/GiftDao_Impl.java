/*
 * Stores and reads GiftBean rows in the gift_list table through the RoomDatabase passed in, which
 * every adapter, statement and query here shares. addGifts and deleteAllGifts are suspend calls
 * run through CoroutinesRoom.execute inside a transaction. getAllGifts returns a Flow that re-runs
 * its query whenever gift_list changes. The items list is kept as one string column, converted by
 * GiftListConverter on each write and each read.
 */
package com.zentabex.generation.data.local.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zentabex.generation.entity.GiftBean;
import com.zentabex.generation.entity.GiftItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GiftDao_Impl implements GiftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GiftBean> __insertionAdapterOfGiftBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllGifts;

  public GiftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGiftBean = new EntityInsertionAdapter<GiftBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a bean whose id already exists overwrite that row, so addGifts acts as
        // an upsert.
        return "INSERT OR REPLACE INTO `gift_list` (`id`,`name`,`items`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GiftBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The items list becomes one string per row, and a null from the converter is stored as
        // NULL.
        final String _tmp = GiftListConverter.INSTANCE.converter(value.getItems());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllGifts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM gift_list";
        return _query;
      }
    };
  }

  @Override
  public Object addGifts(final List<GiftBean> gifts, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // All beans share one transaction: if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls every row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGiftBean.insert(gifts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAllGifts(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally after
        // endTransaction, so the shared statement is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGifts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllGifts.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<List<GiftBean>> getAllGifts() {
    final String _sql = "SELECT * FROM gift_list";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches gift_list, so any write to it, including addGifts or deleteAllGifts,
    // re-runs call and emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"gift_list"}, new Callable<List<GiftBean>>() {
      @Override
      public List<GiftBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so a missing column throws before any row
          // is read; an empty table yields an empty list.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final List<GiftBean> _result = new ArrayList<GiftBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GiftBean _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfItems);
            }
            final List<GiftItem> _tmpItems;
            // revert is handed null when the items column is NULL.
            _tmpItems = GiftListConverter.INSTANCE.revert(_tmp);
            _item = new GiftBean(_tmpId,_tmpName,_tmpItems);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception from the converter or the constructor does not
          // leak the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this Callable is finalized, because the Flow may re-run
        // it for as long as the Flow is collected.
        _statement.release();
      }
    });
  }

  // Reports no extra type converters for the database to provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
