/*
 * Fetches a list of ads over HTTP and hands them to a LocalAdListener. Callers chain with(),
 * withId and withLocalAdListener, then call load. load requests UrlConfig.AD followed by the id
 * and parses the body as a JSON array of AdEntity objects. It then reports either onSuccessGetAd
 * or onFailureGetAd; onStartGetAd is never called.
 */
package com.ci123.pregnancy.ad;

import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.Delegate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

@Deprecated
public class AllAd {
    private String id;
    private LocalAdListener mLocalAdListener;

    public static AllAd with(){
        return new AllAd();
    }

    private AllAd(){

    }

    public AllAd withLocalAdListener(LocalAdListener localAdListener){
        mLocalAdListener = localAdListener;
        return this;
    }

    /**
     * The id is appended to UrlConfig.AD as is, so it must be set before load.
     */
    public AllAd withId(String id){
        this.id = id;
        return this;
    }

    public void load(){
        String url = UrlConfig.AD + this.id;
        OkHttpHelper.getInstance().get(url, new Delegate() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (mLocalAdListener!=null)
                    mLocalAdListener.onFailureGetAd();
            }

            @Override
            public void onSuccess(Response response) {
                try{
                    // A body that is not a JSON array throws here and ends in onFailureGetAd. An
                    // exception thrown from the listener's onSuccessGetAd does the same, since
                    // that call runs inside this try.
                    parseAdDatas(new JSONArray(response.body().string()));
                }catch (Exception e){
                    e.printStackTrace();
                    if (mLocalAdListener!=null)
                        mLocalAdListener.onFailureGetAd();
                }
            }
        });
    }

    /**
     * A null or empty array reports failure. Entries that are not objects are skipped, so an array
     * holding only such entries yields success with an empty list. Missing string keys become
     * empty strings through optString, and missing numbers become 0.
     */
    private void parseAdDatas(JSONArray ja){
        List<AdEntity> adDatas = new ArrayList<>();
        if (ja!=null && ja.length()>0){
            for (int i = 0 ; i < ja.length(); i++){
                JSONObject jo = ja.optJSONObject(i);
                if (jo!=null){
                    AdEntity mAdData = new AdEntity();
                    mAdData.setId(jo.optString("id"));
                    mAdData.setTitle(jo.optString("title"));
                    mAdData.setImg(jo.optString("img"));
                    mAdData.setLink_android(jo.optString("link_android"));
                    mAdData.setAds_id(jo.optString("ads_id"));

                    mAdData.setClick_link(jo.optString("click_link"));
                    mAdData.setVisit_link(jo.optString("visit_link"));
                    mAdData.setIsMzAd(jo.optInt("isMzAd", 0));
                    mAdData.setMm(jo.optInt("mm", 0));
                    mAdData.setMp(jo.optInt("mp", 0));
                    adDatas.add(mAdData);
                }
            }

            if (mLocalAdListener!=null)
                mLocalAdListener.onSuccessGetAd(adDatas);
        }else {
            if (mLocalAdListener!=null)
                mLocalAdListener.onFailureGetAd();
        }
    }
}
