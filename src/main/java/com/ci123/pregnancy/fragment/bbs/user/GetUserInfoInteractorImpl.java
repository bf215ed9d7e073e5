/*
 * Fetches one user's profile through the v1 Retrofit service, keyed by the user id fixed at
 * construction, and maps each response body into a UserInfo through parseUserInfo.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.bean.UserInfo;

import io.reactivex.Observable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoInteractorImpl implements GetUserInfoInteractor {

    private String user_id;

    public GetUserInfoInteractorImpl(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return RetrofitFactory.requestServiceV1().getMmsqUserInfo(user_id).map(this::parseUserInfo);
    }

    @Override
    public UserInfo parseUserInfo(String body) {
        UserInfo mUserInfo = null;
        try {
            JSONObject result = new JSONObject(body);
            String status = result.optString("status");
            // Any status other than "success" makes the method return null. A JSONException is
            // printed and also yields null.
            if ("success".equals(status)) {
                mUserInfo = new UserInfo();
                // Only avatar, city, nickname and age_str are copied from data.user_info. Any of
                // these that is absent becomes an empty string through optString.
                JSONObject user_info = result.optJSONObject("data").optJSONObject("user_info");
                mUserInfo.setAvatar(user_info.optString("avatar"));
                mUserInfo.setCity(user_info.optString("city"));
                mUserInfo.setNickname(user_info.optString("nickname"));
                mUserInfo.setAge_str(user_info.optString("age_str"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mUserInfo;
    }
}
