/*
 * Loads stored weight records through SmallToolHandler on an IO thread and delivers them on the
 * Android main thread as WeightHistoryEntity lists. getData wraps getDataEngine in an Observable
 * that emits once and never calls onComplete. getDataEngine queries weight-type records with the
 * latest first and turns each usable one into a history entry.
 */
package com.ci123.pregnancy.activity.weight;

import android.content.Context;

import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.core.io.SmallToolHandler;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WeightMainInteractorImpl implements WeightMainInteractor {
    @Override
    public Observable<List<WeightHistoryEntity>> getData(final Context context) {
        return Observable.create(new ObservableOnSubscribe<List<WeightHistoryEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WeightHistoryEntity>> e) throws Exception {
                // subscribeOn runs this on the io scheduler, and observeOn hands the list to
                // subscribers on the main thread.
                e.onNext(getDataEngine(context));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }


    private List<WeightHistoryEntity> getDataEngine(Context context) {
        List<WeightHistoryEntity> datas = new ArrayList<>();
        SmallToolHandler handler = SmallToolHandler.with(context);
        // Selects rows with "type=?" bound to the WEIGHT type as text, ordered by timeDate and
        // then timeInterval, both descending, so later records come first.
        List<SmallToolEntity> entities = handler.queryEntities(null,
                "type=?", new String[]{SmallToolEntity.WEIGHT + ""},
                "timeDate", null, "timeDate desc,timeInterval desc");
        // A null result from the handler returns null, while no matching rows returns an empty
        // list.
        if (entities != null) {
            for (SmallToolEntity entity : entities) {
                // This check must come before compareDate, whose Joda parse would throw on month
                // 0.
                if (entity.getTimeDate().equals("0000-00-00")){//无效日期
                    continue;
                }
                // A record dated today parses to midnight, which is not after now, so it is kept.
                if (WeightUtils.compareDate(entity.getTimeDate())) //跳过晚于当前时间的记录
                    continue;
                WeightHistoryEntity history = new WeightHistoryEntity();
                history.setId(entity.getId());
                history.setTimeDate(entity.getTimeDate());
                history.setTimeInterval(entity.getTimeInterval());
                try {
                    // Reads the "weight" value of the record's JSON data as a string, e.g.
                    // {"weight":"55.0"} gives "55.0".
                    JSONObject jsonObject = new JSONObject(entity.getData());
                    String weight = jsonObject.getString("weight");
                    history.setWeight(weight);
                } catch (JSONException e) {
                    // If the JSON is bad or the weight key is missing, the record is skipped.
                    e.printStackTrace();
                    continue;
                }
                datas.add(history);
            }

            return datas;
        } else
            return null;
    }
}
