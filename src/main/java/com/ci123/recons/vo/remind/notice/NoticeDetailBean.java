/*
 * Binds BaseBean's payload type to NoticeDetailData for a notice detail.
 */
package com.ci123.recons.vo.remind.notice;

import com.ci123.recons.vo.BaseBean;

public class NoticeDetailBean extends BaseBean<NoticeDetailData> {
}
