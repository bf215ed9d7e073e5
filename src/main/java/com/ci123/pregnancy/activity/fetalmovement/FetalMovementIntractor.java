/*
 * Declares main-screen data calls: week day markers, saving a session, and a day count.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import io.reactivex.Observable;

import java.util.List;

public interface FetalMovementIntractor {

    Observable<List<SmallToolEntity>> getWeekEntities();

    void addFetal(SmallToolEntity smallToolEntity);

    Observable<Integer> getSustaindays();
}
