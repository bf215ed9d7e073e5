/*
 * Screen contract for the user presenter: supplies the host activity and receives profile data and
 * the tab adapter.
 */
package com.ci123.pregnancy.fragment.bbs.user;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;

public interface UserView {
    FragmentActivity getActivity();
    void updateUserInfo(com.ci123.pregnancy.bean.UserInfo mUserInfo);
    void setAdapter(FragmentPagerAdapter adapter);
}
