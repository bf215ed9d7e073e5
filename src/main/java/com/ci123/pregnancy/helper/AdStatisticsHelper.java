/*
 * Sends ad tracking and click requests and builds a device-identifier parameter string for ads.
 * monitor filters the url and hands it to senRequest, which, like adsClickStatistics, fires a
 * request on the io scheduler and ignores its outcome. getAdvParams and senRequest read the same
 * Device values, hashed with Utils.MD5, and sendEvent records an All_Ads_Click analytics event.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.user.Device;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class AdStatisticsHelper {
    public static void monitor(String url){
        Utils.Log("AdStatisticsHelper monitor url=>"+url);
        // Only non-empty http or https URLs are requested. Anything else is logged above and then
        // dropped.
        if(!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
            senRequest(url);
        }
    }

    public static void monitor(String url, int mp, int mm){
        monitor(url);
    }

    private static void senRequest(String url) {
        // Passes the url together with Utils.PLAT, a fixed "0", MD5 hashes of the device id and
        // Android id, the raw Android id, MD5 hashes of the Wi-Fi MAC with and without colons, and
        // the URL-encoded app name. The empty observer discards the response and any error.
        RetrofitFactory.requestServiceOther().monitorAd(url, Utils.PLAT, "0", Utils.MD5(Device.getdefault().getDeviceId()), Utils.MD5(Device.getdefault().getAndroid_id()), Device.getdefault().getAndroid_id(), Utils.MD5(Device.getdefault().getWifi_mac()), Utils.MD5(Device.getdefault().getWifi_mac().replace(":", "")), URLEncoder.encode(CiApplication.getInstance().getString(R.string.app_name)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(String mString) {

                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
    public static void adsClickStatistics(String id){
        RetrofitFactory.requestServiceV1().adsClickStatistics(id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String mString) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static String getAdvParams(){
        // Collects the same identifiers as senRequest into a map that Gson serialises. A MAC such
        // as aa:bb is hashed both as written and as aabb, under m6 and m6a. mo is the integer 0,
        // so it appears unquoted in the JSON.
        Map<String,Object> m = new HashMap<>();
        m.put("mo",0);
        m.put("m2",Utils.MD5(Device.getdefault().getDeviceId()));
        m.put("m1a",Utils.MD5(Device.getdefault().getAndroid_id()));
        m.put("m1",Device.getdefault().getAndroid_id());
        m.put("m6",Utils.MD5(Device.getdefault().getWifi_mac()));
        m.put("m6a",Utils.MD5(Device.getdefault().getWifi_mac().replace(":", "")));
        m.put("nn", URLEncoder.encode(CiApplication.getInstance().getString(R.string.app_name)));
        return new Gson().toJson(m);
    }
    public static void sendEvent(Context mContext,int type,String id){
        // type goes in as its decimal string next to id under the All_Ads_Click event.
        Map<String,String> m = new HashMap<>();
        m.put("type",String.valueOf(type));
        m.put("id",id);
        UmengEvent.sendEvent(mContext,UmengEvent.EventType.All_Ads_Click,m);
    }
}
