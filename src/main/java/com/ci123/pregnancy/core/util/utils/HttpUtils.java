/*
 * Request-signing helpers: a millisecond timestamp string, user and baby IDs read from
 * UserController, and a key built from them.
 */
package com.ci123.pregnancy.core.util.utils;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;

public class HttpUtils {

    public static final String FAILURE = "failure";
    public static final String SUCCESS = "success";
    private static final boolean ISTEST = false;

    // 获取当前时间
    public static String getTime(){
        return String.valueOf(DateTime.now().getMillis());
    }

    // MD5加密
    public static String getKey(String time){
        // The key is Utils.MD5 of user ID, Utils.SALT and the time string concatenated in that
        // order, so a caller must send the same time value it signed.
        return Utils.MD5(getUserID()+Utils.SALT+time);
    }
    // 获取用户ID
    public static String getUserID(){
        return UserController.instance().getUserId();
    }
    // 获取宝宝ID
    public static String getBabyID(){
        return String.valueOf(UserController.instance().getBabyId());
    }
}
