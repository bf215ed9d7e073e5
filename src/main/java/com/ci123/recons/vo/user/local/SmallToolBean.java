/*
 * Specializes BaseBean to a list of SmallToolItem records, each with data, created and date
 * strings, a server id, a type and a user id.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class SmallToolBean extends BaseBean<List<SmallToolBean.SmallToolItem>> {
    public static class SmallToolItem {
        public String data;
        public String created;
        public String date;
        public int serverId;
        public int type;
        public String userId;
    }
}
