/*
 * Stores and reads JSON strings in the data_cache table, looked up by cache_key, through the Room
 * database passed to the constructor. Inserts go through a prepared insertion adapter inside a
 * transaction. One-off lookups bind the key, run the query and map the first row to a DataCache.
 * count returns the number of rows. The LiveData lookup reruns the same bound query each time
 * Room's invalidation tracker reports a change to data_cache.
 */
package com.ci123.recons.db;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import java.util.Set;

@SuppressWarnings("unchecked")
public class DataCacheDao_Impl implements DataCacheDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter dataCacheInsertionAdapter;

  public DataCacheDao_Impl(RoomDatabase db) {
    this.db = db;
    // The adapter holds the INSERT text and binds each entity's fields in column order. Because of
    // OR REPLACE, inserting a row whose id already exists overwrites that row instead of failing.
    this.dataCacheInsertionAdapter = new EntityInsertionAdapter<DataCache>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `data_cache`(`id`,`cache_key`,`json_data`,`tag`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCache value) {
        stmt.bindLong(1, value.id);
        // Each text field that is null is bound as SQL NULL, so null fields are stored as NULL
        // rather than as text.
        if (value.cacheKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.cacheKey);
        }
        if (value.jsonData == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.jsonData);
        }
        if (value.tag == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.tag);
        }
      }
    };
  }

  @Override
  public long insert(DataCache cache) {
    // If insertAndReturnId throws before setTransactionSuccessful is reached, endTransaction in
    // the finally block rolls the insert back.
    this.db.beginTransaction();
    try {
      long _result = dataCacheInsertionAdapter.insertAndReturnId(cache);
      this.db.setTransactionSuccessful();
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public DataCache getCacheCommon(String cacheKey) {
    final String _sql = "select * from data_cache where `cache_key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and NULL = NULL is not true in SQL, so the query then matches no row
    // and the method returns null.
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cache_key");
      final int _cursorIndexOfJsonData = _cursor.getColumnIndexOrThrow("json_data");
      final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
      final DataCache _result;
      // Only the first row is read. If several rows share the key the rest are ignored, and when
      // no row matches the result is null.
      if(_cursor.moveToFirst()) {
        _result = new DataCache();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
        _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
        _result.tag = _cursor.getString(_cursorIndexOfTag);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled statement are freed in finally, so they are released even
      // when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "select count(*) from data_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = this.db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row, so the 0 branch only covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<DataCache> getCacheLiveData(String cacheKey) {
    final String _sql = "select * from data_cache where `cache_key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cacheKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheKey);
    }
    // The statement is bound once here and reused on every compute run, so it is released in
    // finalize rather than after each query.
    return new ComputableLiveData<DataCache>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected DataCache compute() {
        // The observer is created and registered only on the first compute. When data_cache
        // changes, its invalidate call marks the LiveData stale so that compute runs again. It is
        // added as a weak observer, so the tracker does not keep it alive on its own.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("data_cache") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfCacheKey = _cursor.getColumnIndexOrThrow("cache_key");
          final int _cursorIndexOfJsonData = _cursor.getColumnIndexOrThrow("json_data");
          final int _cursorIndexOfTag = _cursor.getColumnIndexOrThrow("tag");
          final DataCache _result;
          if(_cursor.moveToFirst()) {
            _result = new DataCache();
            _result.id = _cursor.getInt(_cursorIndexOfId);
            _result.cacheKey = _cursor.getString(_cursorIndexOfCacheKey);
            _result.jsonData = _cursor.getString(_cursorIndexOfJsonData);
            _result.tag = _cursor.getString(_cursorIndexOfTag);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}
