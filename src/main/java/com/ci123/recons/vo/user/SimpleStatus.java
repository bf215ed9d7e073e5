/*
 * Maps a status code and a date string to Chinese display labels; any code other than 0, 1 or 2,
 * including the default 100, makes both getters return an empty string.
 */
package com.ci123.recons.vo.user;

public class SimpleStatus {
	public int status = 100; // 0-备孕, 1-孕中, 2-有宝宝
	public String date;

	public String getStatus() {
		String statusStr = "";
		switch (status) {
			case 0:
				statusStr = "备孕中";
				break;
			case 1:
				statusStr = "怀孕中";
				break;
			case 2:
				statusStr = "有宝宝";
				break;
			default:
		}
		return statusStr;
	}

	public String getDate() {
		String dateStr = "";
		switch (status) {
			case 0:
				// The date is concatenated as-is, so a null date shows up as the text null.
				dateStr = "备孕日期 " + date;
				break;
			case 1:
				dateStr = "预产期 " + date;
				break;
			case 2:
				dateStr = "宝宝生日 " + date;
				break;
			default: break;
		}
		return dateStr;
	}
}
