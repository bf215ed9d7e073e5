/*
 * Reads district records (id, name, level, parent_id) from district.sqlite. parse looks up the
 * single district whose id was given to a constructor, filling either the District passed in or a
 * new one through getDistrict, while getDistricts returns every row matching a clause in id order.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.ci123.pregnancy.bean.District;
import com.ci123.pregnancy.core.db.DbHelper;
import com.google.common.collect.Lists;

import java.util.List;

public class DistricHandler extends IOHandler {
	/**
	 * Stays 0 when the context-only constructor is used, so parse then queries "id = 0".
	 */
	private int id;
	private District district;

	public DistricHandler(Context context) {
		super(context);
	}

	public DistricHandler(Context context, int id) {
		this(context);
		this.id = id;
	}

	public DistricHandler(Context context, District district) {
		this(context);
		this.district = district;
		// The id is read from district here, so a null district throws NullPointerException.
		this.id = district.getId();
	}

	public DbHelper getDBHelper() {
		return super.getDBHelperByLanguage("district.sqlite",
				1, "district.sqlite");
	}

	@Override
	public District parse() {
		return getDistrict("id = " + id);
	}

	/**
	 * The same stored District is filled on every call, so repeated calls overwrite one object;
	 * when no row matches, it keeps its earlier or default values.
	 */
	public District getDistrict(String where) {
		if (district == null) {
			district = new District();
		}
		try {
			DbHelper dbHelper = getDBHelper();
			SQLiteDatabase db = dbHelper.getReadableDatabase();
			// The where text is appended as it stands, so callers pass a complete SQL condition
			// such as "parent_id = 3".
			Cursor cursor = db.rawQuery("select * from district where " +
					where, null);
			if (cursor != null && cursor.getCount() > 0) {
				cursor.moveToFirst();
				district.setId(cursor.getInt(cursor.getColumnIndex("id")));
				district.setName(cursor.getString(cursor.getColumnIndex("name")));
				district.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
				district.setParent_id(cursor.getInt(cursor
						.getColumnIndex("parent_id")));
			}
		} catch (SQLiteException e) {
			// An SQLite error is only printed, and the district is returned as it stood before the
			// query.
			e.printStackTrace();
		}
		return district;
	}

	/**
	 * select * from district where ($)
	 */
	public List<District> getDistricts(String where) {
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String[] columns = { "id", "name", "level", "parent_id" };
		String orderby = "id asc";
		// A null where selects every row.
		Cursor cursor = db.query("district", columns, where, null, null, null,
				orderby);
		List<District> districts = Lists.newArrayList();
		// With no matching rows the returned list is empty, not null.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				District mDistrict = new District();
				mDistrict.setId(cursor.getInt(cursor.getColumnIndex("id")));
				mDistrict
				.setName(cursor.getString(cursor.getColumnIndex("name")));
				mDistrict
				.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
				mDistrict.setParent_id(cursor.getInt(cursor
						.getColumnIndex("parent_id")));
				districts.add(mDistrict);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return districts;
	}

}
