/*
 * Contract for the profile screen's presenter: start-up and delivery of fetched profile info.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import com.ci123.pregnancy.bean.UserInfo;

public interface UserPresenter {

    void setUserInfo(UserInfo userInfo);
    void onCreate();
}
