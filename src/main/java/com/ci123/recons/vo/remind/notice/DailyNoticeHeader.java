/*
 * A DailyNotice that a sticky-header list treats as a header.
 */
package com.ci123.recons.vo.remind.notice;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;

public class DailyNoticeHeader extends DailyNotice implements StickyHeader {
}
