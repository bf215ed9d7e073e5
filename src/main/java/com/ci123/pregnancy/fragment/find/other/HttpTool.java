/*
 * Provides HTTP helpers on the Android Async HTTP and Apache HttpClient libraries. Each request
 * method appends the stored bbs_qq_id to the URL and sends a User-Agent built from the save_agent
 * preference plus " mamashequ mamabbs". The async methods share one static AsyncHttpClient, reset
 * its cookie store and agent on each call, and deliver results to the caller's
 * JsonHttpResponseHandler. The sync methods build a fresh DefaultHttpClient per call and return
 * the parsed JSON body or null. checkUrl is the URL syntax check that HttpRequest uses.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.ci123.recons.vo.user.UserController;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class HttpTool {

    /**
     * Shared by both async methods, so the cookie store and agent that either one sets apply to
     * every later request on this client.
     */
    private  static AsyncHttpClient client = new AsyncHttpClient();

    public static void doAsyncPost(Context context, String url, RequestParams params, JsonHttpResponseHandler jsonHttpResponseHandler){
        if(url.contains("?")){
            url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }else{
            url += "?bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }
        PersistentCookieStore saveStore = new PersistentCookieStore(context);
        client.setCookieStore(saveStore);
        client.setUserAgent(SPUtils.getInstance().getString("save_agent","android") + " mamashequ mamabbs");
        client.post(url,params,jsonHttpResponseHandler);
    }


    public static void doAsyncGet(Context context, String url,JsonHttpResponseHandler jsonHttpResponseHandler){
        if(url.contains("?")){
            url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }else{
            url += "?bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }

        PersistentCookieStore saveStore = new PersistentCookieStore(context);
        client.setCookieStore(saveStore);
        client.setUserAgent(SPUtils.getInstance().getString("save_agent","android") + " mamashequ mamabbs");
        client.get(url, jsonHttpResponseHandler);
    }

    /**
     * Blocks the calling thread for the whole request. Only a 200 status whose body parses as JSON
     * returns an object. Any other status, an I/O error or bad JSON all end as null, and the
     * exception is discarded.
     */
    public static JSONObject doSyncGet(Context context, String url){
        if(url.contains("?")){
            url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }else{
            url += "?bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }

        try {

            // Sets the verifier on the library's shared default SSL socket factory, not on this
            // client alone.
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(new BrowserCompatHostnameVerifier());
            PersistentCookieStore saveCookie = new PersistentCookieStore(context);
            AbstractHttpClient httpclient = new DefaultHttpClient();
            httpclient.setCookieStore(saveCookie);

            httpclient.getParams().setParameter("http.useragent",SPUtils.getInstance().getString("save_agent","android") + " mamashequ mamabbs");
            HttpGet httpGet = new HttpGet(url);
            HttpResponse responseHttpRespnse = httpclient.execute(httpGet);
            if (responseHttpRespnse.getStatusLine().getStatusCode() == 200) {
                String responseText = EntityUtils.toString(responseHttpRespnse.getEntity());
                return new JSONObject(responseText);
            }
        } catch (Exception e) {
        }
        return null;

    }

    /**
     * Sends list as a UTF-8 form body. The result follows the same rule as doSyncGet: null for
     * anything but a 200 with a JSON body.
     */
    public static JSONObject doSyncPost(Context context,String url,List<NameValuePair> list){
        if(url.contains("?")){
            url += "&bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }else{
            url += "?bbs_qq_id=" + SPUtils.getInstance().getString("bbs_qq_id",UserController.instance().getBbsId());
        }

        try {
            PersistentCookieStore saveCookie = new PersistentCookieStore(context);
            AbstractHttpClient httpclient = new DefaultHttpClient();
            httpclient.setCookieStore(saveCookie);
            httpclient.getParams().setParameter("http.useragent", SPUtils.getInstance().getString("save_agent","android") + " mamashequ mamabbs");
            HttpEntity httpPostEntity = new UrlEncodedFormEntity(list, "UTF-8");
            HttpPost httpPost = new HttpPost(url);
            httpPost.setEntity(httpPostEntity);
            HttpResponse responseHttpRespnse = httpclient.execute(httpPost);
            if (responseHttpRespnse.getStatusLine().getStatusCode() == 200) {
                String responseText = EntityUtils.toString(responseHttpRespnse.getEntity());
                return new JSONObject(responseText);
            }
        } catch (Exception e) {

        }
        return null;
    }
    /**
     * Tests only whether java.net.URL can parse the string, which requires a protocol it knows,
     * such as http or https, and nothing is fetched. A data: URL fails this check.
     */
    public static boolean checkUrl(String urlString){
        boolean flag = true;
        try {
            new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }
}
