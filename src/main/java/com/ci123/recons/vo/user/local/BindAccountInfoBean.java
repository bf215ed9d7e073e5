/*
 * Specializes BaseBean to BindAccountInfoData, which carries a diamond count, the phone, wechat
 * and qq binding strings and a retImage string.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class BindAccountInfoBean extends BaseBean<BindAccountInfoBean.BindAccountInfoData> {
    public static class BindAccountInfoData {
        public int diamond;
        public String phone;
        public String wechat;
        public String qq;
        public String retImage;
    }
}
