/*
 * Supplies first-screen data for an object type, id and notice id as an RxJava Observable.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.recons.vo.remind.home.FirstScreenBean;

import io.reactivex.Observable;

public interface IPBPregRemindItemDataSource {
    Observable<FirstScreenBean> getRemindFirstScreen(String objecttype, String objectid, String notice_id);
}
