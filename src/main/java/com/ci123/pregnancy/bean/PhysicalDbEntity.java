/*
 * Holds one checkup record: a row id, the checkup date as text, a checkup id, a slot number and a
 * unit string. It has only a no-argument constructor plus getters and setters, with no logic or
 * validation.
 */
package com.ci123.pregnancy.bean;

public class PhysicalDbEntity {
	private int id;
	private String checkup_date;
	private int checkup_id;
	private int slot;
	private String unit;

	public PhysicalDbEntity() {

	}

	public String getCheckup_date() {
		return checkup_date;
	}

	public void setCheckup_date(String checkup_date) {
		this.checkup_date = checkup_date;
	}

	public int getSlot() {
		return slot;
	}

	public void setSlot(int slot) {
		this.slot = slot;
	}

	public int getCheckup_id() {
		return checkup_id;
	}

	public void setCheckup_id(int checkup_id) {
		this.checkup_id = checkup_id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

}
