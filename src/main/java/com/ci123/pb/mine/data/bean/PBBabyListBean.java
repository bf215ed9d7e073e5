package com.ci123.pb.mine.data.bean;

import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.user.local.PBBabyInfo;

import java.util.List;

/**
 * Reply of user/baby/list: every baby of the user (multi-baby feature).
 */
public class PBBabyListBean extends BaseBean<PBBabyListBean.Data> {
    public static class Data {
        /**
         * One entry per baby. Gson leaves it null when the key is absent.
         */
        public List<PBBabyInfo> items;
    }
}
