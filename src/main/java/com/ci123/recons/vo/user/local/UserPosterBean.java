/*
 * Specializes BaseBean to UserPosterData, which holds only a poster string.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class UserPosterBean extends BaseBean<UserPosterBean.UserPosterData> {
    public static class UserPosterData{
        public String poster;
    }
}
