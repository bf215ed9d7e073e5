/*
 * Adds user, baby and location query parameters to outgoing OkHttp requests and then sends each
 * request to a host path chosen by its "Endpoint-index" header. That one header value drives two
 * switches. The first picks the parameter set: values 3 and 4 have their own sets, and all other
 * values, including 1, 2 and a missing header, share the default set. The second rewrites the
 * "/v1/" base URL to another host or path for values 1 to 4 and leaves the URL unchanged
 * otherwise. Both steps read current state from UserController and CiApplication on every call,
 * and then User-Agent and Authorization headers are added.
 */
package com.ci123.recons.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.pregnancy.helper.TimeHelper;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.util.NumberUtils;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PregnancyInterceptor implements Interceptor {

    /**
     * Computed once at class load and shared by every request this interceptor handles.
     */
    private static final String ua = "(" + CiApplication.getInstance().getPackageName() + ";"
            + AppUtils.getAppVersionName() + ";" + AppUtils.getAppVersionCode() + ";api)";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl url = null;
        String locatedCity = "";
        // A non-empty city name from the location helper is preferred; otherwise the stored
        // "mcityid" is sent as text, with "-1" when nothing was stored.
        if (TextUtils.isEmpty(LocationProviderHelper.with(CiApplication.getInstance()).getCity())) {
            int c = Utils.getSharedInt(CiApplication.getInstance(), "mcityid", -1);
            locatedCity = String.valueOf(c);
        } else {
            locatedCity = LocationProviderHelper.with(CiApplication.getInstance()).getCity();
        }

        String typeIndex = original.header("Endpoint-index");

        int index = 0;
        // A missing or non-numeric header leaves index at 0, so both switches fall through to
        // their default branches.
        if (NumberUtils.isNumeric(typeIndex)){
            index = Integer.parseInt(typeIndex);
        }

        switch (index){

            // Case 3 sends the baby date as pregdate, date, birth and menstruation whatever the
            // baby status is, and includes both own_user_id and baby_id.
            case 3:

                url = original.url()
                        .newBuilder()
                        .addQueryParameter("plat", Utils.PLAT)
                        .addQueryParameter("version", Device.getdefault().getApp_version())
                        .addQueryParameter("own_user_id", UserController.instance().getUserId())
                        .addQueryParameter("user_id", UserController.instance().getUserId())
                        .addQueryParameter("pregdate", UserController.instance().getBabyDate().get())
                        .addQueryParameter("date", UserController.instance().getBabyDate().get())
                        .addQueryParameter("birth", UserController.instance().getBabyDate().get() )
                        .addQueryParameter("mycity", UserController.instance().getCityName().get())
                        .addQueryParameter("locatecity", locatedCity)

                        .addQueryParameter("menstruation", UserController.instance().getBabyDate().get())

                        .addQueryParameter("status", UserController.instance().getBabyStatus().get() + "")
                        .addQueryParameter("baby_id", UserController.instance().getBabyId())
                        .addQueryParameter("channel", CiApplication.getInstance().getChannel())
                        .build();
                break;
            // Same as case 3 except that baby_id is left out.
            case 4:
                url = original.url()
                        .newBuilder()
                        .addQueryParameter("plat", Utils.PLAT)
                        .addQueryParameter("version", Device.getdefault().getApp_version())
                        .addQueryParameter("own_user_id", UserController.instance().getUserId())
                        .addQueryParameter("user_id", UserController.instance().getUserId())
                        .addQueryParameter("pregdate", UserController.instance().getBabyDate().get())
                        .addQueryParameter("date", UserController.instance().getBabyDate().get())
                        .addQueryParameter("birth", UserController.instance().getBabyDate().get() )
                        .addQueryParameter("mycity", UserController.instance().getCityName().get())
                        .addQueryParameter("locatecity", locatedCity)
                        .addQueryParameter("menstruation", UserController.instance().getBabyDate().get())
                        .addQueryParameter("status", UserController.instance().getBabyStatus().get() + "")

                        .addQueryParameter("channel", CiApplication.getInstance().getChannel())
                        .build();
                break;
            // Used for 0, 1, 2 and any unlisted value. Unlike cases 3 and 4, it fills pregdate
            // only when the status is FETUS and birth only when it is INFANT, sending empty values
            // otherwise. It adds bbsid and timezone and does not send own_user_id.
            default:
                url = original.url()
                        .newBuilder()

                        .addQueryParameter("plat", Utils.PLAT)
                        .addQueryParameter("version", Device.getdefault().getApp_version())
                        .addQueryParameter("user_id", UserController.instance().getUserId())
                        .addQueryParameter("pregdate", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.FETUS.status ? UserController.instance().getBabyDate().get() : "")
                        .addQueryParameter("birth", UserController.instance().getBabyStatus().get().intValue() == BabyInfoObserve.BabyStatus.INFANT.status ? UserController.instance().getBabyDate().get() : "")
                        .addQueryParameter("mycity", UserController.instance().getCityName().get())
                        .addQueryParameter("locatecity", locatedCity)

                        .addQueryParameter("bbsid", UserController.instance().getBbsId())
                        .addQueryParameter("date", UserController.instance().getBabyDate().get())
                        .addQueryParameter("timezone", TimeHelper.getLocalTimeZoneStr())

                        .addQueryParameter("menstruation", UserController.instance().getBabyDate().get())
                        .addQueryParameter("status", UserController.instance().getBabyStatus().get() + "")
                        .addQueryParameter("baby_id", UserController.instance().getBabyId())
                        .addQueryParameter("channel", CiApplication.getInstance().getChannel())
                        .build();
                break;
        }

        // Any failure to parse the stored "token_data" JSON is logged and leaves the token empty,
        // so the request still goes out with an Authorization value of just "bearer".
        String token = "";
        try {
            token = new JSONObject(Utils.getSharedStr(CiApplication.getInstance(), "token_data", "")).optString("token");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String oldEP = "http://api.babyapp.example/v1/";
        String newEp = "";
        String newUrl = "";
        switch (index){

            case 1:
                newEp = "http://www.babyapp.example/";
                newUrl = newEp + url.toString().substring(oldEP.length());
                break;
            case 2:
                newEp = "http://api.babyapp.example/";
                newUrl = newEp + url.toString().substring(oldEP.length());
                break;
            case 3:
            case 4:
                newEp = "http://api.babyapp.example/app/v1/";
                newUrl = newEp + url.toString().substring(oldEP.length());
                break;
            // Index 0, a missing header and any value outside 1 to 4 keep the URL that was built
            // above, host included.
            default:
                newUrl = url.toString();
                break;
        }



        // Building from the original request keeps its method, body and existing headers,
        // including Endpoint-index; addHeader appends rather than replaces.
        Request request = original.newBuilder().url(newUrl)
                .addHeader("User-Agent", ua)
                .addHeader("Authorization", "bearer" + token)
                .build();
        return chain.proceed(request);
    }
}
