/*
 * Declares a source that emits a PBBabyRemindFlow selected by a tag string, wrapped in an
 * Observable.
 */
package com.ci123.pb.babyremind.data;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFlow;

import io.reactivex.Observable;

public interface IBroadcastDataSource {
    Observable<PBBabyRemindFlow> getBroadcast(String tag);
}
