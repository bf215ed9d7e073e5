/*
 * Callback for a tap on a list item, carrying its position and bound data.
 */
package com.ci123.yq.common.adapter.click;

import android.view.View;

public interface IRecyclerItemOnClickListener<T> {
    void onClick(View view, int position, T t);
}
