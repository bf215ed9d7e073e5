/*
 * Serves the main fetal-movement screen from the local SmallToolHandler store. getWeekEntities
 * builds seven placeholder entities, Monday to Sunday of the current week, and marks the days that
 * have stored sessions. addFetal writes a session without uploading it and posts a home refresh
 * event. getSustaindays emits the store's continueDay value.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.content.ContentValues;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class FetalMovementIntractorImpl implements FetalMovementIntractor {

    @Override
    public Observable<List<SmallToolEntity>> getWeekEntities() {

        Observable<List<SmallToolEntity>> entities = Observable.create(new ObservableOnSubscribe<List<SmallToolEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SmallToolEntity>> emitter) throws Exception {
                List<SmallToolEntity> entityList = new ArrayList<>();
                // Joda numbers Monday as 1, so going back dayOfWeek - 1 days lands on this week's
                // Monday: on a Thursday (4) it goes back 3 days.
                DateTime startDate = DateTime.now().minusDays(DateTime.now().getDayOfWeek() - 1);
                for (int i = 0; i < 7; i++) {
                    SmallToolEntity smallToolEntity = new SmallToolEntity();
                    String date = startDate.plusDays(i).toString(DateTimeFormat.forPattern("yyyy-MM-dd"));
                    smallToolEntity.setTimeDate(date);
                    List<SmallToolEntity> entities = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type=? and timeDate=?", new String[]{String.valueOf(SmallToolEntity.FETAL), date}, null, null, null);
                    // data holds only a marker: the literal DATA when the query returned a list,
                    // and null when it returned null. The sessions themselves are not stored here.
                    smallToolEntity.setData(entities == null ? null : "DATA");
                    entityList.add(smallToolEntity);
                }
                emitter.onNext(entityList);
                emitter.onComplete();
            }
        });
        return entities;
    }

    @Override
    public void addFetal(SmallToolEntity smallToolEntity) {
        // Stores the values in local storage and posts a refresh event to the home screen.
        ContentValues contentValues = new ContentValues();
        contentValues.put("type", smallToolEntity.getType());
        contentValues.put("timeDate", smallToolEntity.getTimeDate());
        contentValues.put("data", smallToolEntity.getData());
        contentValues.put("timeInterval", smallToolEntity.getTimeInterval());
        SmallToolHandler.with(CiApplication.getInstance()).insertWithoutUpload(contentValues);
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
    }

    @Override
    public Observable<Integer> getSustaindays() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Emits once and never completes, like the history count, but reads continueDay
                // instead of totalDay.
                emitter.onNext(SmallToolHandler.with(CiApplication.getInstance()).continueDay(SmallToolEntity.FETAL));

            }
        });
    }
}
