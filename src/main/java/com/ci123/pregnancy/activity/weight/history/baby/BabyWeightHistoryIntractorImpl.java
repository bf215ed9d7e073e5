/*
 * Reads the locally stored baby height and weight records and turns them into WeightHistoryEntity
 * values for the presenter, and deletes one day's records on the server and then locally. getData
 * wraps getDataEngine in an Observable that queries on an io thread and delivers the list on the
 * main thread. getDataEngine and getDataByDate both go through the private getData, which skips
 * placeholder dates and dates before the birthday, and reads the "weight" or "height" JSON field
 * according to the presenter's getType. deleteAInternetData builds the server request from the
 * records for a date, and deleteAData then removes those rows and posts refresh events.
 */
package com.ci123.pregnancy.activity.weight.history.baby;

import android.content.Context;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryIntractor;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryPresent;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONException;
import org.json.JSONObject;

public class BabyWeightHistoryIntractorImpl implements WeightHistoryIntractor{

    /**
     * Presenter whose getType decides, for every record, whether getData reads the weight or the
     * height field from its JSON.
     */
    private WeightHistoryPresent weightHistoryPresent;

    public BabyWeightHistoryIntractorImpl(WeightHistoryPresent weightHistoryPresent) {
        this.weightHistoryPresent = weightHistoryPresent;
    }

    @Override
    public Observable<List<WeightHistoryEntity>> getData(Context context) {
        // Because of subscribeOn(io) the database query in getDataEngine runs off the main thread,
        // and an exception thrown there reaches the observer's onError, since Observable.create
        // routes it there.
        return  Observable.create(new ObservableOnSubscribe<List<WeightHistoryEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<WeightHistoryEntity>> e) throws Exception {
                e.onNext(getDataEngine());
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public void deleteAData(String date) {
        SmallToolHandler tool = SmallToolHandler.with(CiApplication.getInstance());
        // The date is concatenated straight into the SQL where clause, so a value containing a
        // quote changes the statement; this deletes every baby height/weight row for that day.
        tool.delete("timeDate='"+date+"' and type="+Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt);
        // After the local rows are gone, EventBus subscribers are told to refresh the tab view and
        // the home data.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.UPDATETABVIEW));
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_DATA_REFRESH));
    }


    public List<WeightHistoryEntity> getDataEngine() {
        // Grouping by timeDate gives one row per distinct date, so the history lists a single
        // entry per day; the rows are sorted by getData's own fixed order clause.
        return getData("type=?",new String[]{(Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt + "")},"timeDate","timeDate desc,timeInterval desc");
    }

    @Override
    public Observable<String> deleteAInternetData(String del_date) {

        //请求接口
        final String ts = DateTime.now().getMillis() + "";
        // The ticket is the MD5 of user id, salt and this timestamp, and the same ts value is sent
        // with the request.
        final String user_ticket = Utils.MD5(UserController.instance().getUserId() + Utils.SALT + ts);

        //删除服务器上的数据
        StringBuffer sb = new StringBuffer("[");
        List<WeightHistoryEntity> lists = getDataByDate(del_date);
        // Joins the is_update value of each record on that date into a bracketed list, e.g. values
        // 12 and 15 give "[12,15]"; with no records the string sent is just "[".
        for (int i = 0;i<lists.size();i++){
            if (i != lists.size()-1){
                sb.append(lists.get(i).getIs_update()+",");
            }else{
                sb.append(lists.get(i).getIs_update()+"]");
            }
        }
        // Returns the request Observable unsubscribed; the presenter picks the schedulers and
        // reads the status from the response.
        return RetrofitFactory.requestServiceV1()
                .deleteAItemOfTools(UserController.instance().getUserId(),user_ticket,ts,SmallToolEntity.WEIGHT+"",sb.toString());
    }


    @Override
    public List<WeightHistoryEntity> getDataByDate(String date){
        // The type is the BABY_HEIGHT_WEIGHT sync type here, the same one getDataEngine filters by.
        return getData("type=? and timeDate=?", new String[]{Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt+"",date},null,null);
    }

    /**
     * 获取体重和身高的历史数据
     * @param selection 查询条件
     * @param selectionWhere 查询条件中的？的值
     * @param groupBy 分组
     * @param orderBy 未使用，始终按 timeDate desc,timeInterval desc 排序
     */
    private List<WeightHistoryEntity> getData(String selection,String[] selectionWhere,String groupBy,String orderBy){
        // Becomes null rather than empty when the query returns null, and the presenter's trans
        // then leaves its list unchanged.
        List<WeightHistoryEntity> datas = new ArrayList<>();
        SmallToolHandler tool = SmallToolHandler.with(CiApplication.getInstance());
        List<SmallToolEntity> list  = tool.queryEntities(null,
                selection,
                selectionWhere,
                groupBy,
                null,
                "timeDate desc,timeInterval desc");
        Utils.Log("getDataEngine list=>"+list);
        if (list == null){
            datas = null;
        }else{
            for (SmallToolEntity tool_e : list){


                // Rows with the "0000-00-00" placeholder date are left out of the history.
                if (tool_e.getTimeDate().equals("0000-00-00")){
                    continue;
                }

                // Rows dated before the birthday, as judged by TimeUtils.isAfterBirthDay, are left
                // out too.
                if (!TimeUtils.isAfterBirthDay(tool_e.getTimeDate())){
                    continue;
                }

                WeightHistoryEntity weight = new WeightHistoryEntity();
                weight.setId(tool_e.getId());
                weight.setTimeDate(tool_e.getTimeDate());
                weight.setTimeInterval(tool_e.getTimeInterval());
                JSONObject jobj = null;
                try {
                    jobj = new JSONObject(tool_e.getData());
                    // getString throws JSONException when the chosen field is missing, while
                    // optInt gives 0 for a missing "day".
                    if (weightHistoryPresent.getType() == Type.WEIGHT){
                        weight.setWeight(jobj.getString("weight"));
                        weight.setDay(jobj.optInt("day"));
                    }else{
                        weight.setWeight(jobj.getString("height"));
                        weight.setDay(jobj.optInt("day"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A record whose JSON cannot be read is still listed, carrying "sorry" as its
                    // value.
                    weight.setWeight("sorry");
                }
                // is_update is kept so deleteAInternetData can send it to the server for this
                // record.
                weight.setIs_update(tool_e.getIs_update());
                datas.add(weight);
            }
        }
        return datas;

    }



}
