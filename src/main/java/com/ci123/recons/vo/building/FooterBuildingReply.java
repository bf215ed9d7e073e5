/*
 * Server reply with a numeric ret, a status string and one Building.
 */
package com.ci123.recons.vo.building;

public class FooterBuildingReply {
    public int ret;
    public String status;
    public Building data;
}
