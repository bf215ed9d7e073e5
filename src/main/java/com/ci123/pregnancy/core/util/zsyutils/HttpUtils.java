/*
 * Supplies request parameters derived from the current user: ids, a millisecond timestamp and a
 * signing key.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;

public class HttpUtils {



	public static final String SUCCESS = "success";
	public static final String FAILURE = "failure";


	private static final boolean ISTEST = false;

	public static String getTime(){
		return String.valueOf( DateTime.now().getMillis() );

	}


	public static String getKey(String time){
		// MD5 of user id, then SALT, then time, so the key changes with both the user and the time
		// passed in.
		return Utils.MD5((UserController.instance().getUserId() + Utils.SALT + time));
	}

	public static String getUserID(){
		return UserController.instance().getUserId();
	}

	public static String getBabyID(){
		return String.valueOf(UserController.instance().getBabyId());
	}


}
