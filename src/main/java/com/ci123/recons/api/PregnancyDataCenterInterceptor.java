/*
 * Adds a fixed set of user, device, baby and location query parameters to every outgoing OkHttp
 * request, then attaches User-Agent and Authorization headers and passes the request on. Two
 * optional request headers steer the work: "Type-Index" picks which parameter set is added, and
 * "Endpoint-index" decides whether the finished URL is moved from the "/app/v1/" path prefix to
 * the "/v1/" one. All values are read on each call from shared singletons such as UserController
 * and CiApplication, so the request reflects whatever user state is current when it is sent.
 */
package com.ci123.recons.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.json.JSONObject;

public class PregnancyDataCenterInterceptor implements Interceptor {

    /**
     * Built once when the class loads, from the package name, version name and version code, and
     * then reused for every request.
     */
    private static final String ua = "(" + CiApplication.getInstance().getPackageName() + ";"
            + AppUtils.getAppVersionName() + ";" + AppUtils.getAppVersionCode() + ";api)";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();

        String locatedCity = "";
        // The location helper's city name is used when it is non-empty; otherwise the stored
        // "mcityid" integer is sent as text, so a device with neither gives "-1".
        if (TextUtils.isEmpty(LocationProviderHelper.with(CiApplication.getInstance()).getCity())) {
            int c = Utils.getSharedInt(CiApplication.getInstance(), "mcityid", -1);
            locatedCity = String.valueOf(c);
        } else {
            locatedCity = LocationProviderHelper.with(CiApplication.getInstance()).getCity();
        }

        HttpUrl url = null;
        String typeHeader = original.header("Type-Index");
        int typeIndex = 0;
        // A missing or non-numeric "Type-Index" leaves typeIndex at 0, which takes the else branch
        // below.
        if (NumberUtils.isNumeric(typeHeader)){
            typeIndex = Integer.parseInt(typeHeader);
        }
        // The two branches differ only in baby_id: Type-Index 1 omits it, and every other value
        // appends getCurrentOpBabyId(). pregdate carries the baby date only when the status equals
        // FETUS, and birth only when it equals INFANT; otherwise each is sent as an empty value
        // such as "pregdate=". addQueryParameter appends, so a parameter already in the URL ends
        // up duplicated.
        if (typeIndex == 1) {
            url = original.url()
                    .newBuilder()
                    .addQueryParameter("plat", Utils.PLAT)
                    .addQueryParameter("version", Device.getdefault().getApp_version())
                    .addQueryParameter("user_id", UserController.instance().getUserId())
                    .addQueryParameter("own_user_id", UserController.instance().getUserId())
                    .addQueryParameter("pregdate", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.FETUS.status ? UserController.instance().getBabyDate().get() : "")
                    .addQueryParameter("birth", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.INFANT.status ? UserController.instance().getBabyDate().get() : "")
                    .addQueryParameter("mycity", UserController.instance().getCityName().get())
                    .addQueryParameter("locatecity", locatedCity)
                    .addQueryParameter("status", UserController.instance().getBabyStatus().get() + "")
                    .addQueryParameter("date", UserController.instance().getBabyDate().get())
                    .addQueryParameter("channel", CiApplication.getInstance().getChannel())
                    .addQueryParameter("record_time", DateTime.now().toString(SmallToolHandler.startEndTimeFormat))
                    .build();
        } else {
            url = original.url()
                    .newBuilder()
                    .addQueryParameter("plat", Utils.PLAT)
                    .addQueryParameter("version", Device.getdefault().getApp_version())
                    .addQueryParameter("user_id", UserController.instance().getUserId())
                    .addQueryParameter("own_user_id", UserController.instance().getUserId())
                    .addQueryParameter("pregdate", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.FETUS.status ? UserController.instance().getBabyDate().get() : "")
                    .addQueryParameter("birth", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.INFANT.status ? UserController.instance().getBabyDate().get() : "")
                    .addQueryParameter("mycity", UserController.instance().getCityName().get())
                    .addQueryParameter("locatecity", locatedCity)
                    .addQueryParameter("status", UserController.instance().getBabyStatus().get() + "")
                    .addQueryParameter("date", UserController.instance().getBabyDate().get())
                    .addQueryParameter("channel", CiApplication.getInstance().getChannel())
                    .addQueryParameter("record_time", DateTime.now().toString(SmallToolHandler.startEndTimeFormat))
                    .addQueryParameter("baby_id", UserController.instance().getPBUserInterface().getCurrentOpBabyId())
                    .build();
        }

        // Stays empty when the stored "token_data" is missing or is not a JSON object, because
        // org.json throws on such input and the catch only logs it; optString also yields an empty
        // string when the "token" key is absent.
        String token = "";
        try {
            token = new JSONObject(Utils.getSharedStr(CiApplication.getInstance(), "token_data", "")).optString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }


        Request request = null;

        int domainIndex = 0;

        // Read separately from Type-Index, so the parameter set and the endpoint rewrite can be
        // chosen independently; a missing or non-numeric value leaves domainIndex at 0.
        String headerIndex = original.header("Endpoint-index");

        if(NumberUtils.isNumeric(headerIndex)){
            domainIndex = Integer.parseInt(headerIndex);
        }

        if(domainIndex != 0){
            String oldEP = "http://api.babyapp.example/app/v1/";
            String newEp = "http://api.babyapp.example/v1/";
            String newUrl = newEp+ url.toString().substring(oldEP.length());
            request = original.newBuilder().url(newUrl)
                    .addHeader("User-Agent", ua)
                    .addHeader("Authorization", "bearer" + token)
                    .build();
        }else {
            // original.newBuilder() keeps the method, body and existing headers, and addHeader
            // appends rather than replaces. The Authorization value is "bearer" joined directly to
            // the token.
            request = original.newBuilder()
                    .url(url)
                    .addHeader("User-Agent", ua)
                    .addHeader("Authorization", "bearer" + token)
                    .build();
        }
        // Only the rebuilt request is sent on; the response is returned unchanged.
        return chain.proceed(request);
    }
}
