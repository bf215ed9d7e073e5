/*
 * Specializes BaseBean to a list of DownloadDataItem records, each with a data string, server id,
 * type, user id and timestamp strings.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

import java.util.List;

public class DownloadBean extends BaseBean<List<DownloadBean.DownloadDataItem>> {
    public static class DownloadDataItem {
        public String data;
        public String created;
        public int serverId;
        public int type;
        public String timedate;
        public String userId;
    }
}
