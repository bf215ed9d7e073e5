/*
 * Room queries on data_cache: count all rows, look up a row by cache_key directly or as LiveData,
 * and insert a row, replacing any conflicting one and returning the new rowid.
 */
package com.ci123.recons.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

@Dao
public interface DataCacheDao {

    @Query("select count(*) from data_cache")
    int count();

    @Query("select * from data_cache where `cache_key` = :cacheKey")
    DataCache getCacheCommon(String cacheKey);

    @Query("select * from data_cache where `cache_key` = :cacheKey")
    LiveData<DataCache> getCacheLiveData(String cacheKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DataCache data);
}
