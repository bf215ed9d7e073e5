/*
 * Serializable diary record that serves as the list row, the cache entry and the intent extra,
 * plus static helpers over the local SQLite table "diarys". getDiaryList reads every row, newest
 * first, and treats synced=1 as true. setDiarySynced writes the synced flag of one row id. Read
 * and write failures are logged, and a failed read returns the rows gathered so far.
 */
package com.ci123.pregnancy.fragment.diary;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.core.io.DiaryHandler;
import com.ci123.pregnancy.core.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiaryUtils implements Serializable {
    private int id;
    private String date_created;
    private String image;// 照片
    private String content;// 内容


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate_created() {
        return date_created;
    }

    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public int getIs_clean() {
        return is_clean;
    }

    public void setIs_clean(int is_clean) {
        this.is_clean = is_clean;
    }

    /**
     * getDiaryList doesn't load this column, so listed rows keep 0 and editDiary sends that as
     * text.
     */
    private int is_clean; //是否清空原始照片
    private boolean synced;

    public static List<DiaryUtils> getDiaryList(Context context) {
        List<DiaryUtils> diarys = new ArrayList<>();
        try {
            String columns[] = {"id", "date_created", "image", "content", "synced"};
            // Newest day first, with the larger id first on the same day; onCreate shows local
            // rows in this order.
            String orderby = "date_created desc,id desc";
            SQLiteDatabase db = new DiaryHandler(context).getDBHelper().getReadableDatabase();
            Cursor cursor = db.query("diarys", columns, null, null, null, null, orderby);
            // An empty table skips the loop and returns an empty list.
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                do {
                    DiaryUtils diary = new DiaryUtils();
                    diary.setId(cursor.getInt(cursor.getColumnIndex("id")));
                    diary.setDate_created(cursor.getString(cursor.getColumnIndex("date_created")));
                    diary.setImage(cursor.getString(cursor.getColumnIndex("image")));
                    diary.setContent(cursor.getString(cursor.getColumnIndex("content")));
                    // Only a stored 1 counts as synced; any other value counts as not synced and
                    // is uploaded again.
                    diary.setSynced(cursor.getInt(cursor.getColumnIndex("synced")) == 1);
                    diarys.add(diary);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
            Utils.Log("getDiaryList e" + e.getMessage());
            e.printStackTrace();
        }
        return diarys;
    }


    public static void setDiarySynced(Context context, int id, int synced) {

        try {
            SQLiteDatabase db = new DiaryHandler(context).getDBHelper().getReadableDatabase();
            // id is an int, so the clause reads for example "id = 12"; an id with no row updates
            // nothing.
            String where = "id = " + id;
            ContentValues localContentValues = new ContentValues();
            localContentValues.put("synced", synced);
            db.update("diarys", localContentValues, where, null);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.Log("setDiarySynced e" + e.getMessage());
        }
    }
}
