/*
 * Reads and edits a local goods database that is kept in two tables. The categories table links
 * each item key to category numbers and a state, and the goods table holds each key's title. parse
 * lists the items of the category given at construction, and for each one gathers every category
 * its key belongs to and its title. addToCustom and removeFromCustom insert or delete a key in
 * both tables, and update writes the stored state for the stored key. Each constructor sets only
 * the fields read by one of these methods, so build the instance with the constructor that matches
 * the intended call.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.bean.LocalInventory;
import com.ci123.pregnancy.core.db.DbHelper;

import java.util.ArrayList;
import java.util.List;

public class LocalInventoryHandler extends IOHandler {

	/**
	 * Category read by parse; it stays 0 unless the category constructor is used.
	 */
	private int category;
	/**
	 * Key and state written by update; the key stays 0 unless the second constructor is used, and
	 * update rejects 0.
	 */
	private int key;
	private int state;
	
	public LocalInventoryHandler(Context mContext,int category) {
		super(mContext);
		this.category = category;
	}
	
	public LocalInventoryHandler(Context mContext, int key, int state){
		super(mContext);
		this.key = key;
		this.state = state;
	}
	public LocalInventoryHandler(Context mContext) {
		super(mContext);
	}
	/**
	 * Returns true when at least one categories row has this key, whatever its category.
	 */
	public boolean isAddedToCustom(int key){
		boolean isAdded = false;
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from categories where key="+key, null);
		if(cursor != null && cursor.getCount() > 0){
			isAdded = true;
		}
		cursor.close();
		db.close();
		return isAdded;
	}
	/**
	 * 添加自定义.
	 */
	public void addToCustom(int key,String title){
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		
		ContentValues ct = new ContentValues();
		ct.put("key", key);
		// Custom entries are stored under category 5, so parse on a handler built with category 5
		// lists them.
		ct.put("category", 5);
		db.insert("categories", null, ct);
		
		ContentValues ct1 = new ContentValues();
		ct1.put("key", key);
		ct1.put("title", title);
		db.insert("goods", null, ct1);
		
		db.close();
	}
	
	public void removeFromCustom(int key){
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		// Deletes every categories row for the key, not only the custom one, and then its goods
		// row.
		db.delete("categories", "key="+key, null);
		db.delete("goods", "key="+key, null);
		db.close();
	}
	
	@Override
	public List<LocalInventory> parse() {
		List<LocalInventory> localInventories = new ArrayList<LocalInventory>();
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from categories where category="+category+" order by id asc", null);
		while(cursor.moveToNext()){
			LocalInventory localInventory = new LocalInventory();
			int key = cursor.getInt(cursor.getColumnIndex("key"));
			localInventory.setKey(key);
			localInventory.setState(cursor.getInt(cursor.getColumnIndex("state")));
			// A second query per item collects all categories of its key in ascending order, so an
			// item listed under one category still reports the others.
			Cursor cursor2 = db.rawQuery("select category from categories where key="+key+" order by category asc", null);
			while(cursor2.moveToNext()){
				localInventory.addCategory(cursor2.getInt(cursor2.getColumnIndex("category")));
			}
			cursor2.close();
			cursor2 = db.rawQuery("select title from goods where key="+key, null);
			// When goods has no row for the key, the title is left unset.
			if(cursor2 != null && cursor2.getCount() > 0){
				cursor2.moveToNext();
				String title = cursor2.getString(cursor2.getColumnIndex("title"));
				localInventory.setTitle(title);
				cursor2.close();
			}
			
			localInventories.add(localInventory);
		}
		cursor.close();
		db.close();
		return localInventories;
	}
	
	public DbHelper getDBHelper() {
		// The database is chosen through the base class's language-aware helper lookup.
		return super.getDBHelperByLanguage("goods.sqlite",1,"goods.sqlite");
	}
	
	public void update(){
		// 0 is the field's value when the key constructor was not used, so it counts as no key.
		if(key == 0){
			throw new IllegalArgumentException("key is illegal!");
		}
		DbHelper dbHelper = getDBHelper();
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		ContentValues ct = new ContentValues();
		ct.put("state", state);
		db.update("categories", ct, "key="+key, null);
	}

}
