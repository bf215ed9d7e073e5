/*
 * An OkHttp interceptor that appends a shared set of query parameters to outgoing requests, except
 * those aimed at the static CDN host. For other requests it reads the platform code, app version,
 * user and baby data, city and time zone from app-wide singletons at call time. It then builds a
 * new URL and request and passes them down the chain, so each request carries the values current
 * when it is sent.
 */
package com.ci123.pregnancy.core.connection;

import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.LocationProviderHelper;
import com.ci123.pregnancy.helper.TimeHelper;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.vo.user.UserController;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParameterIntercept implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        // Requests to the static host, over http or https, pass through unchanged, with no user
        // data attached.
        if (request.url().toString().startsWith("http://static.cdn-host.example") || (request.url().toString().startsWith("https://static.cdn-host.example"))) {
            response = chain.proceed(request);
        } else {
            String mcityidStr = "";
            // The located city name wins; when it is empty, the stored "mcityid" int is sent as
            // text, so a never-saved value goes out as "-1".
            if (TextUtils.isEmpty(LocationProviderHelper.with(CiApplication.getInstance()).getCity())) {
                mcityidStr = String.valueOf(Utils.getSharedInt(CiApplication.getInstance(), "mcityid", -1));
            } else {
                mcityidStr = LocationProviderHelper.with(CiApplication.getInstance()).getCity();
            }
            // The same baby date string is sent under pregdate, birth and menstruation.
            // addQueryParameter appends, so a name already present on the URL ends up twice rather
            // than replaced.
            HttpUrl modifiedUrl = request.url().newBuilder()
                    .addQueryParameter("plat", Utils.PLAT)
                    .addQueryParameter("version", Device.getdefault().getApp_version())
                    .addQueryParameter("own_user_id", UserController.instance().getUserId())
                    .addQueryParameter("bbsid", UserController.instance().getBbsId())
                    .addQueryParameter("pregdate", UserController.instance().getBabyDate().get())
                    .addQueryParameter("birth", UserController.instance().getBabyDate().get())
                    .addQueryParameter("menstruation", UserController.instance().getBabyDate().get())
                    .addQueryParameter("locatecity", mcityidStr)
                    .addQueryParameter("mycity", UserController.instance().getCityName().get())
                    .addQueryParameter("status", String.valueOf(UserController.instance().getBabyStatus().get()))
                    .addQueryParameter("timezone", TimeHelper.getLocalTimeZoneStr())
                    .build();
            // newBuilder keeps the original method, headers and body and swaps only the URL.
            Request newRequest = request.newBuilder()
                    .url(modifiedUrl)
                    .build();
            response = chain.proceed(newRequest);
        }
        return response;
    }
}
