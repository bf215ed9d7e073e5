package com.ci123.pb.babyfood.style;

/**
 * Spacing around a CMS block, in dp (the adapters convert to px).
 */
public class Padding {
    /**
     * Every side stays 0 unless set, which means no extra space.
     */
    public int left;
    public int right;
    public int top;
    public int bottom;
}
