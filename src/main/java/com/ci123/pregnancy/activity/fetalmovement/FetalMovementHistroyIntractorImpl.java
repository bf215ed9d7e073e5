/*
 * Reads fetal-movement sessions of type FETAL from the local SmallToolHandler store and wraps the
 * reads in cold Observables that run on the subscribing thread. Deleting a session takes two
 * separate calls: a signed server request keyed by the session's is_update value, then a local
 * delete by that same value. getCurrentWeekEntities turns the same list into one summary bean per
 * current-week day, scored by a copy of the adapter's daily formula.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.remind.home.MovementBean;
import com.ci123.recons.vo.remind.home.MovementStatus;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.calendar.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class FetalMovementHistroyIntractorImpl implements FetalMovementHistroyIntractor {

    @Override
    public Observable<List<SmallToolEntity>> getEntities() {

        Observable<List<SmallToolEntity>> entities = Observable.create(new ObservableOnSubscribe<List<SmallToolEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SmallToolEntity>> emitter) throws Exception {
                // Sorted by timeInterval descending, which is the order the history list displays.
                List<SmallToolEntity> entityList = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type = ?", new String[]{String.valueOf(SmallToolEntity.FETAL)}, null, null, "timeInterval desc");
                // queryEntities answers null for no rows, which onNext refuses: no sessions is an empty list.
                emitter.onNext(entityList != null ? entityList : new ArrayList<SmallToolEntity>());
                emitter.onComplete();
            }
        });
        return entities;
    }


    @Override
    public Observable<Integer> getSustaindays() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // Emits the stored day count for FETAL once and never calls onComplete, so
                // observers only ever get onNext.
                emitter.onNext(SmallToolHandler.with(CiApplication.getInstance()).totalDay(SmallToolEntity.FETAL));

            }
        });
    }

    @Override
    public Observable<String> deleteAnItemFromServer(String is_update) {
        // The request time in milliseconds is sent and is also hashed with the user id and
        // Utils.SALT into scode, so both must come from this one value.
        String time = "" + DateTime.now().getMillis();
        String scode = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + time);
        // The is_update value is wrapped in brackets, sending a one-element list: an id x goes out
        // as [x].
        return RetrofitFactory.requestServiceV1().deleteAItemOfTools(UserController.instance().getUserId(),
                scode, time, SmallToolEntity.FETAL + "", String.valueOf("[" + is_update + "]"));
    }

    @Override
    public boolean deleteAnItemOfLocal(String is_update) {
        // Removes every local FETAL row with this is_update. The method returns true whatever the
        // delete did.
        SmallToolHandler.with(CiApplication.getInstance()).delete("is_update='" + is_update + "' and type=" + SmallToolEntity.FETAL);
        return true;
    }

    /**
     * Builds one MovementBean for each run of equal dates among current-week items, in list order,
     * newest first. index tracks each item's place in the full list, because getAverageFetal takes
     * a position in that list.
     */
    public List<MovementBean> getCurrentWeekEntities() {
        List<SmallToolEntity> moveList = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type = ?", new String[]{String.valueOf(SmallToolEntity.FETAL)}, null, null, "timeInterval desc");
        if (moveList == null) {
            moveList = new ArrayList<>();
        }

        List<MovementBean> result = new ArrayList<>();
        SmallToolEntity entity = null;
        int index = 0;
        for (SmallToolEntity item : moveList) {
            if (CalendarUtils.isCurrentWeek(item.getTimeDate())) {
                if (entity == null) {
                    entity = item;

                    MovementBean bean = new MovementBean();
                    bean.isToday = CalendarUtils.isToday(entity.getTimeDate());
                    bean.dayOfWeek = CalendarUtils.getDayOfWeek(entity.getTimeDate());
                    //average
                    bean.count = getAverageFetal(index, moveList);
                    //status
                    if (bean.count > 24) {
                        bean.status = MovementStatus.NORMAL;
                    } else {
                        bean.status = MovementStatus.LOW;
                    }
                    result.add(bean);
                }

                // For the very first item this test is false, since entity was just set to that
                // item, so its day is not added twice.
                if (!entity.getTimeDate().equals(item.getTimeDate())) {
                    entity = item;

                    MovementBean bean = new MovementBean();
                    bean.isToday = CalendarUtils.isToday(entity.getTimeDate());
                    bean.dayOfWeek = CalendarUtils.getDayOfWeek(entity.getTimeDate());
                    //average
                    bean.count = getAverageFetal(index, moveList);
                    //status
                    if (bean.count > 24) {
                        bean.status = MovementStatus.NORMAL;
                    } else {
                        bean.status = MovementStatus.LOW;
                    }
                    result.add(bean);
                }
            }
            // Incremented for every item, in the current week or not, so it stays equal to the
            // item's list position.
            index++;
        }
        return result;
    }

    /**
     * Copy of the adapter's daily score over a given list. It sums useful_click * 60 /
     * min(minutes, 60) over the sessions sharing the day at position, multiplies by 12, divides by
     * their count and rounds.
     */
    int getAverageFetal(int position, List<SmallToolEntity> smallToolEntities) {
        float totalMovement = 0;
        int size = 0;
        Iterator<SmallToolEntity> iterator = smallToolEntities.iterator();
        while (iterator.hasNext()) {
            SmallToolEntity smallToolEntity = iterator.next();
            if (smallToolEntity.getTimeDate().equals(smallToolEntities.get(position).getTimeDate())) {
                size++;
                try {
                    JSONObject Jo = new JSONObject(smallToolEntity.getData());
                    DateTime st = DateTime.parse(Jo.optString("start_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                    DateTime et = DateTime.parse(Jo.optString("end_time"), DateTimeFormat.forPattern("HH:mm:ss"));
                    // A session whose end reads earlier than its start is taken to cross midnight.
                    if (et.isBefore(st)) et = et.plusHours(24);
                    int tmr = Minutes.minutesBetween(st, et).getMinutes();

                    // With the cap applied here first, the min(tmr, 60) below has no further
                    // effect, and the results equal the adapter's.
                    tmr = Math.min(tmr, 60);

                    // A session under one minute counts as one minute, so the division never hits
                    // zero.
                    if (tmr <= 0) {
                        tmr = 1;
                    }
                    float movement = Integer.parseInt(Jo.optString("useful_click")) * 60 / Math.min(tmr, 60);
                    totalMovement += movement;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Utils.Log("total=>" + totalMovement + ",size=>" + size);
        return Math.round(totalMovement * 12 / (float) size);
    }

}
