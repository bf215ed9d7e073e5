/*
 * Declares the Room queries on the ads_entity table: find splash ad rows by a time window, by
 * ads_id or by expiry, list all rows, and insert or delete rows. Start and end are passed as
 * strings.
 */
package com.ci123.recons.db;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ci123.recons.vo.user.local.SplashAdsEntity;

import java.util.List;

@Dao
public interface AdsDao {

    /**
     * Matches rows whose `end` column is at or after the end argument and whose `start` column is
     * at or before the start argument. It returns a single row.
     */
    @Query("select * from ads_entity where `end` >= :end and `start` <= :start")
    SplashAdsEntity findSplashAdsByTime(String start, String end);

    @Query("select * from ads_entity")
    List<SplashAdsEntity> findSplashAds();

    @Query("select * from ads_entity where `ads_id` = :adsId")
    SplashAdsEntity findSplashById(String adsId);

    @Query("select * from ads_entity where `end` < :end")
    List<SplashAdsEntity> findSplashExpireAds(String end);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSplashAdsEntity(SplashAdsEntity adsEntity);

    @Delete
    void deleteSplashAds(SplashAdsEntity... adsEntity);
}
