/*
 * Reads baby checkup and vaccine schedules from reminder_baby.db and updates checkup dates.
 * getPhysicalList and getVaccineList map every row of the baby_checkup and baby_vaccine tables, in
 * id order, to entity beans, and getPhysicalById does the same for a single row.
 * updatePhysicalDate stores a new date for a checkup_id and then reschedules the matching alarm
 * through AlarmHelper. parse supplies no data and returns null.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.bean.PhysicalDbEntity;
import com.ci123.pregnancy.bean.VaccineDbEntity;
import com.ci123.pregnancy.core.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class VaccineAndPhysicalHandler extends IOHandler {
    /**
     * Both constants hold table names inside reminder_baby.db, not database file names.
     */
    private final String VACCINE_DB_NAME = "baby_vaccine";
    private final String PHYSICAL_DB_NAME = "baby_checkup";
    public VaccineAndPhysicalHandler(Context mContext) {
        super(mContext);
    }

    /**
     * Required by IOHandler; always returns null here.
     */
    @Override
    public Object parse() {
        return null;
    }


    /**
     * Every query in this class goes through this helper for reminder_baby.db, built with the
     * arguments shown.
     */
    public DbHelper getDBHelper() {
        return super.getDBHelper("reminder_baby.db",1,"reminder_baby.db");
    }

    public List<PhysicalDbEntity> getPhysicalList(){
        List<PhysicalDbEntity> physicalDbEntities = new ArrayList<>();
        SQLiteDatabase database = getDBHelper().getReadableDatabase();
        String orderby = "id asc";
        Cursor cursor = database.query(PHYSICAL_DB_NAME, null, null, null, null, null, orderby);
        // An empty table gives an empty list.
        if (cursor != null && cursor.getCount() > 0 ){
            while (cursor.moveToNext()){
                PhysicalDbEntity physicalDbEntity = new PhysicalDbEntity();
                physicalDbEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
                physicalDbEntity.setCheckup_id(cursor.getInt(cursor.getColumnIndex("checkup_id")));
                physicalDbEntity.setSlot(cursor.getInt(cursor.getColumnIndex("slot")));
                physicalDbEntity.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
                physicalDbEntity.setCheckup_date(cursor.getString(cursor.getColumnIndex("checkup_date")));
                physicalDbEntities.add(physicalDbEntity);
            }
        }
        return physicalDbEntities;
    }

    public PhysicalDbEntity getPhysicalById(int id){
        PhysicalDbEntity physicalDbEntity = null;
        SQLiteDatabase database = getDBHelper().getReadableDatabase();
        // Returns null when no row has this id; if several rows do, only the first is read.
        Cursor cursor = database.query(PHYSICAL_DB_NAME,null,"id=?",new String[]{String.valueOf(id)},null,null,null);
        if (cursor !=null && cursor.getCount() >0){
            // The cursor starts before the first row, so one moveToNext lands on it.
            cursor.moveToNext();
            physicalDbEntity = new PhysicalDbEntity();
            physicalDbEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            physicalDbEntity.setCheckup_id(cursor.getInt(cursor.getColumnIndex("checkup_id")));
            physicalDbEntity.setSlot(cursor.getInt(cursor.getColumnIndex("slot")));
            physicalDbEntity.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
            physicalDbEntity.setCheckup_date(cursor.getString(cursor.getColumnIndex("checkup_date")));
        }
        return physicalDbEntity;
    }

    public void updatePhysicalDate(int checkup_id, String time){
        SQLiteDatabase database = getDBHelper().getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("checkup_date",time);
        // Rows are matched by checkup_id rather than id, so every row sharing that checkup_id
        // receives the new date.
        database.update(PHYSICAL_DB_NAME,cv,"checkup_id=?",new String[]{String.valueOf(checkup_id)});
        // time must match yyyy-MM-dd, otherwise parsing throws after the row has already been
        // updated, leaving the stored date changed but the alarm not rescheduled.
        AlarmHelper.with(mContext).modifyPhysical(checkup_id, DateTime.parse(time,DateTimeFormat.forPattern("yyyy-MM-dd")));
    }

    public List<VaccineDbEntity> getVaccineList(){
        List<VaccineDbEntity> vaccineDbEntities = new ArrayList<>();
        SQLiteDatabase database = getDBHelper().getReadableDatabase();
        String orderby = "id asc";
        // As in getPhysicalList: all rows in id order, and an empty table gives an empty list.
        Cursor cursor = database.query(VACCINE_DB_NAME,null,null,null,null,null,orderby);
        if (cursor != null && cursor.getCount() >0){
            while (cursor.moveToNext()){
                VaccineDbEntity vaccineDbEntity = new VaccineDbEntity();
                vaccineDbEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
                vaccineDbEntity.setVaccine_id(cursor.getInt(cursor.getColumnIndex("vaccine_id")));
                vaccineDbEntity.setSlot(cursor.getInt(cursor.getColumnIndex("slot")));
                vaccineDbEntity.setUnit(cursor.getString(cursor.getColumnIndex("unit")));
                vaccineDbEntity.setVaccine_name(cursor.getString(cursor.getColumnIndex("vaccine_name")));
                vaccineDbEntities.add(vaccineDbEntity);
            }
        }
        return vaccineDbEntities;
    }


}
