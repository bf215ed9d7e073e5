package com.ci123.pregnancy.core.util;

import android.annotation.SuppressLint;

/**
 * A link span (opened the way IURLSpan opens links) drawn without an underline.
 */
@SuppressLint("ParcelCreator")
public class URLSpanNoUnderline extends IURLSpan {

    /**
     * Only the underline differs from IURLSpan; links open the same way.
     */
    public URLSpanNoUnderline(String url) {
        super(url);
        setUnderlineText(false);
    }
}
