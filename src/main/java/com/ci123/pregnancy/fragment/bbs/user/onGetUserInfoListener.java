/*
 * Callback through which a loaded UserInfo is handed to a listener.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import com.ci123.pregnancy.bean.UserInfo;

public interface onGetUserInfoListener {
    void onGetUserInfo(UserInfo mUserInfo);
}
