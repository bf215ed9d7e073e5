/*
 * Pairs status, code and message with an UpdateModel payload for the update check.
 */
package com.ci123.recons.vo.user.local;

import com.ci123.pregnancy.bean.model.UpdateModel;

/*
     检查更新
*/
public class CheckUpdateBean {
    @SuppressWarnings("unused")
    public String status;
    public int code;
    public String message;
    public UpdateModel data;
}
