/*
 * Carries a failed API call's cause, a numeric code and the API name; ApiSubscriber creates it
 * with an HTTP status, a server result code or one of the 900x constants below. Setting a display
 * message builds the combined msg text and hands the exception to ErrorReporter when the device is
 * online.
 */
package com.ci123.pregnancy.core.api;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;

public class ApiException extends Exception{
    private final int code;
    private  String api;
    private  String msg;
    private  String displayMessage;
    protected static final int UNKNOWN = 9000;
    protected static final int PARSE_ERROR = 9001;
    protected static final int PARSE_EMPTY = 9002;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;

    }

    public ApiException(Throwable cause, int code, String api) {
        this(cause,code);
        this.api = api;


    }

    public int getCode() {
        return code;
    }

    public String getApi() {
        return api;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public String getMsg() {
        return msg;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
        // For message M, code 502 and api "x" this yields "M(code:502 api:x)"; api is null when
        // the two-argument constructor was used.
        msg = displayMessage + "(code:" + code + " api:" + api + ")";
        reportError();
    }

    private void reportError(){
        System.out.println("ApiSubscriber");
        if (Utils.isNetworkConnected(CiApplication.getInstance())) {
            ErrorReporter.getInstance().report(this);
            System.out.println("ApiSubscriber__sendError");
        }else {
            System.out.println("ApiSubscriber__无网络");
        }

    }
}
