package com.ci123.pb;

import com.ci123.recons.vo.BaseBean;

/**
 * Reply of the activity-card task report (RequestServiceOther.postTask); only its status is of use.
 */
public class ActivityCardResponse extends BaseBean<Object> {
}
