/*
 * Carries the single message count that MessageBean delivers as payload.
 */
package com.ci123.recons.vo.remind.home;

public class MessageData {
    public int num;
}
