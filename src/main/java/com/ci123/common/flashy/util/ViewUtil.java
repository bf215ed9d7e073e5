/*
 * Recursively visits a view and all its descendants, calling reLoadLanguage() on each one that
 * implements LanguageChangable.
 */
package com.ci123.common.flashy.util;

import android.view.View;
import android.view.ViewGroup;

import com.ci123.common.flashy.LanguageChangable;

/**
 * Walks a view tree and lets every {@link LanguageChangable} view re-resolve its texts.
 */
public class ViewUtil {

    /**
     * Depth-first: a view is updated before its children, children go in index order, and a null
     * view is ignored.
     */
    public static void updateViewLanguage(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof LanguageChangable) {
            ((LanguageChangable) view).reLoadLanguage();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateViewLanguage(group.getChildAt(i));
            }
        }
    }
}
