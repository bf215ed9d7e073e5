/*
 * Defines type codes 1 to 5 for subscription notices. The service has no start handling and
 * returns null from onBind, so it cannot be bound.
 */
package com.ci123.pregnancy.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class SubscribeNoticeService extends Service {

    public static final int TYPE_PREGNANCY = 0x1;
    public static final int TYPE_WATER = 0x2;
    public static final int TYPE_SPORT = 0x3;
    public static final int TYPE_PHYSICAL = 0x4;
    public static final int TYPE_VACCINE = 0x5;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
