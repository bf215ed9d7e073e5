/*
 * Turns the outcome of an RxJava request into one of four callbacks: onNexted for usable data,
 * onPermissionError, onResultError or onError(ApiException). String responses are parsed as a JSON
 * envelope whose data part is passed on as text, while failures are reduced to their root cause
 * and sorted by type. The json field links the two paths, so a later parse error can quote the
 * last raw response.
 */
package com.ci123.pregnancy.core.api;

import android.net.ParseException;
import android.text.TextUtils;

import com.ci123.pregnancy.retrofit.RetrofitHelper;
import com.google.gson.JsonParseException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 对返回的实体进行统一判断
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {



    // 返回内容的api
    protected String api = "";
    /**
     * Raw text of the last non-empty String response; stays empty until one arrives.
     */
    protected String json = "";


    private final String networkMsg; //网络错误
    private final String parseMsg;//解析错误
    private final String unknownMsg;//未知错误

    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int NOT_FOUND = 404;
    private static final int UNAUTHORIZED = 401;


    private static final int REQUEST_TIMEOUT = 408;
    private static final int FORBIDDEN = 403;


    public ApiSubscriber() {
        this("网络错误", "解析错误", "未知错误");
    }

    public ApiSubscriber(String api) {
        this();
        this.api = api;
    }

    public ApiSubscriber(String networkMsg, String parseMsg, String unknownMsg) {
        this.networkMsg = networkMsg;
        this.parseMsg = parseMsg;
        this.unknownMsg = unknownMsg;
    }

    @Override
    public void onError(Throwable e) {

        // 取最底层的异常
        while (e.getCause() != null){
            // Walking to the innermost cause lets the type checks below see the real failure even
            // when it arrives wrapped.
            e = e.getCause();

        }
        if (e instanceof HttpException) {
            HttpException httpException = ((HttpException) e);
            ApiException apiException = new ApiException(e, httpException.code(), api);

            switch (httpException.code()) {

                case UNAUTHORIZED:
                case FORBIDDEN:
                    // 401 and 403 get no display message, so they are neither formatted nor
                    // reported.
                    onPermissionError(apiException);
                    break;
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                case GATEWAY_TIMEOUT:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                default:
                    // Every other status, listed or not, switches the base URL before a network
                    // error is reported; the onError call below resolves to the ApiException
                    // overload, not back to this method.
                    RetrofitHelper.switchBaseUrl();
                    apiException.setDisplayMessage(networkMsg);
                    onError(apiException);
            }

        }else if ( e instanceof ResultException){
            ResultException resultException = ((ResultException) e);
            ApiException apiException = new ApiException(resultException, resultException.getErrCode(), api);
            // Result errors keep the server's code but get no display message, so nothing is
            // reported.
            onResultError(apiException);


        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                ) {

            ApiException apiException = new ApiException(e, ApiException.PARSE_ERROR,api );

            apiException.setDisplayMessage(parseMsg + json );
            onError(apiException);

        } else {
            ApiException apiException = new ApiException(e, ApiException.UNKNOWN,api );

            apiException.setDisplayMessage(unknownMsg + e.getMessage());
            onError(apiException);

        }

    }

    /**
     * 权限错误
     *
     * @param e
     */
    public abstract void onPermissionError(ApiException e);

    /**
     * 结果代码错误
     *
     * @param e
     */
    public abstract void onResultError(ApiException e);

    /**
     * 错误回调
     *
     * @param e
     */
    public abstract void onError(ApiException e);


    /**
     * 成功后的回调方法一
     *
     * @param t
     */
    public abstract void onNexted(T t);

    /**
     * 成功后的回调方法二
     *
     * @param t
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        if (t instanceof String){

            String tmp = (String) t;
            try {

                if(TextUtils.isEmpty(tmp)){
                    // Empty or null text becomes a ResultException with code PARSE_EMPTY, sorted
                    // by onError(Throwable).
                    throw new ResultException(ApiException.PARSE_EMPTY,"返回内容为空");
                }
                json = tmp;
                JSONObject result = new JSONObject(tmp);
                // Succeeds on code 1, or else on status "success"; because of the short-circuit,
                // {"code":0,"status":"success"} passes, while a missing code, or a missing status
                // when code isn't 1, throws JSONException.
                if (result.getInt("code") == 1 || result.getString("status").equals("success")) {

                    // A string, object or array all reach onNexted as text, e.g. {"id":3} becomes
                    // the string {"id":3}.
                    Object data = result.get("data");
                    if (data instanceof String){
                        String dataStr = (String) data;
                        onNexted((T)dataStr);
                    }else if (data instanceof JSONObject){
                        JSONObject dataJSON = (JSONObject) data;
                        String dataJSONStr = dataJSON.toString();
                        onNexted((T) dataJSONStr);
                    }else if (data instanceof JSONArray){
                        JSONArray dataArray =  (JSONArray)data;
                        String dataArrayStr = dataArray.toString();
                        onNexted((T)dataArrayStr);
                    }else {
                        // Any other data value, such as a number or JSON null, is treated as a
                        // result error with the response's code and message.
                        throw new ResultException(result.getInt("code"), result.getString("message"));
                    }
                }else {
                    throw new ResultException(result.getInt("code"), result.getString("message"));

                }
            } catch (JSONException e) {
                // JSONException is neither gson's JsonParseException nor android's ParseException,
                // so onError files it by its root cause, under UNKNOWN when it has none.
                onError(e);
                return;
            }catch (ResultException e){
                onError(e);
                return;
            }

        }else {

            onNexted(t);
        }

    }

    @Override
    public void onCompleted() {

    }
}
