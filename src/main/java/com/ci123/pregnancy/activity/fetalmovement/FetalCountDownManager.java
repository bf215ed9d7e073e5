/*
 * Keeps one shared instance, created lazily by with(). The first caller's Context is stored, and
 * Context arguments on later calls are ignored.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.content.Context;

public class FetalCountDownManager implements FetalCountPresent {

    private static FetalCountDownManager fetalCountDownManager;

    private Context context;

    private FetalCountDownManager(Context mContext) {
        this.context = mContext;
    }

    public static FetalCountDownManager with(Context mContext) {
        if (fetalCountDownManager == null) {
            fetalCountDownManager = new FetalCountDownManager(mContext);
        }
        return fetalCountDownManager;
    }

    @Override
    public void start() {

    }

    @Override
    public void end() {

    }
}
