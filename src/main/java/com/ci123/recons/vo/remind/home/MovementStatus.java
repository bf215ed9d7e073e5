/*
 * Rates a movement record as either LOW or NORMAL.
 */
package com.ci123.recons.vo.remind.home;

public enum  MovementStatus {
    LOW,
    NORMAL
}
