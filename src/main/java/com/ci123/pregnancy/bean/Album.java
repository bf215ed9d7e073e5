/*
 * Holds one album photo record: ids, pregnancy week and day, either a drawable resource id or an
 * image path, a timestamp, a delete flag and a current-day string. Each static helper builds a new
 * AlbumHandler from the given Context and forwards to it. The helpers query with an optional where
 * clause, insert, delete, or update with ContentValues. Equality compares ids only.
 */
package com.ci123.pregnancy.bean;

import android.content.ContentValues;
import android.content.Context;

import com.ci123.pregnancy.core.io.AlbumHandler;

import java.io.Serializable;
import java.util.List;

public class Album implements Serializable {
	// drawableId 和 imgPath 二选一.
	private int id;
	private int cid;
	private int week;
	private int dayInWeek;
	/**
	 * The photo adapter uses this when it is greater than zero and falls back to imgPath
	 * otherwise.
	 */
	private int drawableId;
	private String imgPath;
	private String timeStamp;
	private int delimg;

	public String getCurrent_day() {
		return current_day;
	}

	public void setCurrent_day(String current_day) {
		this.current_day = current_day;
	}

	private String current_day;

	public int getDelimg() {
		return delimg;
	}

	public void setDelimg(int delimg) {
		this.delimg = delimg;
	}

	public int getDrawableId() {
		return drawableId;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getDayInWeek() {
		return dayInWeek;
	}

	public void setDayInWeek(int dayInWeek) {
		this.dayInWeek = dayInWeek;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getWeek() {
		return week;
	}

	public void setWeek(int week) {
		this.week = week;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
	}

	public static List<Album> getAllAlbums(Context context) {
		// A null where clause asks the handler for every album.
		return new AlbumHandler(context).getAlbums(null);
	}

	public static List<Album> getAlbums(Context context, String where) {
		AlbumHandler albumHandler = new AlbumHandler(context);
		return albumHandler.getAlbums(where);
	}

	public static boolean insert(Context context, Album mAlbum) {
		AlbumHandler albumHandler = new AlbumHandler(context);

		return albumHandler.insert(mAlbum);
	}

	public static int delete(Context context, Album mAlbum) {
		AlbumHandler albumHandler = new AlbumHandler(context);
		return albumHandler.delete(mAlbum);
	}

	public static int update(Context context, Album mAlbum, ContentValues ct) {
		AlbumHandler albumHandler = new AlbumHandler(context);
		return albumHandler.update(mAlbum, ct);
	}

	@Override
	public String toString() {
		// Lists only id, cid, week, dayInWeek, imgPath and timeStamp; drawableId, delimg and
		// current_day are not printed.
		return "Album{" +
				"id=" + id +
				", cid=" + cid +
				", week=" + week +
				", dayInWeek=" + dayInWeek +
				", imgPath='" + imgPath + '\'' +
				", timeStamp='" + timeStamp + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		// Two albums are equal when their ids match, regardless of their other fields.
		return ((Album) o).getId() == this.getId();
	}
}
