/*
 * Supplies ultrasound entries and prefers the raw response cached under BU_KEY over a network
 * request. Either source passes through parseData, which writes every successful response back to
 * the cache, so a string cached here is one that once parsed with status success.
 */
package com.ci123.pregnancy.activity.babygrowth.bultrasonic;

import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.cache.ACache;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BULtrasonicInteractorImpl implements BULtrasonicInteractor {
    private  final String BU_KEY = "BULtrasonic";
    @Override
    public Observable<List<BUltrasonicEntity>> getEntities(){
        String cache = ACache.get(CiApplication.getInstance()).getAsString(BU_KEY);
        // An empty or missing cache entry triggers the request; otherwise the cached text is
        // wrapped with Observable.just.
        return TextUtils.isEmpty(cache) ? RetrofitFactory.requestServiceV2().getBUltrasonic().map(this::parseData) : Observable.just(cache).map(this::parseData);
    }
    @Override
    public List<BUltrasonicEntity> parseData(String result){
        // Stays null when status is not success or the JSON can't be parsed. A success without a
        // data array yields an empty list.
        List<BUltrasonicEntity> bUltrasonicEntities = null;
        try {
            JSONObject jo = new JSONObject(result);
            if("success".equals(jo.optString("status"))){
                ACache.get(CiApplication.getInstance()).put(BU_KEY,result);
                bUltrasonicEntities = new ArrayList<>();
                JSONArray data = jo.optJSONArray("data");
                if(null != data && data.length() > 0){
                    for (int i = 0;i<data.length();i++){
                        JSONObject jo_C = data.optJSONObject(i);
                        BUltrasonicEntity bUltrasonicEntity = new BUltrasonicEntity();
                        // Missing fields fall back to optString's empty string and optInt's 0.
                        bUltrasonicEntity.setContent(jo_C.optString("description"));
                        bUltrasonicEntity.setDay(jo_C.optInt("day"));
                        bUltrasonicEntity.setImgPath(jo_C.optString("pic"));
                        bUltrasonicEntities.add(bUltrasonicEntity);
                    }

                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bUltrasonicEntities;
    }
}
