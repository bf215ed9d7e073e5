package com.ci123.recons.vo.remind;

import com.ci123.recons.vo.BaseBean;

/**
 * Binds BaseBean's payload to a BabyNoticeBeanData page of notice items.
 */
public class BabyNoticeBean extends BaseBean<BabyNoticeBeanData> {
}
