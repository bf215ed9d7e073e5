/*
 * Represents a region with an id, parent id, name and level, and looks regions up through
 * DistricHandler. Each finder builds a where clause as a string and hands it to a fresh handler.
 * Level 1 rows are treated as provinces, and children are found by parent_id. getPositionInParent
 * counts the siblings with smaller ids, which gives this region's zero-based index among them.
 */
package com.ci123.pregnancy.bean;

import android.content.Context;

import com.ci123.pregnancy.core.io.DistricHandler;

import java.util.List;

public class District {
	private int id;
	private int parent_id;
	private String name = "";
	private int level;
	
	public District(){
		
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return the parent_id
	 */
	public int getParent_id() {
		return parent_id;
	}

	/**
	 * @param parent_id the parent_id to set
	 */
	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * @param level the level to set
	 */
	public void setLevel(int level) {
		this.level = level;
	}
	
	public static District getDistrictById(Context context, int id) {
		District result = null;
		// Unlike the where-based finders, this lookup passes the id to the handler's constructor
		// and calls parse().
		DistricHandler districHandler = new DistricHandler(context, id);
		result = districHandler.parse();
		return result;
	}
	
	public static District getDistrictByRestrict(Context context, String where) {
		District result = null;
		DistricHandler districHandler = new DistricHandler(context);
		result = districHandler.getDistrict(where);
		return result;
	}

	public static District getDistrictByName(Context mContext, int level, String parent_id, String name) {
		// escape single quotes so the values stay inside their SQL literals
		String safeName = name == null ? null : name.replace("'", "''");
		String safeParentId = parent_id == null ? null : parent_id.replace("'", "''");
		// The level is inserted unquoted, while name and parent_id are quoted text. With name
		// O'Brien the clause contains 'O''Brien'. A null name or parent_id is concatenated as the
		// text null.
		String where = "name = '" + safeName + "' and level = " + level + " and parent_id = '" + safeParentId + "'";
		DistricHandler districHandler = new DistricHandler(mContext);
		District result = districHandler.getDistrict(where);
		return result;
	}
	
	public static List<District> getAllProvinces(Context mContext) {
		List<District> result = null;
		DistricHandler districHandler = new DistricHandler(mContext);
		result = districHandler.getDistricts("level = 1");
		return result;
	}
	
	public static List<District> getAllCities(Context mContext, int parent_id) {
		List<District> result = null;
		DistricHandler districHandler = new DistricHandler(mContext);
		// parent_id is an int here, so it is inserted bare without quoting.
		result = districHandler.getDistricts("parent_id =" + parent_id);
		return result;
	}

	public int getPositionInParent(Context mContext) {
		DistricHandler districHandler = new DistricHandler(mContext);
		String where;
		// A province is compared with other provinces, and any other level with rows sharing its
		// parent. For example, a province with id 5 and three provinces with smaller ids returns
		// 3.
		if(getLevel() == 1){
			where = "level = 1 and id < " + getId();
		}else {
			where = "parent_id = "+ getParent_id()+" and id < " + getId();
		}

		List<District> districts = districHandler.getDistricts(where);
		return districts.size();
	}
}
