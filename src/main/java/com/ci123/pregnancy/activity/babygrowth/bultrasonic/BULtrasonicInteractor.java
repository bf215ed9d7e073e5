/*
 * Source of ultrasound entries: an observable list, plus a parser for raw response text.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import io.reactivex.Observable;

import java.util.List;

public interface BULtrasonicInteractor {
     Observable<List<BUltrasonicEntity>> getEntities();
     List<BUltrasonicEntity> parseData(String result);

}
