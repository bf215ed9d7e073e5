/*
 * Looks up standard baby height and weight ranges by week from the baby_point table of
 * baby_height_weight.db, where each row holds separate boy and girl columns. The queryStandard
 * overloads read rows and pass each to trans, which picks the columns for one sex and uses split
 * to turn each "low~high" string into lower and upper bounds. The overloads without a sex argument
 * derive it from the baby gender stored in UserController.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.recons.vo.remind.baby.BabyStandardHeightWeight;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

public class BabyHeightWeightDataHandler extends IOHandler {
    public final static String TAB_NAME = "baby_point";

    public BabyHeightWeightDataHandler(Context context) {
        super(context);
    }

    public DbHelper getDBHelper() {

        return super.getDBHelperByLanguage("baby_height_weight.db", 1, "baby_height_weight.db");
    }

    public BabyStandardHeightWeight queryStandard(int week) {
        // A stored gender of 1 maps to BOY (0); any other value maps to GIRL (1).
        return queryStandard(week, UserController.instance().getBabyGender() == 1 ? 0 : 1);
    }

    public List<BabyStandardHeightWeight> queryStandard() {
        List<BabyStandardHeightWeight> resultList = new ArrayList<>();
        int mSex = UserController.instance().getBabyGender() == 1 ? 0 : 1;
        DbHelper dbHelper = getDBHelper();
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();

        // Reads every row in table order, so the list holds one entry per week row, all for the
        // same sex.
        Cursor cursor = sqLiteDatabase.query(TAB_NAME, null, null, null, null, null, null);

        while (cursor.moveToNext()) {
            resultList.add(trans(cursor, mSex));
        }

        return resultList;

    }

    public BabyStandardHeightWeight queryStandard(int week, @Sex int sex) {
        // the standard table ends at week 52
        if (week > 52) {
            // A week above 52 reads the last row, so week 60 returns the week-52 ranges.
            week = 52;
        }
        // When no row matches the week, this empty object with default field values is returned
        // instead of null.
        BabyStandardHeightWeight babyStandardHeightWeight = new BabyStandardHeightWeight();

        DbHelper dbHelper = getDBHelper();
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.query(TAB_NAME, null, "week = ?",
                new String[]{String.valueOf(week)}, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            babyStandardHeightWeight = trans(cursor, sex);
        }
        cursor.close();

        return babyStandardHeightWeight;
    }

    @Override
    public Object parse() {
        return null;
    }

    private BabyStandardHeightWeight trans(Cursor cursor, @Sex int sex) {
        BabyStandardHeightWeight babyStandardHeightWeight = new BabyStandardHeightWeight();
        String boy_h = cursor.getString(cursor.getColumnIndex("boy_h"));
        String boy_w = cursor.getString(cursor.getColumnIndex("boy_w"));
        String girl_h = cursor.getString(cursor.getColumnIndex("girl_h"));
        String girl_w = cursor.getString(cursor.getColumnIndex("girl_w"));

        // Any sex value other than BOY falls through to the girl columns.
        if (sex == BabyHeightWeightDataHandler.BOY) {
            float[] weights = split(boy_w);
            babyStandardHeightWeight.downWeight = weights[0];
            babyStandardHeightWeight.upWeight = weights[1];

            float[] heights = split(boy_h);
            babyStandardHeightWeight.downHeight = heights[0];
            babyStandardHeightWeight.upHeight = heights[1];
            // The raw strings are kept next to the parsed bounds, so "3.0~4.5" gives bounds 3.0
            // and 4.5 and weightRange "3.0~4.5".
            babyStandardHeightWeight.heightRange = boy_h;
            babyStandardHeightWeight.weightRange = boy_w;

        } else {

            float[] weights = split(girl_w);
            babyStandardHeightWeight.downWeight = weights[0];
            babyStandardHeightWeight.upWeight = weights[1];

            float[] heights = split(girl_h);
            babyStandardHeightWeight.downHeight = heights[0];
            babyStandardHeightWeight.upHeight = heights[1];
            babyStandardHeightWeight.heightRange = girl_h;
            babyStandardHeightWeight.weightRange = girl_w;
        }
        return babyStandardHeightWeight;

    }

    // parses a "low~high" range
    private float[] split(String string) {
        // A string with no "~" yields a single part, so reading strings[1] throws
        // ArrayIndexOutOfBoundsException; a non-numeric part throws NumberFormatException.
        String[] strings = string.split("~");
        float[] results = new float[]{
                Float.valueOf(strings[0]), Float.valueOf(strings[1])};
        return results;
    }

    public static final int BOY = 0;
    public static final int GIRL = 1;

    /**
     * Marker for int parameters that take BOY or GIRL.
     */
    public @interface Sex {

    }

}
