/*
 * Lets a text view show content with one part in a highlight color, with both colors given as
 * strings.
 */
package com.ci123.common.flashy;

/**
 * TextView高亮设置
 */
public interface ITextHighlight {
    void setHighlight(String content, String highlightContent, String textColor, String highlightColor);
}
