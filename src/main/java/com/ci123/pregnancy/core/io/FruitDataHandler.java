/*
 * Reads per-week fruit size comparisons from the fruit table of fruit.sqlite, with a traditional
 * Chinese variant chosen by language. parse fills one FruitData for the week given to a
 * constructor, getAll maps every row to its own FruitData, and getBabySizeEntities expands the
 * rows into per-week entities with an image path under "fruit/". Every method closes its database
 * before returning.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeEntity;
import com.ci123.pregnancy.bean.FruitData;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.google.common.collect.Lists;

import java.util.List;

public class FruitDataHandler extends IOHandler {
    /**
     * Stays 0 with the context-only constructor, so parse then queries week = 0.
     */
    private int week;
    private FruitData fruitData;

    public FruitDataHandler(Context context) {
        super(context);
    }

    public FruitDataHandler(Context context, int week) {
        super(context);
        this.week = week;
    }

    /**
     * The int named day is passed to the week constructor, so parse uses it as the week number.
     */
    public FruitDataHandler(Context context, int day, FruitData fruitData) {
        this(context, day);
        this.fruitData = fruitData;
    }

    public DbHelper getDBHelper() {
        return getDBHelperByLanguage("fruit.sqlite", 2,
                                     "fruit.sqlite");
    }

    @Override
    public FruitData parse() {
        DbHelper dbHelper = getDBHelper();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] columns =
            {"id", "week", "weight", "length", "info", "image", "weekstr", "fruit"};

        // The week is concatenated into the selection, and only the first matching row is read.
        Cursor cursor = db.query("fruit", columns, "week = " + week, null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // A FruitData given to the constructor is filled in place; otherwise one is created
            // only when a row exists, so no row and no given object returns null, while a given
            // object with no row comes back unchanged.
            if (fruitData == null) {
                fruitData = new FruitData();
            }

            fruitData.setId(cursor.getInt(cursor.getColumnIndex("id")));
            // The week comes from the field, not from the row.
            fruitData.setWeek(week);
            fruitData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
            fruitData.setLength(cursor.getString(cursor.getColumnIndex("length")));
            fruitData.setInfo(cursor.getString(cursor.getColumnIndex("info")));
            fruitData.setImage(cursor.getString(cursor.getColumnIndex("image")));
            fruitData.setWeekstr(cursor.getString(cursor.getColumnIndex("weekstr")));
            fruitData.setFruit(cursor.getString(cursor.getColumnIndex("fruit")));
        }
        cursor.close();
        db.close();
        return fruitData;
    }

    public List<FruitData> getAll() {
        DbHelper dbHelper = getDBHelper();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String[] columns =
            {"id", "week", "weight", "length", "info", "image", "weekstr", "fruit"};
        // No order is requested, so the list follows the table's row order.
        Cursor cursor = db.query("fruit", columns, null, null, null, null, null);
        List<FruitData> allFruitData = Lists.newArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                FruitData mFruitData = new FruitData();
                mFruitData.setId(cursor.getInt(cursor.getColumnIndex("id")));
                mFruitData.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
                mFruitData.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                mFruitData.setLength(cursor.getString(cursor.getColumnIndex("length")));
                mFruitData.setInfo(cursor.getString(cursor.getColumnIndex("info")));
                mFruitData.setImage(cursor.getString(cursor.getColumnIndex("image")));
                mFruitData.setWeekstr(cursor.getString(cursor.getColumnIndex("weekstr")));
                mFruitData.setFruit(cursor.getString(cursor.getColumnIndex("fruit")));
                allFruitData.add(mFruitData);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return allFruitData;
    }

    public List<BabySizeEntity> getBabySizeEntities() {
        DbHelper dbHelper = getDBHelper();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Ordered by id so the row with id 1 comes first and its three entities lead the list.
        Cursor cursor = db.query("fruit", null, null, null, null, null, "id asc");
        List<BabySizeEntity> BabySizeEntities = Lists.newArrayList();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            do {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                // the first row covers weeks 1 to 3
                int cycle;
                if (id == 1) {
                    // With ids 1 and 2, this yields four entities: three for id 1 with weeks 1, 2
                    // and 3, then one for id 2 carrying its stored week.
                    cycle = 3;
                } else {
                    cycle = 1;
                }

                for (int i = 1; i <= cycle; i++) {

                    BabySizeEntity mBabySizeEntity = new BabySizeEntity();
                    mBabySizeEntity.setId(id);
                    if (id == 1) {
                        // Entities for id 1 take the loop index as their week and ignore the
                        // stored week column.
                        mBabySizeEntity.setWeek(i);
                    } else {
                        mBabySizeEntity.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
                    }
                    mBabySizeEntity.setWeight(cursor.getString(cursor.getColumnIndex("weight")));
                    mBabySizeEntity.setLength(cursor.getString(cursor.getColumnIndex("length")));
                    mBabySizeEntity.setInfo(cursor.getString(cursor.getColumnIndex("info")));
                    // The stored image name gets a "fruit/" prefix here, so "a.png" becomes
                    // "fruit/a.png", while parse and getAll keep the bare name.
                    mBabySizeEntity.setImage("fruit/" + cursor.getString(cursor.getColumnIndex("image")));
                    mBabySizeEntity.setWeekstr(
                            cursor.getString(cursor.getColumnIndex("weekstr")));
                    mBabySizeEntity.setFruit(cursor.getString(cursor.getColumnIndex("fruit")));
                    BabySizeEntities.add(mBabySizeEntity);
                }

            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        Utils.Log("BabySizeEntities=>" + BabySizeEntities);
        return BabySizeEntities;
    }
}
