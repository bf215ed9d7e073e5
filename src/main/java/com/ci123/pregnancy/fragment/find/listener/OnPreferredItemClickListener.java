package com.ci123.pregnancy.fragment.find.listener;

import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;

/**
 * Reports a tapped preferred item, or a like tap identified by its list position.
 */
public interface OnPreferredItemClickListener {
    void OnItemClick(PreferredTabList.PreferredItem data);
    void OnStarClick(int position);
}
