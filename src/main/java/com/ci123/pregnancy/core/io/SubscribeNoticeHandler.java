/*
 * Reads and writes reminder records in bundled SQLite databases, choosing the database and table
 * from the reminder type given at construction. Types 1–3 share the subscribenotice table of
 * notice.sqlite, while type 4 reads baby_physical and type 5 reads baby_vaccine from
 * birthbaby.sqlite. parse turns rows into SubscribeNotice beans with a localized title for each
 * type, and update writes changed columns back to the matching table by id. Completion records
 * live in the noticeevolve table: complete and updateP write to both notice.sqlite and
 * notice_ft.sqlite, but the read methods consult notice.sqlite only. getWaterNotice picks the next
 * drinking-water reminder from today's rows or, failing that, tomorrow's first.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.SubscribeNotice;
import com.ci123.pregnancy.bean.WaterNoticeEntity;
import com.ci123.pregnancy.core.db.DbHelper;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * 通知io处理类
 */
public class SubscribeNoticeHandler extends IOHandler {
    /**
     * Reminder type fixed at construction; it selects the database and table in every method and
     * is written as the type column of noticeevolve rows. Values 1 to 5 are the only ones handled.
     */
    private int type;

    public SubscribeNoticeHandler(Context context, int type) {
        super(context);
        this.type = type;
    }

    /**
     * Builds one SubscribeNotice per row of the table for the current type, ordered by ascending
     * id for types 1–4 and ascending turn for type 5. The title comes from a localized string for
     * the type, not from a column. Type 4 rows fill exam fields (slot, item, prompt) and type 5
     * rows fill vaccine fields (effect, dose, isplan, turn). An empty table gives an empty list.
     */
    @Override
    public ArrayList<SubscribeNotice> parse() {
        ArrayList<SubscribeNotice> noticeArrayList = new ArrayList<SubscribeNotice>();
        DbHelper helper = getDBHelperByLanguage();
        SQLiteDatabase database = helper.getReadableDatabase();
        Cursor cursor = null;
        if (type == 1 || type == 3 || type == 2) {
            // type is an int, so concatenation yields a numeric literal, e.g. type 2 gives "where
            // type = 2".
            cursor = database.rawQuery("select * from subscribenotice where type = " + type + " order by id asc", null);
            while (cursor.moveToNext()) {
                SubscribeNotice subscribeNotice = new SubscribeNotice();
                if (type == 1) {
                    subscribeNotice.setTitle(CiApplication.getInstance().getString(R.string.prenatalnotice));
                } else if (type == 2) {
                    subscribeNotice.setTitle(CiApplication.getInstance().getString(R.string.water_notice));
                } else if (type == 3) {
                    subscribeNotice.setTitle(CiApplication.getInstance().getString(R.string.sport_notice));
                }

                subscribeNotice.setId(cursor.getInt(cursor.getColumnIndex("id")));
                subscribeNotice.setTime(cursor.getString(cursor.getColumnIndex("time")));
                subscribeNotice.setDay(cursor.getInt(cursor.getColumnIndex("day")));
                subscribeNotice.setSummary(cursor.getString(cursor.getColumnIndex("summary")));
                subscribeNotice.setContent(cursor.getString(cursor.getColumnIndex("content")));
                subscribeNotice.setPush(cursor.getString(cursor.getColumnIndex("push")));
                subscribeNotice.setStreamline(cursor.getString(cursor.getColumnIndex("streamline")));
                // The bean stores the type as text, e.g. 3 becomes "3".
                subscribeNotice.setType(type + "");
                noticeArrayList.add(subscribeNotice);
            }
        } else if (type == 4) {
            cursor = database.rawQuery("select * from baby_physical order by id asc", null);
            while (cursor.moveToNext()) {
                SubscribeNotice subscribeNotice = new SubscribeNotice();
                subscribeNotice.setType(type + "");
                subscribeNotice.setTitle(CiApplication.getInstance().getString(R.string.physical_notice));
                subscribeNotice.setId(cursor.getInt(cursor.getColumnIndex("id")));
                subscribeNotice.setSlot(cursor.getString(cursor.getColumnIndex("slot")));
                subscribeNotice.setItem(cursor.getString(cursor.getColumnIndex("item")));
                subscribeNotice.setPrompt(cursor.getString(cursor.getColumnIndex("prompt")));
                subscribeNotice.setTime(cursor.getString(cursor.getColumnIndex("time")));
                noticeArrayList.add(subscribeNotice);
            }
        } else if (type == 5) {
            cursor = database.rawQuery("select * from baby_vaccine order by turn asc", null);
            while (cursor.moveToNext()) {
                SubscribeNotice subscribeNotice = new SubscribeNotice();
                subscribeNotice.setType(type + "");
                subscribeNotice.setTitle(CiApplication.getInstance().getString(R.string.vaccine_notice));
                subscribeNotice.setId(cursor.getInt(cursor.getColumnIndex("id")));
                subscribeNotice.setEffect(cursor.getString(cursor.getColumnIndex("effect")));
                subscribeNotice.setSlot(cursor.getString(cursor.getColumnIndex("slot")));
                subscribeNotice.setName(cursor.getString(cursor.getColumnIndex("name")));
                subscribeNotice.setDose(cursor.getString(cursor.getColumnIndex("dose")));
                subscribeNotice.setPrompt(cursor.getString(cursor.getColumnIndex("prompt")));
                subscribeNotice.setIsPlan(cursor.getInt(cursor.getColumnIndex("isplan")));
                subscribeNotice.setTime(cursor.getString(cursor.getColumnIndex("time")));
                subscribeNotice.setTurn(cursor.getFloat(cursor.getColumnIndex("turn")));
                noticeArrayList.add(subscribeNotice);
            }
        }
        cursor.close();
        database.close();
        return noticeArrayList;
    }

    /**
     * 按提醒类型取数据库，宝宝-疫苗和婴幼儿体检使用单独的DB
     */
    public DbHelper getDBHelperByLanguage() {
        // Types 1–3 map to notice.sqlite and types 4–5 to birthbaby.sqlite through the inherited
        // overload with the arguments shown; any other type yields null.
        switch (type) {
            case 1:
            case 2:
            case 3:
                return getDBHelperByLanguage("notice.sqlite", 5, "notice.sqlite");
            case 4:
            case 5:
                return getDBHelperByLanguage("birthbaby.sqlite", 2, "birthbaby.sqlite");
        }
        return null;
    }

    /**
     * 更新本地数据库中对应的提醒记录
     */
    public boolean update(ContentValues values, int id) {
        boolean updateSuccess = true;
        DbHelper noticeDbHelper = getDBHelperByLanguage();
        SQLiteDatabase noticeDatabase = noticeDbHelper.getWritableDatabase();
        String tableName = null;
        // The table follows the same type grouping as getDBHelperByLanguage, so the helper and the
        // table always belong to the same database.
        if (type == 1 || type == 2 || type == 3) {//产检、喝水、运动
            tableName = "subscribenotice";
        } else if (type == 4) {//宝宝-婴幼儿体检
            tableName = "baby_physical";
        } else if (type == 5) {//宝宝-疫苗时间
            tableName = "baby_vaccine";
        }
        try {
            // Success means exactly one row matched the id. No match, more than one match, or a
            // SQLiteException all report false.
            if (noticeDatabase.update(tableName, values, "id=?", new String[]{id + ""}) != 1)
                updateSuccess = false;
        } catch (SQLiteException e) {
            updateSuccess = false;
            e.printStackTrace();
        }
        return updateSuccess;
    }

    // 记录完成，同时写入两个提醒库
    public long complete(String time) {
        // The same ContentValues row is inserted into noticeevolve first in notice.sqlite and then
        // in notice_ft.sqlite. Only the second insert's row id is returned, so a -1 result
        // reflects the notice_ft.sqlite insert alone.
        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("type", type);
        values.put("time", time);
        database.insert("noticeevolve", null, values);
        database.close();

        dbHelper = getDBHelper("notice_ft.sqlite", 4, "notice_ft.sqlite");
        database = dbHelper.getWritableDatabase();
        long flag = database.insert("noticeevolve", null, values);
        database.close();

        return flag;
    }

    // 该时间的提醒是否已完成
    public boolean isComplete(String time) {
        boolean falg = false;
        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // The time is bound as a parameter and must match exactly; any matching row of this type
        // counts as complete.
        Cursor cursor = database.rawQuery("select * from noticeevolve where type=" + type + " and time=?", new String[]{String.valueOf(time)});
        if (cursor != null && cursor.getCount() > 0) {
            falg = true;
        }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        return falg;
    }

    public int completeNum(String time) {
        int num = 0;
        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Prefix match through LIKE: a time of "ab" becomes the pattern "ab%", so every row of
        // this type whose time starts with "ab" is counted. A % or _ inside the time also acts as
        // a wildcard.
        Cursor cursor = database.rawQuery("select * from noticeevolve where type=" + type + " and time like ?", new String[]{time + "%"});
        if (cursor != null) {
            num = cursor.getCount();
        }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        return num;
    }

    // 按序号查询完成时间
    public String isPComplete(int sequence) {
        String time = null;

        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Returns the time column of the first row for this type and sequence, or null when none
        // exists.
        Cursor cursor = database.rawQuery("select * from noticeevolve where type=" + type + " and sequence=" + sequence, null);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            time = cursor.getString(cursor.getColumnIndex("time"));
        }
        if (cursor != null) {
            cursor.close();
        }
        database.close();
        return time;
    }

    // 按序号更新或插入完成时间，同时写入两个提醒库
    public long updateP(int sequence, String time) {
        long flag = 0;
        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Upsert keyed by type and sequence: if matching rows exist, only their time changes;
        // otherwise a new row with time, sequence and type is inserted. update returns the number
        // of rows changed, while insert returns the new row id, so flag holds either meaning.
        Cursor cursor = database.rawQuery("select * from noticeevolve where type=" + type + " and sequence=" + sequence, null);
        if (cursor != null && cursor.getCount() > 0) {
            ContentValues values = new ContentValues();
            values.put("time", time);
            flag = database.update("noticeevolve", values, "type=" + type + " and " + "sequence=" + sequence, null);
        } else {
            ContentValues values = new ContentValues();
            values.put("time", time);
            values.put("sequence", sequence);
            values.put("type", type);
            flag = database.insert("noticeevolve", null, values);
        }
        cursor.close();
        database.close();

        // The same upsert runs on notice_ft.sqlite and overwrites flag, so the return value
        // describes only this second database.
        dbHelper = getDBHelper("notice_ft.sqlite", 4, "notice_ft.sqlite");
        database = dbHelper.getWritableDatabase();
        cursor = database.rawQuery("select * from noticeevolve where type=" + type + " and sequence=" + sequence, null);
        if (cursor != null && cursor.getCount() > 0) {
            ContentValues values = new ContentValues();
            values.put("time", time);
            flag = database.update("noticeevolve", values, "type=" + type + " and " + "sequence=" + sequence, null);
        } else {
            ContentValues values = new ContentValues();
            values.put("time", time);
            values.put("sequence", sequence);
            values.put("type", type);
            flag = database.insert("noticeevolve", null, values);
        }
        cursor.close();
        database.close();
        return flag;
    }

    /**
     * 获取下一条喝水提醒，今天已没有则取明天的第一条
     */
    public WaterNoticeEntity getWaterNotice() {
        WaterNoticeEntity waterNoticeEntity = new WaterNoticeEntity();
        Cursor cursor = null;
        DbHelper dbHelper = getDBHelper("notice.sqlite", 5, "notice.sqlite");
        SQLiteDatabase database = dbHelper.getReadableDatabase();
        // Times are compared as HH:mm text. Zero-padded 24-hour strings sort in clock order, e.g.
        // "09:30" > "08:00", provided the stored times use the same form.
        String currentTime = DateTime.now().toString("HH:mm");
        // The comparison is strict, so a reminder set for the current minute is skipped for today.
        cursor = database.rawQuery("select * from subscribenotice where type='2' and time > '" + currentTime + "' order by time asc limit 1", null);
        if (cursor != null && cursor.moveToFirst()) {
            waterNoticeEntity.setType(2); // 喝水
            waterNoticeEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
            // Position is the id offset by 14, e.g. id 16 gives position 2.
            waterNoticeEntity.setPosition(waterNoticeEntity.getId() - 14);
            waterNoticeEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
            waterNoticeEntity.setPush(cursor.getString(cursor.getColumnIndex("push")));
            String time = cursor.getString(cursor.getColumnIndex("time"));
            DateTime timeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
            // Only the hour and minute come from the stored time; the date is today, with seconds
            // and milliseconds zero.
            waterNoticeEntity.setDateTime(DateTime.now().withTimeAtStartOfDay().withHourOfDay(timeDate.getHourOfDay()).withMinuteOfHour(timeDate.getMinuteOfHour()));
        } else {
            //明天的第一条
            cursor = database.rawQuery("select * from subscribenotice where type='2' order by time asc limit 1", null);
            if (cursor != null && cursor.moveToFirst()) {
                waterNoticeEntity.setType(2); // 喝水
                waterNoticeEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
                waterNoticeEntity.setPosition(waterNoticeEntity.getId() - 14);
                waterNoticeEntity.setContent(cursor.getString(cursor.getColumnIndex("content")));
                waterNoticeEntity.setPush(cursor.getString(cursor.getColumnIndex("push")));
                String time = cursor.getString(cursor.getColumnIndex("time"));
                DateTime timeDate = DateTime.parse(time, DateTimeFormat.forPattern("HH:mm"));
                // Same mapping as above but dated tomorrow. For example, at 22:00 with the
                // earliest reminder at 08:00, the result is 08:00 the next day.
                waterNoticeEntity.setDateTime(DateTime.now().plusDays(1).withTimeAtStartOfDay().withHourOfDay(timeDate.getHourOfDay()).withMinuteOfHour(timeDate.getMinuteOfHour()));
            }
        }
        // If there are no type-2 rows at all, the entity is returned holding only its default
        // field values.
        return waterNoticeEntity;
    }
}
