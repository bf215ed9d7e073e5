package com.ci123.pregnancy.core.event;

/**
 * 空界面 更新
 */
public class EmptyBabyEvent {
}
