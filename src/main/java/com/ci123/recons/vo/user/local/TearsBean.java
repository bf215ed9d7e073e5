package com.ci123.recons.vo.user.local;

/**
 * Holds a single on_off flag.
 */
public class TearsBean {
    // 1: 出现; 0: 消失
    public int on_off;
}
