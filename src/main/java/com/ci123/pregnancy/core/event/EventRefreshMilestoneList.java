package com.ci123.pregnancy.core.event;

/**
 *  刷新宝宝大事件
 */
public class EventRefreshMilestoneList {
}
