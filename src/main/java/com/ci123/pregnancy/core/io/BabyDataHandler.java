/*
 * Reads the per-day baby tip texts from a bundled knowledge database, choosing the pregnancy or
 * post-birth database by the day given to the constructor. getDBHelper picks the database once and
 * keeps the helper in a field, and getBUltrasonicEntities turns each row of the "tip" table into
 * an entity whose day and image path both come from the row id.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BUltrasonicEntity;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.recons.config.Commons;

import java.util.ArrayList;
import java.util.List;

public class BabyDataHandler extends IOHandler {
	/**
	 * Filled on the first getDBHelper call and reused afterwards, so the database choice is fixed
	 * by the day at that first call.
	 */
	private DbHelper dbHelper;
	int KNOWLEDGE_VERSION = 4;
	int BIRTHDAY_VERSION = 2;
	private int day;

	public BabyDataHandler(Context context, int day) {
		super(context);
		this.day = day;
	}

	public DbHelper getDBHelper() {
		if (dbHelper == null) {

			// Days up to CYCLE_PREGNANT use knowledge.sqlite with asset name knowledge.jpg; any
			// later day uses birthbaby.sqlite.
			if (day <= Commons.StatusCycle.CYCLE_PREGNANT) {
				dbHelper = super.getDBHelperByLanguage("knowledge.sqlite", KNOWLEDGE_VERSION, "knowledge.jpg");
			} else {
				dbHelper = super.getDBHelperByLanguage("birthbaby.sqlite", BIRTHDAY_VERSION, "birthbaby.sqlite");
			}
		}
		return dbHelper;
	}

	public List<BUltrasonicEntity> getBUltrasonicEntities() {
		List<BUltrasonicEntity> BUltrasonicEntities = new ArrayList<BUltrasonicEntity>();
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();

		Cursor cursor = db.query("tip", new String[] { "baby", "id" }, null, null, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			// The cursor starts before the first row, so moveToNext here visits every row starting
			// with the first.
			while (cursor.moveToNext()) {
				BUltrasonicEntity mBUltrasonicEntity = new BUltrasonicEntity();
				int id = cursor.getInt(cursor.getColumnIndex("id"));
				String baby = cursor.getString(cursor.getColumnIndex("baby"));
				mBUltrasonicEntity.setContent(baby);
				// The row id serves as both the day and the image name, so id 12 gives day 12 and
				// "baby/ci12.jpg".
				mBUltrasonicEntity.setImgPath("baby/ci" + id + ".jpg");
				mBUltrasonicEntity.setDay(id);
				BUltrasonicEntities.add(mBUltrasonicEntity);
			}
		}
		cursor.close();
		db.close();
		return BUltrasonicEntities;
	}

	@Override
	public Object parse() {
		return null;
	}

}
