/*
 * Declares the Room queries for the users, save_local_baby_data and fetal tables. The user, local
 * baby data and fetal movement records are each read as a single fixed-id row (1, 10001 and
 * 10001), so inserts with that id replace the stored row. Only findById returns LiveData that
 * re-emits on table changes; the other reads block and must run off the main thread unless
 * main-thread queries are allowed.
 */
package com.ci123.recons.db;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.ci123.recons.vo.user.local.FetalMovementTempData;
import com.ci123.recons.vo.user.local.SaveLocalBabyData;
import com.ci123.recons.vo.user.local.UserData;

@Dao
public interface UserDao {

    /**
     * REPLACE removes any row with the same id first, so inserting id 1 again overwrites the
     * stored user.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserData userData);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateUser(UserData userData);

    @Delete
    void deleteUser(UserData user);

    @Query("SELECT * FROM users WHERE user_id = :userId")
    LiveData<UserData> findById(String userId);

    /**
     * Returns null when no row with id 1 exists, for example before the first insert.
     */
    @Query("SELECT * FROM users WHERE id = 1")
    UserData findUser();


    @Query("SELECT * FROM save_local_baby_data WHERE id = 10001")
    SaveLocalBabyData findSaveLocalBabyData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocalData(SaveLocalBabyData localBabyData);

    @Delete
    void deleteLocalBabyData(SaveLocalBabyData data);



    @Query("SELECT * FROM fetal WHERE id = 10001")
    FetalMovementTempData findFetalMovementTempData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFetalMovementTempData(FetalMovementTempData data);

    @Delete
    void deleteFetalMovementTempData(FetalMovementTempData data);

}
