/*
 * Holds one text fragment and a color string for it, both public and set directly by callers.
 */
package com.ci123.recons.vo.widget;

public class SpannableStringItem {

    public String value;
    public String color;
}
