/*
 * Presenter contract for the detail screen: load on onCreate, render V2 data, and send date or
 * notice changes.
 */
package com.ci123.pregnancy.activity.physical.pyhsicaldetail;

public interface PhysicalDetailPresent {
    public void onCreate();
    public void modifyPhysicalTime(String date);
    public void modifyNoticeTime(String date, String notice);
    public void bindData(PhysicalDetailDataV2 entity);

}
