package com.ci123.pregnancy.helper;

import android.content.Context;
import android.text.TextUtils;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.zsyutils.SharedPreferenceHelper;

/**
 * Gives the install its own id in place of hardware identifiers: the first start stores the
 * install token as the app's uuid, later starts keep it.
 */
public class IdReplaceHelper {

    public static void init(Context context) {
        String uuid = Utils.getSharedStr(context, SharedPreferenceHelper.CI123_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            Utils.setSharedStr(context, SharedPreferenceHelper.CI123_UUID, Utils.getPlatformToken());
        }
    }
}
