/*
 * Declares one source that emits a list of IBabyRemindShow entries through an RxJava Observable
 * and takes no arguments.
 */
package com.ci123.pb.babyremind.data;

import com.ci123.pb.babyremind.data.type.IBabyRemindShow;

import io.reactivex.Observable;

import java.util.List;

public interface IBabyNoBabyDataSource {
    Observable<List<IBabyRemindShow>> loadBabyDefault();
}
