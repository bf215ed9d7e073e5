/*
 * Views that set their text from a string resource id and can reload it from resources after a
 * language change.
 */
package com.ci123.common.flashy;

import android.support.annotation.StringRes;

/**
 * 标题更换语言接口
 */
public interface LanguageChangable {
    void setTextById(@StringRes int resId);
    void reLoadLanguage();
}
