/*
 * Fetches the current user's baby-size entries from the remote service and turns the JSON reply
 * into BabySizeEntity objects.
 */
package com.ci123.pregnancy.activity.babygrowth.babysize;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.user.UserController;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BabySizeInteractorImpl implements BabySizeInteractor {

    @Override
    public List<BabySizeEntity> parseData(String str) {
        List<BabySizeEntity> babySizeEntities = new ArrayList<>();

        try {
            JSONObject jo = new JSONObject(str);
            if ("success".equals(jo.optString("status"))) {
                JSONArray data = jo.optJSONArray("data");
                if (null != data && data.length() > 0) {
                    for (int i = 0; i < data.length(); i++) {
                        BabySizeEntity babySizeEntity = new BabySizeEntity();
                        JSONObject fruitJo = data.optJSONObject(i);
                        babySizeEntity.setFruit(fruitJo.optString("fruit"));
                        babySizeEntity.setWeek(fruitJo.optInt("week"));
                        babySizeEntity.setWeight(fruitJo.optString("weight"));
                        babySizeEntity.setLength(fruitJo.optString("height"));
                        babySizeEntity.setInfo(fruitJo.optString("content"));
                        babySizeEntity.setImage(fruitJo.optString("pic"));
                        babySizeEntity.setWeek(fruitJo.optInt("week"));
                        babySizeEntity.setDescribe(fruitJo.optString("describe"));
                        babySizeEntities.add(babySizeEntity);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return babySizeEntities;
    }


    @Override
    public Observable<List<BabySizeEntity>> getEntities() {
        // The request is keyed by the current user id, and each reply string passes through
        // parseData, so a parse failure reaches subscribers as an empty list rather than an error.
        return RetrofitFactory.requestServiceV1().getBabyFruits(UserController.instance().getUserId()).map(this::parseData);

    }
}
