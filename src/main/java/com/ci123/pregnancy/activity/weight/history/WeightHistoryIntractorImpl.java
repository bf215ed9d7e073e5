/*
 * Reads weight records from the local small-tool store and turns each one into a
 * WeightHistoryEntity whose weight is parsed from the row's JSON data. getData(Context) runs the
 * query on an io thread and delivers the result on the main thread. deleteAInternetData builds its
 * id list from getDataByDate before calling the remote service. deleteAData removes the rows
 * locally and then posts the same two refresh events that the activity posts after its own delete.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.content.Context;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class WeightHistoryIntractorImpl implements WeightHistoryIntractor {

    @Override
    public Observable<List<WeightHistoryEntity>> getData(Context context) {
        // Emits a single list, which is null if the query returned null, and never calls
        // onComplete, so subscribers only ever receive onNext.
        return Observable.create((ObservableEmitter<List<WeightHistoryEntity>> e) ->{
            List<WeightHistoryEntity> data=getDataEngine();
            e.onNext(data);

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());

    }

    @Override
    public void deleteAData(String date) {
        SmallToolHandler sthandler = SmallToolHandler.with(CiApplication.getInstance());

        // Removes every weight row stored under that date string, then notifies listeners to
        // refresh.
        sthandler.delete("timeDate='" + date + "' " +
                "and type=" + SmallToolEntity.WEIGHT);
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
    }
    public List<WeightHistoryEntity> getDataEngine(){
        // Groups by timeDate, so the result holds one row per date rather than every entry.
        return getData("type=?", new String[]{SmallToolEntity.WEIGHT + "", },
                "timeDate",
            "timeDate desc,timeInterval desc");
    }
    @Override
    public Observable<String> deleteAInternetData(String date) {
        // The request is signed with the MD5 of user id, salt and this millisecond timestamp, and
        // the same timestamp is sent with it.
        String time = DateTime.now().getMillis()+"";
        String sign = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + time);
        // Joins the is_update values of that date's records into a bracketed list, e.g. values 5
        // and 7 give "[5,7]"; with no records the string stays "[".
        StringBuffer ids = new StringBuffer("[");
        List<WeightHistoryEntity> entities = getDataByDate(date);
        for(int i = 0;i<entities.size();i++){
            WeightHistoryEntity entity = entities.get(i);
            if (i != entities.size() - 1) {
                ids.append(entity.getIs_update()+",");
            } else {
                ids.append(entity.getIs_update()+"]");
            }
        }
        return RetrofitFactory.requestServiceV1()
                .deleteAItemOfTools(UserController.instance().getUserId(), sign, time, SmallToolEntity.WEIGHT+"", ids.toString());
    }

    @Override
    public List<WeightHistoryEntity> getDataByDate(String date) {
        // No grouping here, so every weight record for that date is returned.
        return getData("type=? and timeDate=?", new String[]{"" + SmallToolEntity.WEIGHT, date},null,null);
    }

    private List<WeightHistoryEntity> getData(String selection,String[] selectionWhere,String groupBy,String orderBy){
        List<WeightHistoryEntity> datas = new ArrayList<>();
        SmallToolHandler sthandler = SmallToolHandler.with(CiApplication.getInstance());
        // Ordering is fixed to newest date first, then by timeInterval descending, whatever caller
        // passed.
        List<SmallToolEntity> list = sthandler.queryEntities(null, selection,
                selectionWhere, groupBy,
                null, "timeDate desc,timeInterval desc");
        Utils.Log("getDataEngine list=>" + list);
        // A null result from the store is passed on as null instead of an empty list.
        if (list == null) {
            datas = null;
        } else {

            for (SmallToolEntity item : list) {
                // Skips rows whose date is the all-zero placeholder and rows that
                // WeightUtils.compareDate flags.
                if(item.getTimeDate().equals("0000-00-00")||WeightUtils.compareDate(item.getTimeDate()))
                    continue;
                WeightHistoryEntity entity = new WeightHistoryEntity();
                entity.setId(item.getId());
                entity.setTimeDate(item.getTimeDate());
                entity.setTimeInterval(item.getTimeInterval());
                try {
                    // Each row's data column is JSON holding a "weight" string; if parsing fails,
                    // the weight becomes "sorry" so that the row is still listed.
                    JSONObject jsonObject = new JSONObject(item.getData());
                    String weight = jsonObject.getString("weight");
                    entity.setWeight(weight);
                } catch (JSONException e) {
                    e.printStackTrace();
                    entity.setWeight("sorry");
                }
                entity.setIs_update(item.getIs_update());
                datas.add(entity);
            }
        }
        return datas;
    }
}
