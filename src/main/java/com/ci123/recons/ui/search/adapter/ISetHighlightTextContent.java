package com.ci123.recons.ui.search.adapter;

/**
 * 设置高亮内容
 */
public interface ISetHighlightTextContent {

    /**
     * 设置高亮
     */
    void setHighlightTitleContent(String hightlightText);
}
