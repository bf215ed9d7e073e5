/*
 * Holds one lazily created shared instance and a helper that adds a network interceptor to a given
 * OkHttp client. The interceptor passes each response body through ProgressResponseBody, so the
 * given listener hears about bytes as the body is read. Every method first calls PatchProxy.proxy,
 * and when the returned result is supported it returns that result instead of running its own
 * body.
 */
package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class FileDownLoadUtils {

    /**
     * Shared static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Adds to the passed client's own interceptor list and returns that same client, so the
     * caller's client carries the interceptor afterwards. Progress is reported only while the body
     * is actually read, not when the request completes.
     */
    private OkHttpClient addProgressResponseListener(OkHttpClient client, final ProgressResponseListener listener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{client,listener},this,changeQuickRedirect,false,4555,new Class[]{OkHttpClient.class,ProgressResponseListener.class},OkHttpClient.class);
        if(result.isSupported){
            return (OkHttpClient)result.result;
        }else {
            //添加拦截器，自定义ResponseBody，添加下载进度
            client.networkInterceptors().add(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    PatchProxyResult chainResult = PatchProxy.proxy(new Object[]{chain},this,changeQuickRedirect,false,4556,new Class[]{Chain.class},Response.class);
                    if(chainResult.isSupported){
                        return (Response)chainResult.result;
                    }else {
                        // The rebuilt response keeps everything from the original except the body,
                        // which is wrapped so its reads can be observed.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), listener))
                                .build();
                    }
                }
            });
            return client;
        }
    }


    private static FileDownLoadUtils utils;

    public static FileDownLoadUtils getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,4554,new Class[0],FileDownLoadUtils.class);
        if(result.isSupported){
            return (FileDownLoadUtils)result.result;
        }else {
            // Checked twice: the outer test avoids taking the lock once the instance exists, and
            // the inner test stops two threads that both saw null from each creating an instance.
            if (utils == null) {
                synchronized (FileDownLoadUtils.class) {
                    if (utils == null) {
                        utils = new FileDownLoadUtils();
                    }
                }
            }
            return utils;
        }
    }

}
