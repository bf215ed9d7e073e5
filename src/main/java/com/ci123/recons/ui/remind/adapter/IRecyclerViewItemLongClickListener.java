/*
 * Callback for a long press on a list item, passing the pressed view and its data.
 */
package com.ci123.recons.ui.remind.adapter;

import android.view.View;

public interface IRecyclerViewItemLongClickListener<T> {
	void onLongClick(View view, T data);
}
