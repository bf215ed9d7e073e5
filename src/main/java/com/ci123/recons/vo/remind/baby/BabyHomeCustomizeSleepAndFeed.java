/*
 * Card data holding the last added time, empty by default, and an info text that defaults to a
 * no-data message.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyHomeCustomizeSleepAndFeed {
    public String beforeTime = "";//最后一次添加的时间
    public String info = "暂无数据";
}
