/*
 * Room entity in the fetal table keyed by id. underway and isSaved are stored as ints, while the
 * sweep angle, progress and valid entity data are strings.
 */
package com.ci123.recons.vo.user.local;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "fetal")
public class FetalMovementTempData {
    @PrimaryKey
    public int id;
    public int totalClicks;
    public String startTime;
    public String sweepAngle;
    public int underway;
    public int isSaved;
    public String progress;
    public String validEntities;
}
