/*
 * Specializes BaseBean to UploadData, which pairs a server id with a client id.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.recons.vo.BaseBean;

public class UploadBean extends BaseBean<UploadBean.UploadData> {
    public static class UploadData {
        public int serverId;
        public int clientId;
    }
}
