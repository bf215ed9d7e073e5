package com.ci123.kotlin.base;

import android.view.View;

import org.jetbrains.annotations.Nullable;

/**
 * Click on a list item: the clicked view (may be null), the item and its position (may be null).
 */
public interface IRecyclerItemOnClickListener<T> {
    /**
     * The position is boxed so it can be null; check it before unboxing.
     */
    void onClickListener(@Nullable View view, T data, @Nullable Integer position);
}
