/*
 * Receives push SDK messages and turns each into an in-app dialog, a system notification or a
 * started activity. onReceiveMessage stores the context and calls processNetPush, which resolves
 * the message content into an Intent through ResolvePushMessage. The path is chosen from whether
 * the message is pass-through and whether the app is running or in the foreground. When the app is
 * running, the newest activity tracked by BaseActivity replaces the receiver context for the
 * dialog and launches. Any exception during handling is only logged.
 */
package com.ci123.pregnancy.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.ci123.common.dialog.NotifyDialog;
import com.ci123.common.webview.ExtendedWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.Splash;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.pregnancy.helper.push.ResolvePushMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.joda.time.DateTime;

public class MiPushReceiver extends PushMessageReceiver {
	/**
	 * Set for each message, then possibly swapped for the top activity; processNetPush and the
	 * runnable it posts both read it.
	 */
	private Context mContext;

	@Override
	public void onCommandResult(Context context, MiPushCommandMessage message) {
		String command = message.getCommand();
		List<String> arguments = message.getCommandArguments();
		// Only a register command with exactly one argument is handled, and the registration id is
		// only logged.
		if (arguments != null && "register".equals(command)) {
			if (arguments.size() == 1) {
				String mRegId = arguments.get(0);
				Utils.SystemOut("mRegId is " + mRegId);
			}
		}
	}

	@Override
	public void onReceiveMessage(Context context, MiPushMessage message) {
		mContext = context;
		processNetPush(message);
	}
	
	private void processNetPush(final MiPushMessage message) {
		try {
			PushMessageBean i_PushMessageBean = ResolvePushMessage.resolve(message.getContent());

			Utils.SystemOut(i_PushMessageBean.toString());
			final Intent i = i_PushMessageBean.getIntent();
			if (Utils.isAppRunning(mContext)) {
				// The last entry of sAllActivity is used as the current activity for the dialog,
				// notification and launches below.
				mContext = BaseActivity.sAllActivity.get(BaseActivity.sAllActivity.size()-1);
			} else
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//需要添加FLAG_ACTIVITY_NEW_TASK标志，因为使用了非activity的contex来开启activity

			// Pass-through messages (flag 1) are presented by the app itself; other messages
			// launch their target activity directly.
			if (message.getPassThrough() == 1) {
                final String title = i.getStringExtra(PushMessageBean.PushMessage.TITLE.key);
                final String url = i.getStringExtra(PushMessageBean.PushMessage.TARGETURL.key);
                String content = i.getStringExtra(PushMessageBean.PushMessage.CONTENT.key);

                if (Utils.isAppOnForeground(mContext)) {
                    // Posting to the main looper puts the dialog on the UI thread; confirming it
                    // opens the message URL in ExtendedWebViewActivity.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            final NotifyDialog dialogFake = new NotifyDialog(mContext, R.style.Style_Center_Dialog);
                            dialogFake.show();
                            dialogFake.setHead(title);
                            dialogFake.setContent(i.getStringExtra(PushMessageBean.PushMessage.CONTENT.key));
                            dialogFake.setImage(i.getStringExtra(PushMessageBean.PushMessage.PICURL.key));
                            dialogFake.setConfireListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ExtendedWebViewActivity.startActivity(mContext, url, title);
                                }
                            });
                        }
                    });
                }else{
                    // In the background a notification is posted. A running app opens the class
                    // named in the message; otherwise the tap starts Splash.
                    if (Utils.isAppRunning(mContext)) {
                        // Class.forName throws when the named class is absent, which ends in the
                        // catch and drops the message.
                        i.setClass(mContext, Class.forName(i.getStringExtra(PushMessageBean.PushMessage.CLASSNAME.key)));
                        Notify(i, mContext, title, content);
                    } else {
                        i.setClass(mContext, Splash.class);
                        Notify(i, mContext, title, content);
                    }
                }
			} else {
				if (Utils.isAppRunning(mContext)) {
					i.setClass(mContext, Class.forName(i.getStringExtra(PushMessageBean.PushMessage.CLASSNAME.key)));
					// Targets other than ExtendedWebViewActivity get FLAG_ACTIVITY_SINGLE_TOP; web
					// view launches get no such flag.
					if (!"com.ci123.common.webview.ExtendedWebViewActivity"
							.equals(i.getStringExtra(PushMessageBean.PushMessage.CLASSNAME.key)))
						i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//目标Activity是栈顶的话，不创建新的
				} else
					i.setClass(mContext, Splash.class);

				mContext.startActivity(i);
			}

		} catch (Exception e) {
			Utils.SystemOut("MyReceiver Exception " + e.getMessage());
		}
	}
	
	/**
	 * Builds a custom-layout notification whose tap fires the given intent. Request code 2 and
	 * notification id 2 are fixed, so each new notification replaces the previous one.
	 * FLAG_UPDATE_CURRENT refreshes the pending intent's extras.
	 */
	private void Notify(Intent intent, Context context, String title,
						String content) {
		PendingIntent localPendingIntent = PendingIntent.getActivity(
				context, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        RemoteViews rm = new RemoteViews(context.getPackageName(), R.layout.customnotification);
        rm.setImageViewResource(R.id.image, R.drawable.icon_subscribe);
        rm.setTextViewText(R.id.content, content);
        // Shows the current time as hours and minutes, e.g. 09:05.
        rm.setTextViewText(R.id.time, DateTime.now().toString("HH:mm"));
        // Content over 18 characters hides the title and gets two lines. A 20-character text shows
        // without a title, while a 10-character one shows the title and one line.
        if (content.length() > 18) {
            rm.setViewVisibility(R.id.title, View.GONE);
            rm.setInt(R.id.content, "setMaxLines", 2);
        } else {
            rm.setInt(R.id.content, "setMaxLines", 1);
            rm.setTextViewText(R.id.title, title);
        }

		Notification localNotification = new NotificationCompat.Builder(context)
				.setAutoCancel(true)
				.setDefaults(Notification.DEFAULT_ALL)
				.setTicker("信息提示")
				.setSmallIcon(R.drawable.notification_icon)
				.setContentIntent(localPendingIntent)
                .setContent(rm)
				.build();
		NotificationManager localNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		localNotificationManager.notify(2, localNotification);
	}
}
