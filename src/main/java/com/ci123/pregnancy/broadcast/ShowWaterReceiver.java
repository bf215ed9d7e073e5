/*
 * Posts a water-drinking reminder, and only for a fetus status, not an infant. It first calls
 * AlarmHelper.waterNotice(), then checks that notify_water is on and the water list. Ticker, title
 * and content all come from the incoming intent's extras. Tapping the notification broadcasts to
 * WaterReceiver.
 */
package com.ci123.pregnancy.broadcast;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.ci123.pregnancy.alarm.AlarmHelper;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.vo.remind.WaterItem;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import java.util.List;

public class ShowWaterReceiver extends BaseBroadcastReceiver {
    public static final String ALARM_ACTION = "com.ci123.alarm.water";
    /**
     * The four keys are extras the sender puts on the alarm intent: three texts for the
     * notification and a list index.
     */
    public static final String PUSH_TICKER  = "ticker";
    public static final String PUSH_TITLE   = "title";
    public static final String PUSH_CONTENT = "content";
    /**
     * This is an index into the WaterItem list, used to check whether that slot was already drunk.
     */
    public static final String PUSH_POSITION= "position";
    private final int id = AlarmHelper.Type.WATER.nativeInt;

    @Override
    public void onReceive(Context context, Intent intent) {
        createNotice(context, intent);
    }

    private void createNotice(Context context, Intent intent) {
        // This runs first on every broadcast, whatever the checks below decide.
        AlarmHelper.with(context).waterNotice();
        int babyStatus = (int) UserController.instance().reset().getBabyStatus().get();
        if (babyStatus == BabyInfoObserve.BabyStatus.FETUS.status) {
            if(Utils.getSharedBoolean(context, "notify_water", true)) {
                List<WaterItem> list = WaterItem.deserialize();
                // A null list always notifies. Otherwise the item at the position extra (default
                // 0) decides, and that index must be within the list. If position 2 has isDrink
                // true, no notice is posted; if false, the notice is posted.
                if(list == null || !list.get(intent.getIntExtra(PUSH_POSITION, 0)).isDrink) {
                    Intent targetIntent = new Intent(context, WaterReceiver.class);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching pending intent and
                    // replaces its extras.
                    PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    NotificationCompat.Builder mBuilder
                            = NotificationCompatHelper.createLocalNotificationBuilder(
                            context,
                            pIntent,
                            intent.getStringExtra(PUSH_TICKER),
                            intent.getStringExtra(PUSH_TITLE),
                            intent.getStringExtra(PUSH_CONTENT)
                    );
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // The fixed WATER id means a new water reminder replaces the previous one in
                    // the tray.
                    mNotificationManager.notify(id, mBuilder.build());
                }

            }
        }
    }

    @Override
    protected String getAction() {
        return ALARM_ACTION;
    }
}
