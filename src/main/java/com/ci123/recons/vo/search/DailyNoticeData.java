/*
 * A page of DailyNotice items plus a hasMore flag, the same shape as the other search payloads.
 */
package com.ci123.recons.vo.search;

import com.ci123.recons.vo.remind.notice.DailyNotice;

import java.util.List;

public class DailyNoticeData {
	public boolean hasMore;
	public List<DailyNotice> items;
}
