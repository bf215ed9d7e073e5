/*
 * Implements AdsDao on a RoomDatabase with explicit SQL and manual binding. The constructor builds
 * two write adapters once and shares them across calls. The insert adapter binds all sixteen
 * columns, and the delete adapter binds only id. Each write runs in its own transaction. Each read
 * acquires a pooled RoomSQLiteQuery, binds its arguments and resolves every column index by name.
 * It then copies cursor rows into new SplashAdsEntity objects, and closes the cursor and releases
 * the statement in a finally block.
 */
package com.ci123.recons.db;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.ci123.recons.vo.user.local.SplashAdsEntity;

import java.util.ArrayList;
import java.util.List;

public class AdsDao_Impl implements AdsDao {
  /**
   * The one database handle behind both adapters and all four reads; every transaction and query
   * goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the reusable INSERT OR REPLACE statement. Placeholder n in its SQL must line up with the
   * nth column name and with index n in bind, or values land in the wrong columns.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSplashAdsEntity;

  /**
   * Holds the reusable DELETE statement, keyed on id only.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSplashAdsEntity;

  /**
   * Both adapters are created eagerly with a reference to __db, so each write method only has to
   * bind values and run inside a transaction.
   */
  public AdsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSplashAdsEntity = new EntityInsertionAdapter<SplashAdsEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the sixteen placeholders are in the same order as the bind calls
        // below. Under REPLACE, a row that conflicts with the new one on a unique key is removed
        // and the new row is written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `ads_entity`(`id`,`ads_id`,`last`,`start`,`end`,`width`,`height`,`link`,`link_android`,`type`,`media_url`,`isMzAd`,`click_url`,`visit_url`,`length`,`path`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashAdsEntity value) {
        stmt.bindLong(1, value.id);
        if (value.adsId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.adsId);
        }
        if (value.last == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.last);
        }
        if (value.start == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.start);
        }
        if (value.end == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.end);
        }
        if (value.width == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.width);
        }
        if (value.height == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.height);
        }
        if (value.link == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.link);
        }
        if (value.linkAndroid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.linkAndroid);
        }
        if (value.type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.type);
        }
        if (value.mediaUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.mediaUrl);
        }
        // isMzAd is an int and is widened to long for bindLong. Index 12 must stay between
        // media_url (11) and click_url (13), matching the column list.
        stmt.bindLong(12, value.isMzAd);
        if (value.clickUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.clickUrl);
        }
        if (value.visitUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.visitUrl);
        }
        // length is a long, so it is bound without widening at index 15, just before path.
        stmt.bindLong(15, value.length);
        if (value.path == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.path);
        }
      }
    };
    this.__deletionAdapterOfSplashAdsEntity = new EntityDeletionOrUpdateAdapter<SplashAdsEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on id alone. Every other field of a passed entity is ignored, and an
        // entity whose id matches no row deletes nothing without error.
        return "DELETE FROM `ads_entity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SplashAdsEntity value) {
        // The single placeholder is the id of whichever entity the adapter is handling at the
        // moment.
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void insertSplashAdsEntity(SplashAdsEntity adsEntity) {
    // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
    // the write back. A caller therefore never sees a half-applied insert.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSplashAdsEntity.insert(adsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSplashAds(SplashAdsEntity... adsEntity) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entity, all inside this one transaction. Either
      // all the rows go or, on an exception, none do; an empty array deletes nothing.
      __deletionAdapterOfSplashAdsEntity.handleMultiple(adsEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SplashAdsEntity> findSplashAds() {
    final String _sql = "select * from ads_entity";
    // The query takes zero arguments. acquire borrows a statement object from Room's shared pool,
    // which is why release must run in finally even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved once by name before the loop, not per row.
      // getColumnIndexOrThrow throws if the result set lacks a named column, so a schema that
      // drops or renames one fails here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
      final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfLinkAndroid = _cursor.getColumnIndexOrThrow("link_android");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
      final int _cursorIndexOfIsMzAd = _cursor.getColumnIndexOrThrow("isMzAd");
      final int _cursorIndexOfClickUrl = _cursor.getColumnIndexOrThrow("click_url");
      final int _cursorIndexOfVisitUrl = _cursor.getColumnIndexOrThrow("visit_url");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<SplashAdsEntity> _result = new ArrayList<SplashAdsEntity>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // stops after the last.
      while(_cursor.moveToNext()) {
        final SplashAdsEntity _item;
        _item = new SplashAdsEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.adsId = _cursor.getString(_cursorIndexOfAdsId);
        _item.last = _cursor.getString(_cursorIndexOfLast);
        _item.start = _cursor.getString(_cursorIndexOfStart);
        _item.end = _cursor.getString(_cursorIndexOfEnd);
        _item.width = _cursor.getString(_cursorIndexOfWidth);
        _item.height = _cursor.getString(_cursorIndexOfHeight);
        _item.link = _cursor.getString(_cursorIndexOfLink);
        _item.linkAndroid = _cursor.getString(_cursorIndexOfLinkAndroid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _item.isMzAd = _cursor.getInt(_cursorIndexOfIsMzAd);
        _item.clickUrl = _cursor.getString(_cursorIndexOfClickUrl);
        _item.visitUrl = _cursor.getString(_cursorIndexOfVisitUrl);
        _item.length = _cursor.getLong(_cursorIndexOfLength);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        _result.add(_item);
      }
      // The caller owns the returned objects; none of them keep any link to the cursor, which is
      // closed next.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SplashAdsEntity findSplashById(String adsId) {
    final String _sql = "select * from ads_entity where `ads_id` = ?";
    // Reserves one argument slot; index 1 is the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null adsId binds SQL NULL. Because `ads_id` = NULL is never true in SQL, the lookup then
    // finds no row and returns null.
    if (adsId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, adsId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
      final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfLinkAndroid = _cursor.getColumnIndexOrThrow("link_android");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
      final int _cursorIndexOfIsMzAd = _cursor.getColumnIndexOrThrow("isMzAd");
      final int _cursorIndexOfClickUrl = _cursor.getColumnIndexOrThrow("click_url");
      final int _cursorIndexOfVisitUrl = _cursor.getColumnIndexOrThrow("visit_url");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final SplashAdsEntity _result;
      // Only the first row is read. If several rows share the same ads_id, the rest are ignored,
      // and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new SplashAdsEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.adsId = _cursor.getString(_cursorIndexOfAdsId);
        _result.last = _cursor.getString(_cursorIndexOfLast);
        _result.start = _cursor.getString(_cursorIndexOfStart);
        _result.end = _cursor.getString(_cursorIndexOfEnd);
        _result.width = _cursor.getString(_cursorIndexOfWidth);
        _result.height = _cursor.getString(_cursorIndexOfHeight);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.linkAndroid = _cursor.getString(_cursorIndexOfLinkAndroid);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _result.isMzAd = _cursor.getInt(_cursorIndexOfIsMzAd);
        _result.clickUrl = _cursor.getString(_cursorIndexOfClickUrl);
        _result.visitUrl = _cursor.getString(_cursorIndexOfVisitUrl);
        _result.length = _cursor.getLong(_cursorIndexOfLength);
        _result.path = _cursor.getString(_cursorIndexOfPath);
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
  public SplashAdsEntity findSplashAdsByTime(String start, String end) {
    // The first ? compares against the `end` column and the second against `start`, so the end
    // argument must be bound before the start argument.
    final String _sql = "select * from ads_entity where `end` >= ? and `start` <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null end binds NULL, which makes the first comparison never true, so the method returns
    // null.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    _argIndex = 2;
    // A null start likewise binds NULL and rules out every row.
    if (start == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
      final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfLinkAndroid = _cursor.getColumnIndexOrThrow("link_android");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
      final int _cursorIndexOfIsMzAd = _cursor.getColumnIndexOrThrow("isMzAd");
      final int _cursorIndexOfClickUrl = _cursor.getColumnIndexOrThrow("click_url");
      final int _cursorIndexOfVisitUrl = _cursor.getColumnIndexOrThrow("visit_url");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final SplashAdsEntity _result;
      // A row covers the arguments when its end is at or after the end argument and its start is
      // at or before the start argument. With one row start "1", end "9" and arguments start "5",
      // end "5": "9" >= "5" and "1" <= "5", so the row matches. With no ORDER BY, whichever match
      // SQLite yields first is returned; no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new SplashAdsEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.adsId = _cursor.getString(_cursorIndexOfAdsId);
        _result.last = _cursor.getString(_cursorIndexOfLast);
        _result.start = _cursor.getString(_cursorIndexOfStart);
        _result.end = _cursor.getString(_cursorIndexOfEnd);
        _result.width = _cursor.getString(_cursorIndexOfWidth);
        _result.height = _cursor.getString(_cursorIndexOfHeight);
        _result.link = _cursor.getString(_cursorIndexOfLink);
        _result.linkAndroid = _cursor.getString(_cursorIndexOfLinkAndroid);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _result.isMzAd = _cursor.getInt(_cursorIndexOfIsMzAd);
        _result.clickUrl = _cursor.getString(_cursorIndexOfClickUrl);
        _result.visitUrl = _cursor.getString(_cursorIndexOfVisitUrl);
        _result.length = _cursor.getLong(_cursorIndexOfLength);
        _result.path = _cursor.getString(_cursorIndexOfPath);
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
  public List<SplashAdsEntity> findSplashExpireAds(String end) {
    // The comparison is strictly less than. A row whose `end` equals the argument is not returned
    // here, yet it still matches findSplashAdsByTime when the same value is passed as end.
    final String _sql = "select * from ads_entity where `end` < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null end binds NULL, so the comparison is never true and the result is an empty list.
    if (end == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAdsId = _cursor.getColumnIndexOrThrow("ads_id");
      final int _cursorIndexOfLast = _cursor.getColumnIndexOrThrow("last");
      final int _cursorIndexOfStart = _cursor.getColumnIndexOrThrow("start");
      final int _cursorIndexOfEnd = _cursor.getColumnIndexOrThrow("end");
      final int _cursorIndexOfWidth = _cursor.getColumnIndexOrThrow("width");
      final int _cursorIndexOfHeight = _cursor.getColumnIndexOrThrow("height");
      final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
      final int _cursorIndexOfLinkAndroid = _cursor.getColumnIndexOrThrow("link_android");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfMediaUrl = _cursor.getColumnIndexOrThrow("media_url");
      final int _cursorIndexOfIsMzAd = _cursor.getColumnIndexOrThrow("isMzAd");
      final int _cursorIndexOfClickUrl = _cursor.getColumnIndexOrThrow("click_url");
      final int _cursorIndexOfVisitUrl = _cursor.getColumnIndexOrThrow("visit_url");
      final int _cursorIndexOfLength = _cursor.getColumnIndexOrThrow("length");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      // The list is presized to the row count; no expired rows gives an empty list rather than
      // null.
      final List<SplashAdsEntity> _result = new ArrayList<SplashAdsEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SplashAdsEntity _item;
        _item = new SplashAdsEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.adsId = _cursor.getString(_cursorIndexOfAdsId);
        _item.last = _cursor.getString(_cursorIndexOfLast);
        _item.start = _cursor.getString(_cursorIndexOfStart);
        _item.end = _cursor.getString(_cursorIndexOfEnd);
        _item.width = _cursor.getString(_cursorIndexOfWidth);
        _item.height = _cursor.getString(_cursorIndexOfHeight);
        _item.link = _cursor.getString(_cursorIndexOfLink);
        _item.linkAndroid = _cursor.getString(_cursorIndexOfLinkAndroid);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.mediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
        _item.isMzAd = _cursor.getInt(_cursorIndexOfIsMzAd);
        _item.clickUrl = _cursor.getString(_cursorIndexOfClickUrl);
        _item.visitUrl = _cursor.getString(_cursorIndexOfVisitUrl);
        _item.length = _cursor.getLong(_cursorIndexOfLength);
        _item.path = _cursor.getString(_cursorIndexOfPath);
        // Each row becomes a fresh entity carrying its id, which is all deleteSplashAds needs to
        // remove it later.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen on both the normal return and
      // any exception.
      _cursor.close();
      _statement.release();
    }
  }
}
