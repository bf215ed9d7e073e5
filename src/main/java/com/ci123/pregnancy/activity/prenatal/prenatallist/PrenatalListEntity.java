/*
 * Plain holder for one prenatal check parsed from the list response. It has helpers that reformat
 * its yyyy-MM-dd date, and value equality over all nine fields.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PrenatalListEntity {
    public int id;
    public String name;
    public String point;
    public int week;
    public String date;
    public boolean isExpired;
    public boolean isFinish;
    public boolean isSelect;
    public int day;

    /**
     * Parses date as yyyy-MM-dd and rewrites it as year, month and day with their suffixes. If
     * parsing fails, the raw date string is returned unchanged.
     */
    public String getYYYYMMDD() {
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        String ret = date;
        try {
            d = oldFormat.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            ret = format.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Works like getYYYYMMDD but keeps only the month and day.
     */
    public String getMMDD() {
        SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        String ret = date;
        try {
            d = oldFormat.parse(date);
            SimpleDateFormat format = new SimpleDateFormat("MM月dd日");
            ret = format.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ret;
    }

    @Override
    public boolean equals(Object o) {
        // Compares every field. name, point and date are dereferenced, so they must be non-null;
        // the parser fills them through optString, which always returns a string.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PrenatalListEntity that = (PrenatalListEntity) o;

        if (id != that.id) return false;
        if (week != that.week) return false;
        if (isExpired != that.isExpired) return false;
        if (isFinish != that.isFinish) return false;
        if (isSelect != that.isSelect) return false;
        if (day != that.day) return false;
        if (!name.equals(that.name)) return false;
        if (!point.equals(that.point)) return false;
        return date.equals(that.date);

    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals using the usual multiply-by-31 step, so equal
        // entities get equal hashes.
        int result = id;
        result = 31 * result + name.hashCode();
        result = 31 * result + point.hashCode();
        result = 31 * result + week;
        result = 31 * result + date.hashCode();
        result = 31 * result + (isExpired ? 1 : 0);
        result = 31 * result + (isFinish ? 1 : 0);
        result = 31 * result + (isSelect ? 1 : 0);
        result = 31 * result + day;
        return result;
    }
}
