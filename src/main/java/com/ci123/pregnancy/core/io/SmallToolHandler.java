/*
 * Shared store for small-tool records in the small_tools table. Each row has a type number, a
 * yyyy-MM-dd timeDate, a data column holding JSON or plain text, an is_update value, and a
 * timeInterval used to find the newest row. with hands out one lazily created instance, and most
 * query and write methods are synchronized on it. The chart methods turn rows into one Data point
 * per day, summing or averaging JSON values by type; getAllRecords groups baby records by day
 * under header entries; the insert, update, delete and execSQL helpers write the table. Most
 * methods open a database from getDBHelper and close it before returning.
 */
package com.ci123.pregnancy.core.io;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.core.db.DbHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.config.Commons.DiaperType;
import com.ci123.recons.config.Commons.FeederType;
import com.ci123.recons.config.Commons.SynchroType;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.vo.remind.FetalMovementData;
import com.ci123.recons.vo.remind.WeightHeightBean;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.vo.remind.baby.BabyRecordHeader;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

import static com.ci123.recons.config.Commons.SynchroType.BABY_HEIGHT_WEIGHT;
import static com.ci123.recons.config.Commons.SynchroType.BREAST;
import static com.ci123.recons.config.Commons.SynchroType.DIAPER;
import static com.ci123.recons.config.Commons.SynchroType.FEEDER;
import static com.ci123.recons.config.Commons.SynchroType.SLEEP;
import static org.joda.time.DateTime.parse;
import static org.joda.time.format.DateTimeFormat.forPattern;

public class SmallToolHandler extends IOHandler{

	private static final int VERSION = 1;
	private static final String FILE_NAME = "small_tools.sqlite";
	private static final String DB_NAME = "small_tools.sqlite";
	public static final String TABLE_NAME = "small_tools";
	
	/**
	 * Format of the timeDate column, used to parse and bucket days.
	 */
	public static final DateTimeFormatter dateTimeFormat = forPattern("yyyy-MM-dd");
	/**
	 * Format of the startTime and endTime values inside the JSON data.
	 */
	public static final DateTimeFormatter startEndTimeFormat = forPattern("yyyy-MM-dd HH:mm:ss");
	/**
	 * Created by the first with call and returned unchanged afterwards; the context passed in
	 * later calls is not used.
	 */
	private static SmallToolHandler smallToolHandler;
	
	public static SmallToolHandler with(Context context){
		if(smallToolHandler == null){
			smallToolHandler = new SmallToolHandler(context);
		}
		return smallToolHandler;
	}
	
	private SmallToolHandler(Context context) {
		super(context);
	}

	@Override
	public Object parse() {
		return null;
	}

	public DbHelper getDBHelper(){
		return getDBHelper(DB_NAME, VERSION, FILE_NAME);
	}
	
	public synchronized List<Data> getCharData(SynchroType who, DiaperType dt, final DateTime endDay){
		List<Data> list = null;

		// 无数据或最早记录与 endDay 同一天时返回最近7天，否则按最早记录距 endDay 的天数返回7天、该区间或30天
		List<SmallToolEntity> queryEntities = queryEntities(null, "type = ?", new String[]{String.valueOf(who.nativeInt)},
				null, null, " timeDate ");

		if(queryEntities == null || queryEntities.size() <= 0) return getCharData(who,dt,endDay.minusDays(7),endDay);

		// Rows are sorted by timeDate ascending, so the first one is the earliest day recorded for
		// this type.
		SmallToolEntity smallToolEntity = queryEntities.get(0);
		String timeDate = smallToolEntity.getTimeDate();
		DateTime date = DateTime.parse(timeDate, dateTimeFormat);
		// Only day, month and year are compared, so endDay's time of day does not matter.
		if(endDay.getDayOfMonth() == date.getDayOfMonth() && (endDay.getMonthOfYear() == date.getMonthOfYear()) && (endDay.getYear() == date.getYear())){
			return getCharData(who,dt,endDay.minusDays(7),endDay);
		}

		// Finds how many days before endDay the earliest record lies. For example, at 3 days the
		// loop stops at i=3 and uses the last-week range. At 12 days it runs from that day to
		// endDay, which is 13 points. If no match is found within 29 days, it uses the 30-day
		// range.
		for(int i = 1; i < 30; i++){
			DateTime minusDay = endDay.minusDays(i);
			if(minusDay.getDayOfMonth() == date.getDayOfMonth() && minusDay.getMonthOfYear() == date.getMonthOfYear() && (minusDay.getYear() == date.getYear())){
				if(i < 7){
					list = getCharData(who, dt, endDay.minusDays(7), endDay);
				}else{
					list = getCharData(who, dt, date, endDay);
				}
				break;
			}else if(i == 29){
				list = getCharData(who, dt, endDay.minusDays(30), endDay);
			}
		}
		return list;
	}
	
	/**
	 * 为折线图提供 startDate 到 endDate 每天的数据。
	 * @return null or list
	 */
	public synchronized List<Data> getCharData(SynchroType who, DiaperType dt, final DateTime startDate, final DateTime endDate){
		// Both ends are inclusive with one step per day, so minusDays(7) to endDay gives 8 days
		// and minusDays(30) gives 31; a reversed range gives null.
		if(endDate.isBefore(startDate))return null;
		List<Data> list = new ArrayList<Data>();
		SQLiteDatabase db = getDBHelper().getReadableDatabase();
		Cursor query = null;
		
		DateTime tmpTime = startDate;
		while(!tmpTime.isAfter(endDate)){
			// Each day is looked up by its timeDate string; breast adds two points per day (left
			// and right), and every other type adds one.
			String sql = "select * from small_tools where type = " + who.nativeInt + " and timeDate = \"" +tmpTime.toString("yyyy-MM-dd") + "\"";
			query = db.rawQuery(sql, null);
			Data data = null;
			Data leftBreastdata = new Data();
			Data rightBreastdata = new Data();
			
			data = new Data();
			data.setxLabelName(tmpTime.toString("MM/dd"));
			leftBreastdata.setxLabelName(tmpTime.toString("MM/dd"));
			rightBreastdata.setxLabelName(tmpTime.toString("MM/dd"));
			JSONObject jsonObject = null;
            // Reset for each day: fetal_time sums the per-record rates and fetal_day counts the
            // records, so the day's average can be taken after the loop.
            int val = 0, fetal_time = 0, fetal_day = 0;
			if(query != null && query.getCount() > 0){
				query.moveToFirst();
				do{
					String jsonStr = query.getString(query.getColumnIndex("data"));
					try {
						jsonObject = new JSONObject(jsonStr);
						val = 0;
						if(who == SynchroType.BREAST){
							leftBreastdata.setY(leftBreastdata.getY() + jsonObject.optInt("left", 0));
							rightBreastdata.setY(rightBreastdata.getY() + jsonObject.optInt("right", 0));
						}else{
							if(who == SynchroType.FEEDER){
								val = jsonObject.optInt("ml", 0);
							}else if(who == SynchroType.SLEEP){
								String startTime = jsonObject.optString("startTime", null);
								String endTime = jsonObject.optString("endTime", null);
								DateTime startTimeD = DateTime.parse(startTime, startEndTimeFormat);
								DateTime endTimeD = DateTime.parse(endTime, startEndTimeFormat);
								// Sleep adds the seconds between the JSON startTime and endTime.
								val = Seconds.secondsBetween(startTimeD, endTimeD).getSeconds();
							}else if(who == SynchroType.DIAPER){
								// Diaper counts the records that have the chosen flag set; with dt
								// null, every record adds 0.
								if(dt != null){
									if(dt == DiaperType.SHIT){
										val = jsonObject.optBoolean("shit", false) ? 1 : 0;
									}else if(dt == DiaperType.PEE){
										val = jsonObject.optBoolean("pee", false) ? 1 : 0;
									}
								}
							}else if(who == SynchroType.FETAL){
                                FetalMovementData fmd = new Gson().fromJson(jsonObject.toString(), FetalMovementData.class);
                                // Scales useful clicks to a rate per 60, capping the divisor at
                                // 60. For example, 5 clicks over a length of 30 give 5*60/30=10,
                                // and 8 clicks over 90 give 8*60/60=8; integer division drops
                                // fractions.
                                fetal_time += fmd.useful_click * 60 / Math.min(fmd.getTimeLength(), 60);
                                fetal_day++;
							}
							data.setY(data.getY() + val);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}while(query.moveToNext());
			}
            if(who == SynchroType.BREAST){
                list.add(leftBreastdata);
                list.add(rightBreastdata);
            }else if(who == SynchroType.FETAL){
                // Multiplies the mean rate by 12: rates 10 and 8 give round(18*12/2)=108. A day
                // with no records gives 0f/0, which Math.round turns into 0. A value of 24 or less
                // is marked abnormal and drawn in the first color.
                val = Math.round((float) (fetal_time * 12) / fetal_day); // 校正为12小时
                data.setY(val);
                data.setAbnormal(val <= 24);
                data.setColor(val <= 24 ? "#F76E21" : "#9187FD");
                list.add(data);
            }else
					list.add(data);
			tmpTime = tmpTime.plusDays(1);
		}
		if(query != null)query.close();
		if(db != null)db.close();
		return list;
	}
	
	/**
	 * 获取最新宝宝身高 体重
	 */
	public synchronized WeightHeightBean getLatest(){
		WeightHeightBean weightHeightBean = null;
		SQLiteDatabase db = getDBHelper().getReadableDatabase();
		// Takes the newest row by timeInterval; returns null when there is none, and a bean with
		// null fields when its data is not valid JSON.
		String sql = "select * from small_tools where type = "+BABY_HEIGHT_WEIGHT.nativeInt+" order by timeInterval desc limit 1";
		Cursor query = db.rawQuery(sql, null);
		if(query != null && query.getCount() > 0){
			JSONObject jsonObject = null;
			query.moveToFirst();
			weightHeightBean = new WeightHeightBean();
			try {
				jsonObject = new JSONObject(query.getString(query.getColumnIndex("data")));
				weightHeightBean.weight = jsonObject.optString("weight", null);
				weightHeightBean.height = jsonObject.optString("height", null);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return weightHeightBean;
	}
	
	/**
	 * 获取最近一次的该类型时间
	 */
	public synchronized DateTime getLatest(String where){
		DateTime date = null;
		SQLiteDatabase db = getDBHelper().getReadableDatabase();
		String sql = "select * from small_tools where "+where+" order by timeInterval desc limit 1";
		Cursor query = db.rawQuery(sql, null);
		if(query != null && query.getCount() > 0){
			query.moveToFirst();
			try {
				date = new DateTime(Long.parseLong(query.getString(query.getColumnIndex("data"))));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		return date;
	}
	
	/**
	 * 获取宝宝全部记录
	 */
	public synchronized List<BabyRecord> getAllRecords(){
		List<BabyRecord> list = null;
		List<String> datetimeList = new ArrayList<String>();
		SQLiteDatabase db = getDBHelper().getReadableDatabase();
		
		// The first pass collects each distinct day that has breast, feeder, sleep or diaper rows,
		// newest day first.
		String sql = "select DISTINCT timeDate from small_tools where type = " + BREAST.nativeInt + " or type = " + FEEDER.nativeInt + " or type = " + SLEEP.nativeInt + " or type = " + DIAPER.nativeInt + " order by timeDate desc";
		
		Cursor query = db.rawQuery(sql, null);
		if(query != null && query.getCount() > 0){
			while(query.moveToNext()){
				datetimeList.add(query.getString(query.getColumnIndex("timeDate")));
			}
		}
		query.close();
		// With no such days the result is null rather than an empty list.
		if(!datetimeList.isEmpty()) list = new ArrayList<BabyRecord>();
		
		for(String timeDate : datetimeList){
			sql = "select * from small_tools where (type = " + BREAST.nativeInt + " or type = " + FEEDER.nativeInt + " or type = " + SLEEP.nativeInt + " or type = " + DIAPER.nativeInt + ") and timeDate = \"" + timeDate + "\"";
			query = db.rawQuery(sql, null);
			
			if(query != null && query.getCount() > 0){
				List<BabyRecord> tmpBabyRecords = new ArrayList<BabyRecord>();
				while(query.moveToNext()){
					SynchroType type = SynchroType.getSynchroType(query.getInt(query.getColumnIndex("type")));
					JSONObject jsonObject = null;
					try {
						jsonObject = new JSONObject(query.getString(query.getColumnIndex("data")));
						String startTime = jsonObject.optString("startTime", null);
						BabyRecord babyRecord = new BabyRecord();
						babyRecord.type = type;
						// The is_update column is carried as the server id.
						babyRecord.serverId = query.getString(query.getColumnIndex("is_update"));
						babyRecord.id = query.getString(query.getColumnIndex("id"));
						// Every record's JSON needs a startTime, which also orders the day's
						// records.
						babyRecord.dateTime = DateTime.parse(startTime, startEndTimeFormat);
						if(type == SynchroType.BREAST){
							babyRecord.leftBrest =  jsonObject.optInt("left", 0);
							babyRecord.rightBrest =  jsonObject.optInt("right", 0);
						}else if(type == SynchroType.FEEDER){
							babyRecord.babyFeed =  jsonObject.optInt("ml", 0);
							babyRecord.feederType = FeederType.getFeederType(jsonObject.optInt("feedingType", -1)); 
						}else if(type == SynchroType.SLEEP){
							String endTime = jsonObject.optString("endTime", null);
							DateTime SleepEnd = DateTime.parse(endTime, startEndTimeFormat);
							babyRecord.babySleep = Seconds.secondsBetween(DateTime.parse(startTime, startEndTimeFormat), SleepEnd).getSeconds();
						}else if(type == SynchroType.DIAPER){
							babyRecord.babyShit = jsonObject.optBoolean("shit", false) ? 1 : 0;
							babyRecord.babyUrine = jsonObject.optBoolean("pee", false) ? 1 : 0;
							// shitType is 1 when absent.
							babyRecord.shitType = jsonObject.optInt("shitType", 1);
						}
						tmpBabyRecords.add(babyRecord);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				query.close();
				//排序
				Collections.sort(tmpBabyRecords,new Comparator<BabyRecord>() {
					@Override
					public int compare(BabyRecord lhs, BabyRecord rhs) {
						long t1 = lhs.dateTime.getMillis();
						long t2 = rhs.dateTime.getMillis();
						// Orders records newest first: if lhs started one hour before rhs, the
						// result is 3600000, which is positive, so rhs comes first.
						return  (int) (t2 - t1);
					}
				});
				// Each day's records are preceded by a header entry that holds the day and the
				// type mapped from -1.
				BabyRecord babyRecord = new BabyRecordHeader();
				babyRecord.dateTime = DateTime.parse(timeDate, dateTimeFormat);
				babyRecord.type = SynchroType.getSynchroType(-1);
				tmpBabyRecords.add(0, babyRecord);
				list.addAll(tmpBabyRecords);
			}
		}
		if(query != null)query.close();
		if(db != null)db.close();
		return list;
	}

	/**
	 * Returns null, not an empty list, when nothing matches, so callers test for null.
	 */
	public synchronized List<SmallToolEntity> queryEntities(String[] columns,String selection,String[] selectionArgs,String groupBy,String having,String orderBy){
		List<SmallToolEntity> list = null;
		SQLiteDatabase db = getDBHelper().getReadableDatabase();
		Cursor query = db.query(TABLE_NAME, columns, selection, selectionArgs, groupBy, having, orderBy);
		if(query != null && query.getCount() > 0){
		    query.moveToFirst();
		    list = new ArrayList<SmallToolEntity>();
		    SmallToolEntity entity;
		    do {
				entity = new SmallToolEntity();
				entity.setId(query.getInt(query.getColumnIndex("id")));
				entity.setType(query.getInt(query.getColumnIndex("type")));
				entity.setTimeDate(query.getString(query.getColumnIndex("timeDate")));
				entity.setData(query.getString(query.getColumnIndex("data")));
				entity.setIs_update(query.getString(query.getColumnIndex("is_update")));
				entity.setTimeInterval(query.getString(query.getColumnIndex("timeInterval")));
				list.add(entity);
		    } while (query.moveToNext());
		}
		query.close();
		db.close();
		return list;
	}
	
	public SmallToolEntity getRecentlyBabyRecordData(String selection,String[] selectionArgs){
		List<SmallToolEntity> smallToolEntities = queryEntities(null, selection, selectionArgs, null, null, " timeInterval desc");
		// Returns the newest row by timeInterval, or null when none matches.
		return smallToolEntities != null ? smallToolEntities.get(0) : null;
	}
	
	public synchronized void tryInsert(int type, ContentValues values, String is_update){
		SQLiteDatabase db = getDBHelper().getWritableDatabase();
		// Inserts only when no row of this type already has the same is_update value, so a record
		// seen again is not stored twice.
		List<SmallToolEntity> queryEntities = queryEntities(null, "is_update = ? and type = ?", new String[]{is_update, String.valueOf(type)}, null, null, null);
		Utils.Log("tryInsert values=>" + values + ",is_update=>" + is_update+ ",smallToolEntities=>"+queryEntities);
		if(queryEntities == null)insertWithoutUpload(values);
		db.close();
	}
	
	/**
	 * 插入,不上传.
	 */
	public synchronized void insertWithoutUpload(ContentValues values){
        Utils.Log("insert values=>"+values);
		SQLiteDatabase db = getDBHelper().getWritableDatabase();
		db.insert(TABLE_NAME, null, values);
		db.close();
	}
	
	/**
	 * whereClause is passed without arguments, so any values must be written into it.
	 */
	public synchronized void update(ContentValues values, String whereClause){
		SQLiteDatabase db = getDBHelper().getWritableDatabase();
		db.update(TABLE_NAME, values, whereClause, null);
		db.close();
    }
	
	/**
	 * Same as update: the clause carries its own values.
	 */
	public synchronized void delete(String whereClause){
		SQLiteDatabase db = getDBHelper().getWritableDatabase();
		db.delete(TABLE_NAME, whereClause, null);
		db.close();
	}
	
	/**
	 * 清空 small_tools 表;
	 */
	public void truncate(){
		// SQLite has no TRUNCATE statement, so the table is emptied with DELETE.
		execSQL("DELETE FROM " + TABLE_NAME);
	}
	
	public void execSQL(String sql){
		SQLiteDatabase db = getDBHelper().getWritableDatabase();
		db.execSQL(sql);
		db.close();
	}
	
	/**
	 * 连续记录天数
	 */
	public int continueDay(int type) {
		// Grouping by timeDate yields one row per recorded day, newest first.
		List<SmallToolEntity> list = queryEntities(null, "type=?",
				new String[] { String.valueOf(type) }, "timeDate", null,
				"timeDate desc");
		int continueDay = 0;
		if (list != null && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				// Whole days from that day's start to now, truncated by long division: today gives
				// 0 and yesterday gives 1. For example, records yesterday and the day before give
				// d=1 at i=0 and d=2 at i=1, a streak of 2 even without a record today.
				double d = Math.abs(DateTime.now().getMillis() - DateTime.parse(list.get(i).getTimeDate(), forPattern("yyyy-MM-dd")).withTimeAtStartOfDay().getMillis()) / (24l * 60 * 60 * 1000);
				if (d == i || d == (i+1)) {
					continueDay = i + 1;
				} else {
					break;
				}
			}
		}
		return continueDay;
	}
	
	/**
	 * 累计记录天数
	 */
	public int totalDay(int type) {
		List<SmallToolEntity> list = queryEntities(null, "type=?",
				new String[] { String.valueOf(type) }, "timeDate", null,
				"timeDate desc");
		int continueDay = 0;
		if (list != null && list.size() > 0) {
			// Counts the distinct recorded days of the type, since rows are grouped by timeDate.
			continueDay = list.size();
		}
		return continueDay;
	}
}
