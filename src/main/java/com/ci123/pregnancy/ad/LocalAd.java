/*
 * Requests ad data for the current user and app version and picks entries out of the JSON object
 * response by a key. It drops any entries that have expired and reports the result to a
 * LocalAdListener. Callers chain with(context), withKey and withLocalAdListener, plus withId for
 * key "3", before calling load. Only onSuccessGetAd or onFailureGetAd is ever called.
 */
package com.ci123.pregnancy.ad;

import android.content.Context;

import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.Delegate;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;

public class LocalAd {
    private String id;
    private String key;
    private LocalAdListener mLocalAdListener;
    private Context context;

    public static LocalAd with(Context context){
        return new LocalAd(context);
    }

    private LocalAd(Context context){
        this.context = context;
    }

    public LocalAd withKey(String key){
        this.key = key;
        return this;
    }

    public LocalAd withId(String id){
        this.id = id;
        return this;
    }

    public LocalAd withLocalAdListener(LocalAdListener localAdListener){
        mLocalAdListener = localAdListener;
        return this;
    }

    public void load() {

        // String.replace appends a value after each placeholder ending in =: the result of
        // getBbsId(), the version name for the context, and getBabyDate().get().
        String url = "https://api.ad-provider.example/pregnotice/ad/getadv2.php?plat=21&user_id=&version=&pregdate="
                .replace("user_id=","user_id=" + UserController.instance().getBbsId())
                .replace("version=", "version=" + Utils.getVersionName(context))
                .replace("pregdate=", "pregdate=" + UserController.instance().getBabyDate().get());

        OkHttpHelper.getInstance().get(url, new Delegate() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (mLocalAdListener != null) {
                    mLocalAdListener.onFailureGetAd();
                }
            }

            @Override
            public void onSuccess(Response response) {
                try {
                    // key is read from the field when the response arrives, not when load was
                    // called, so a withKey call in between changes how this body is parsed. Bodies
                    // that are not JSON objects, and exceptions from the listener's
                    // onSuccessGetAd, both end in onFailureGetAd.
                    parseAdDatas(new JSONObject(response.body().string()), key);
                } catch (Exception e) {
                    Utils.Log("LocalAd Exception " + e.getMessage().toString());
                    e.printStackTrace();
                    if (mLocalAdListener != null) {
                        mLocalAdListener.onFailureGetAd();
                    }
                }
            }
        });
    }

    private void parseAdDatas(JSONObject adsjson, String key){
        List<AdEntity> adEntities = new ArrayList<>();
        //key 为 1 时是有多个广告的jsonarray
        if ("1".equals(key)){
            // Key "1" reads an array of ads stored under "1". An empty or missing array is a
            // failure, but if every entry has expired the listener still gets success with an
            // empty list.
            JSONArray ja = adsjson.optJSONArray("1");

            if (ja!=null && ja.length()>0){
                for (int i = 0 ; i < ja.length(); i++){
                    JSONObject jo = ja.optJSONObject(i);
                    if (jo!=null){
                        // expire is in seconds and is scaled to milliseconds before it is compared
                        // with now. For example, expire 100 becomes 100000 ms, long past, so the
                        // entry is skipped. A missing expire reads as 0 and is always treated as
                        // expired.
                        long expire = jo.optLong("expire");
                        if (DateTime.now().getMillis() > expire*1000)
                            continue;
                        AdEntity mAdData = new AdEntity();
                        mAdData.setId(jo.optString("id"));
                        mAdData.setTitle(jo.optString("title"));
                        mAdData.setImg(jo.optString("img"));
                        mAdData.setLink_android(jo.optString("url"));
                        adEntities.add(mAdData);
                    }
                }
                if (mLocalAdListener!=null)
                    mLocalAdListener.onSuccessGetAd(adEntities);
            }else {
                if (mLocalAdListener!=null)
                    mLocalAdListener.onFailureGetAd();
            }
        }else if ("3".equals(key)){
            // Key "3" reads an object stored under "3" whose members are keyed by the id set with
            // withId. Only that member's img and url are copied, so id and title stay null.
            JSONObject jo = adsjson.optJSONObject(key);

            if (jo.has(id)){
                JSONObject joChild = jo.optJSONObject(id);
                long expire = joChild.optLong("expire");
                if (DateTime.now().getMillis() > expire*1000){
                    if (mLocalAdListener!=null)
                        mLocalAdListener.onFailureGetAd();
                    return;
                }

                AdEntity mAdData = new AdEntity();
                mAdData.setImg(joChild.optString("img"));
                mAdData.setLink_android(joChild.optString("url"));
                adEntities.add(mAdData);
                if (mLocalAdListener!=null)
                    mLocalAdListener.onSuccessGetAd(adEntities);
            }else {
                if (mLocalAdListener!=null)
                    mLocalAdListener.onFailureGetAd();
            }

        }else {
            // Any other key names a single ad object directly. An expired or missing object is a
            // failure; otherwise the one ad goes out in a one-element list.
            JSONObject jo = adsjson.optJSONObject(key);
            if (jo!=null){
                long expire = jo.optLong("expire");
                if (DateTime.now().getMillis() > expire*1000){
                    if (mLocalAdListener!=null)
                        mLocalAdListener.onFailureGetAd();
                    return;
                }
                AdEntity mAdData = new AdEntity();
                mAdData.setId(jo.optString("id"));
                mAdData.setTitle(jo.optString("title"));
                mAdData.setImg(jo.optString("img"));
                mAdData.setLink_android(jo.optString("url"));
                adEntities.add(mAdData);
                if (mLocalAdListener!=null)
                    mLocalAdListener.onSuccessGetAd(adEntities);
            }else {
                if (mLocalAdListener!=null)
                    mLocalAdListener.onFailureGetAd();
            }

        }
    }
}
