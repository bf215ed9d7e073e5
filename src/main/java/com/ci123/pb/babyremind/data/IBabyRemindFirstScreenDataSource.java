/*
 * Declares a source that takes no arguments and emits one PBBabyRemindFlow through an RxJava
 * Observable.
 */
package com.ci123.pb.babyremind.data;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;

import io.reactivex.Observable;

public interface IBabyRemindFirstScreenDataSource {
    Observable<PBBabyRemindFlow> getFirstScreen();
}
