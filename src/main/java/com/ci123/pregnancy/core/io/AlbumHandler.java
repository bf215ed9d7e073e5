/*
 * Stores and reads photo-album entries in the "album" table of album.sqlite. Insert, delete and
 * update each fetch the cached helper through getDBHelper and write one row, while getAlbums turns
 * the matching rows into Album objects. Delete and update select a row by the album's id, so they
 * need an Album whose id was read back from the table, for example by getAlbums.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class AlbumHandler extends IOHandler {

	public AlbumHandler(Context context) {
		super(context);
	}

	@Override
	public Object parse() {

		return null;
	}

	/**
	 * Returns the helper cached under "album.sqlite" at version 1, with no language-specific
	 * variant.
	 */
	public DbHelper getDBHelper() {
		return super.getDBHelper("album.sqlite", 1, "album.sqlite");
	}

	public boolean insert(Album mAlbum) {
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ContentValues ct = new ContentValues();
		// The column key is spelled "timestap", the same key getAlbums reads back.
		ct.put("timestap", mAlbum.getTimeStamp());
		ct.put("imgpath", mAlbum.getImgPath());
		ct.put("week", mAlbum.getWeek());
		ct.put("dayinweek", mAlbum.getDayInWeek());
		// Succeeds only when insert returns a positive row id; SQLite's insert returns -1 when the
		// row cannot be written.
		return db.insert("album", null, ct) > 0 ? true : false;
	}

	public int delete(Album mAlbum) {
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// The int id is turned into a string for the "id=?" placeholder; the result is the number
		// of rows removed, 0 when no row has that id.
		return db.delete("album", "id=?", new String[] { mAlbum.getId()
				+ "" });
	}

	public int update(Album mAlbum, ContentValues ct) {
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Only the columns present in ct change; the album supplies just the id that picks the
		// row, and the result is the count of rows changed.
		return db.update("album", ct, "id=?", new String[] { mAlbum.getId()
				+ "" });
	}

	/**
	 * Albums matching the clause, ordered by week and dayinweek.
	 */
	public List<Album> getAlbums(String where) {
		List<Album> albums = new ArrayList<Album>();
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		String orderby = "week asc,dayinweek asc";
		// The where clause is passed as the selection with no arguments; null selects every row.
		Cursor cursor = db.query("album", null, where, null, null, null,
				orderby);
		// An empty result skips the loop, so the caller gets an empty list rather than null.
		if (cursor != null && cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				Album mAlbum = new Album();
				mAlbum.setImgPath(cursor.getString(cursor
						.getColumnIndex("imgpath")));
				mAlbum.setId(cursor.getInt(cursor.getColumnIndex("id")));
				mAlbum.setCid(cursor.getInt(cursor.getColumnIndex("cid")));
				mAlbum.setWeek(cursor.getInt(cursor.getColumnIndex("week")));
				mAlbum.setDayInWeek(cursor.getInt(cursor
						.getColumnIndex("dayinweek")));
				mAlbum.setTimeStamp(cursor.getString(cursor
						.getColumnIndex("timestap")));
				mAlbum.setDelimg(cursor.getInt(cursor.getColumnIndex("delimg")));
				albums.add(mAlbum);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return albums;
	}
}
