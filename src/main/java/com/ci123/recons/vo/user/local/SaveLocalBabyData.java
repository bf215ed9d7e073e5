/*
 * Room entity in the save_local_baby_data table keyed by id, storing a date string and a status
 * int.
 */
package com.ci123.recons.vo.user.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "save_local_baby_data")
public class SaveLocalBabyData {

    @PrimaryKey
    public int id;
    public String date;
    public int status;
}
