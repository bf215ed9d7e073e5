/*
 * Talks to the server for the height list. getBabyHeightEntities requests records from the current
 * offset and maps the raw response through parseData. delete removes the record for a day with a
 * signed request. The offset is kept in start and must be set before the next fetch is built.
 */
package com.ci123.pregnancy.activity.babyheight;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllBabyHeightIntractorImpl implements AllBabyHeightIntractor {
    private int start;
    public int getStart() {
        return start;
    }


    @Override
    public Observable<List<BabyHeightEntity>> getBabyHeightEntities() {
        Utils.Log("getBabyHeightEntities start=>"+start);
        // start is read when the Observable is built, so setStart must come before this call.
        return RetrofitFactory.requestServiceV1().getAllWHs(UserController.instance().getUserId(),start+"","1").map(this::parseData);
    }

    @Override
    public List<BabyHeightEntity> parseData(String data) {
        List<BabyHeightEntity> babyHeightEntities = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(data);
            // A status other than success, a missing or empty data array, or malformed JSON all
            // end in an empty list rather than an error, so the caller sees an empty page.
            if ("success".equals(jo.optString("status"))){
                JSONArray data1 = jo.optJSONArray("data");
                if (data1 != null && data1.length() > 0){
                    for (int i = 0;i< data1.length();i++){
                        JSONObject weightJo = data1.optJSONObject(i);
                        BabyHeightEntity babyHeightEntity = new BabyHeightEntity();
                        babyHeightEntity.setId(weightJo.optString("id"));
                        babyHeightEntity.setType(weightJo.optString("type"));
                        babyHeightEntity.setDay(weightJo.optString("day"));
                        babyHeightEntity.setWeight(weightJo.optString("weight"));
                        babyHeightEntity.setHeight(weightJo.optString("height"));
                        babyHeightEntity.setUpdated(weightJo.optString("updated"));
                        babyHeightEntity.setDay_str(weightJo.optString("day_str"));
                        babyHeightEntity.setDate(weightJo.optString("date"));
                        // By the opt* defaults, missing string fields become empty strings and a
                        // missing state becomes 0.
                        babyHeightEntity.setState(weightJo.optInt("state"));
                        babyHeightEntities.add(babyHeightEntity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return babyHeightEntities;
    }

    @Override
    public Observable<String> delete(String day) {
        String time = ""+ DateTime.now().getMillis();
        // The key is the MD5 of the user id, Utils.SALT and the timestamp, and the same timestamp
        // is sent with it.
        String key = Utils.MD5(UserController.instance().getUserId()+ Utils.SALT+time);
        return RetrofitFactory.requestServiceV1().deleteWeight(UserController.instance().getUserId(),key,time,day,"1");
    }

    @Override
    public void setStart(int start) {
        this.start = start;
    }
}
