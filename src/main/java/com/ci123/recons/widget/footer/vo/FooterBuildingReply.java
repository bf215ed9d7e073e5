/*
 * Response envelope whose data field carries one Building record.
 */
package com.ci123.recons.widget.footer.vo;

public class FooterBuildingReply {
    public String status;
    public String message;
    public int ret;

    public Building data;
}
