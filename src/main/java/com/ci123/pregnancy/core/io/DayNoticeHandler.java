/*
 * Looks up the reminder for one day in the daily_notice table of daynotice.db, returning null when
 * that day has no row.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.RemindEntity;
import com.ci123.pregnancy.core.db.DbHelper;

public class DayNoticeHandler extends IOHandler {
	public final static int VERSION = 1;

	public DayNoticeHandler(Context context) {
		super(context);
	}

	@Override
	public Object parse() {
		return null;
	}

	public DbHelper getDBHelper() {
		return super.getDBHelper("daynotice.db", VERSION,
				"daynotice.db");
	}

	public RemindEntity getNotice(int day) {
		RemindEntity remindEntity = null;
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Only the first matching row is read, and its title column fills remind_title.
		Cursor cursor = db.rawQuery("select * from daily_notice where day="
				+ day, null);
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			remindEntity = new RemindEntity();
			remindEntity.setId(cursor.getInt(cursor.getColumnIndex("id")));
			remindEntity.setDay(cursor.getInt(cursor.getColumnIndex("day")));
			remindEntity.setHash_id(cursor.getString(cursor
					.getColumnIndex("hash_id")));
			remindEntity.setRemind_title(cursor.getString(cursor
					.getColumnIndex("title")));
		}
		return remindEntity;
	}
}
