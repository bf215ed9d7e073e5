/*
 * Builds the media data for the pregnancy week that contains the day given to the constructor,
 * using points.sqlite. parse reads the week's image and video paths from the media table, then
 * collects that week's point rows whose pid is at most the day, in id order, and marks the last
 * one as checked. The database is closed before parse returns.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.BabyMultimediaData;
import com.ci123.pregnancy.bean.PointData;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class BabyMultiMediaDataHandler extends IOHandler {
	private int day;

	public BabyMultiMediaDataHandler(Context context, int day) {
		super(context);
		this.day = day;
	}

	@Override
	public BabyMultimediaData parse() {
		int week = TimeUtils.getWeek(day);
		List<PointData> pointDatAlist = new ArrayList<PointData>();
		DbHelper dbHelper = super.getDBHelperByLanguage(
				"points.sqlite", 1,
				"points.sqlite");
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Only the first media row for the week is read; if the week has no row, getString on the
		// unpositioned cursor throws CursorIndexOutOfBoundsException.
		Cursor c = db.rawQuery("select * from media where week=" + week, null);
		c.moveToNext();
		String imagePath = c.getString(c.getColumnIndex("image"));
		String videoPath = c.getString(c.getColumnIndex("video"));
		c.close();

		BabyMultimediaData babyMultimediaData = new BabyMultimediaData();
		babyMultimediaData.setDay(day);
		babyMultimediaData.setWeek(week);
		// The list is attached before it is filled, so the points added below show up in the
		// returned object through the same reference.
		babyMultimediaData.setPointDatAlist(pointDatAlist);
		babyMultimediaData.setImage(imagePath);
		babyMultimediaData.setVideo(videoPath);

		// The pid filter keeps only points at or before the current day, so on day 100 a point
		// with pid 102 is left out.
		String sql = "select * from point where week=" + week + " and pid<="
				+ day + " order by id asc";

		c = db.rawQuery(sql, null);
		PointData pointData;
		while (c != null && c.moveToNext()) {
			pointData = new PointData();
			pointData.setPid(c.getInt(c.getColumnIndex("pid")));
			pointData.setWeek(week);
			pointData.setP_x(c.getInt(c.getColumnIndex("p_x")));
			pointData.setP_y(c.getInt(c.getColumnIndex("p_y")));
			pointData.setT_x(c.getInt(c.getColumnIndex("t_x")));
			pointData.setT_y(c.getInt(c.getColumnIndex("t_y")));
			pointData.setContent(c.getString(c.getColumnIndex("content")));
			pointDatAlist.add(pointData);
		}
		// the latest point reached is the checked one
		if (!pointDatAlist.isEmpty()) {
			pointDatAlist.get(pointDatAlist.size() - 1).setChecked(true);
		}
		c.close();
		db.close();

		return babyMultimediaData;
	}
}
