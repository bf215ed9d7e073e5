/*
 * Holds one view and the skin attributes to reapply to it, passing the view to each attribute's
 * apply in list order.
 */
package com.ci123.common.skinloader.entity;

import android.view.View;

import com.ci123.common.skinloader.attr.SkinAttr;
import com.ci123.recons.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class SkinItem {
	/**
	 * view和view中需要换肤的属性集
	 */
	public View view;
	public List<SkinAttr> attrs = new ArrayList<>();
    
	public void apply() {
		// Returns early when ListUtils reports the attribute list empty, so the view is not
		// touched.
		if(ListUtils.isEmpty(attrs))
			return;
		for (SkinAttr at : attrs) {
			at.apply(view);
		}
	}

	public void clean() {
		if(ListUtils.isEmpty(attrs))
			return;
		for (SkinAttr attr : attrs){

		}
	}

	@Override
	public String toString() {
		return "SkinItem [view=" + view.getClass().getSimpleName() + ", attrs=" + attrs + "]";
	}
   
}
