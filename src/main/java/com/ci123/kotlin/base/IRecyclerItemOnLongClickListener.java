package com.ci123.kotlin.base;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Long press on a list item: the pressed view (may be null), the item and its position (may be
 * null).
 */
public interface IRecyclerItemOnLongClickListener<T> {
    /**
     * The position is boxed so it can be null; check it before unboxing.
     */
    void onLongClickListener(@Nullable View view, T data, @Nullable Integer position);
}
