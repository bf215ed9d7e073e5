/*
 * Result bean whose data holds the patch's MD5 value.
 */
package com.ci123.robust.vo;

import com.ci123.recons.vo.SimpleResultBean;

public class PatchInfo extends SimpleResultBean {

    public Data data;

    public static class Data {
        public String patchMd5;
    }
}
