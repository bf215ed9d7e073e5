/*
 * Binds BaseBean's payload type to NoticeListData for a notice list.
 */
package com.ci123.recons.vo.remind.notice;

import com.ci123.recons.vo.BaseBean;

public class NoticeListBean extends BaseBean<NoticeListData> {
}
