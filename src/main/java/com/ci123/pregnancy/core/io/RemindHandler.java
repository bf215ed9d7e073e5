/*
 * Runs read-only queries over the reminder database: a daily knowledge tip looked up by day, and
 * the pregnancy checkup list or a single checkup by id. Each row is mapped to a RemindEntity.
 * parse returns null, and all reads go through the named query methods.
 */
package com.ci123.pregnancy.core.io;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.RemindEntity;
import com.ci123.pregnancy.core.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class RemindHandler extends IOHandler{
	/**
	 * Schema version passed to the helper along with the two file names.
	 */
	public static final int VERSION = 1;
	public RemindHandler(Context mContext) {
		super(mContext);
	}

	@Override
	public Object parse() {
		return null;
	}

	public DbHelper getDBHelper() {
		return super.getDBHelper("reminder.db", VERSION, "reminder.db");
	}
	
	
	/**
	 * Returns null when no row has this day; with several rows only the first is mapped, and
	 * unlike the checkup queries it also copies the article id.
	 */
	public RemindEntity getKnowledge(int day){
		RemindEntity entity = null;
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from daily_knowledge where day="+day, null);
		if(cursor != null && cursor.getCount() > 0){
			cursor.moveToFirst();
			entity = new RemindEntity();
			entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
			entity.setDay(cursor.getInt(cursor.getColumnIndex("day")));
			entity.setArticle_id(cursor.getInt(cursor.getColumnIndex("article_id")));
			entity.setRemind_title(cursor.getString(cursor.getColumnIndex("remind_title")));
		}
		if(cursor != null){
			cursor.close();
		}
		return entity;
	}
	
	/**
	 * Maps every checkup row in table order; an empty table gives an empty list.
	 */
	public List<RemindEntity> getPregnancy(){
		List<RemindEntity> list = new ArrayList<RemindEntity>();
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from pregnancy_checkup", null);
		while(cursor.moveToNext()){
			RemindEntity entity = new RemindEntity();
			entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
			entity.setDay(cursor.getInt(cursor.getColumnIndex("day")));
			entity.setRemind_title(cursor.getString(cursor.getColumnIndex("remind_title")));
			list.add(entity);
		}
		cursor.close();
		return list;
	}
	
	/**
	 * Always returns an entity; if no row matches, its fields keep their initial values, and if
	 * several match, the last one read wins.
	 */
	public RemindEntity getPregnancyById(int id){
		RemindEntity entity = new RemindEntity();
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from pregnancy_checkup where id="+id, null);
		while(cursor.moveToNext()){
			entity.setId(cursor.getInt(cursor.getColumnIndex("id")));
			entity.setDay(cursor.getInt(cursor.getColumnIndex("day")));
			entity.setRemind_title(cursor.getString(cursor.getColumnIndex("remind_title")));
		}
		cursor.close();
		return entity;
	}
}
