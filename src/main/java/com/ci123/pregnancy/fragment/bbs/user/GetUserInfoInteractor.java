/*
 * Contract for fetching a user's profile reactively and parsing a raw response body.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import com.ci123.pregnancy.bean.UserInfo;

import io.reactivex.Observable;

public interface GetUserInfoInteractor {
    Observable<UserInfo> getUserInfo();
    UserInfo parseUserInfo(String body);
}
