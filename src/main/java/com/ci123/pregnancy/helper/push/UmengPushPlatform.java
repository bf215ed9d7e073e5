/*
 * Connects the app to the Umeng push service. init registers the device, installs a handler that
 * builds notifications and processes silent custom messages, and installs a click handler that
 * forwards a notification's custom payload to PushNotifyAndMsgReceiver by broadcast.
 * initTagAndAlias runs only after registration succeeds, and it attaches the user's forum and
 * account ids as aliases and adds a pregnancy-week tag. Server-side targeting therefore depends on
 * a successful register callback and on user data that is already loaded. dealCustomMessage acts
 * only on the analytics-permission message type.
 */
package com.ci123.pregnancy.helper.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ci123.pregnancy.broadcast.PushNotifyAndMsgReceiver;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.NotificationCompatHelper;
import com.ci123.recons.LogUtils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.json.JSONException;
import org.json.JSONObject;

public class UmengPushPlatform {

    /**
     * Registration is asynchronous, so aliases and tags are set later from onSuccess rather than
     * here.
     */
    public static void init(Context applicationContext, boolean debug) {
        // Held as a final local so that the registration callback can reuse the same agent for
        // tagging.
        final PushAgent mPushAgent = PushAgent.getInstance(applicationContext);
        mPushAgent.setPushCheck(false);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Tagging waits for this callback because initTagAndAlias needs a non-empty
                // registration id.
                initTagAndAlias(mPushAgent);
                LogUtils.i( deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.i( s + ":" + s1);
            }
        });
        mPushAgent.setNotificationPlaySound(1);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // The library's default handling runs first, then the app's own parsing of the
                // custom payload.
                super.dealWithCustomMessage(context, msg);
                dealCustomMessage(context, msg);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Each displayed push notification is built from the message's ticker, title and
                // text through the app's notification helper.
                return NotificationCompatHelper.createServerNotificationBuilder(context,null,msg.ticker,msg.title,msg.text).build();
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            /**
             * 友盟中发送推送的custom字段发送的Intent
             */
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                LogUtils.i("from umeng push");
                // The raw custom JSON travels as the "message" extra. The receiver, not this
                // handler, decides what to open.
                Intent broadIntent =  new Intent(context, PushNotifyAndMsgReceiver.class);
                broadIntent.putExtra("message",msg.custom);
                context.sendBroadcast(broadIntent);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Aliases and the tag are skipped entirely while the agent has no registration id. Each server
     * callback has an empty body, so results are neither logged nor retried.
     */
    private static void initTagAndAlias(PushAgent mPushAgent) {
        String deviceToken = mPushAgent.getRegistrationId();
        if (!TextUtils.isEmpty(deviceToken)) {
            String bbsId = UserController.instance().getBbsId();
            String user_id = UserController.instance().getUserId();
            String pregDate = UserController.instance().getDuedate();
            // A bbs id of "0" is treated like a missing one, so only non-zero forum ids become
            // aliases of type "sina".
            if(!TextUtils.isEmpty(bbsId) && !TextUtils.equals("0",bbsId)){
                mPushAgent.addAlias(bbsId, "sina", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean aBoolean, String s) {

                    }
                });
            }
            if(!TextUtils.isEmpty(user_id) && !TextUtils.equals("0",user_id)){
                // The same user id is registered under two alias types. Empty ids and "0" are
                // again skipped.
                mPushAgent.addAlias(user_id, "user_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean aBoolean, String s) {

                    }
                });

                mPushAgent.addAlias(user_id, "android_user_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean aBoolean, String s) {

                    }
                });
            }
            // -1 marks an unknown due date, and no week tag is added in that case.
            int week = -1;
            if(!TextUtils.isEmpty(pregDate)){
                // Steps back CYCLE_PREGNANT-1 days from the due date to reach a cycle start. The
                // stored due date must be in yyyy-MM-dd form.
                DateTime dateTime = DateTime.parse(pregDate, DateTimeFormat.forPattern("yyyy-MM-dd")).minusDays(Commons.StatusCycle.CYCLE_PREGNANT-1);
                // The days from that start to today's midnight, counted inclusively, are turned
                // into a week number by TimeUtils.getWeek and capped at 41, so users past the due
                // date stay on the last tag.
                week = Math.min(TimeUtils.getWeek(Days.daysBetween(dateTime, DateTime.now().withTimeAtStartOfDay()).getDays() + 1),41);
            }
            if(week != -1){
                // Produces tags such as "week_12". This code only adds tags and never removes an
                // earlier week's tag.
                String tag = "week_" + week;
                mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                    @Override
                    public void onMessage(boolean b, ITagManager.Result result) {

                    }
                },tag);
            }
        }

    }

    /**
     * 处理自定义消息
     */
    private static void dealCustomMessage(Context context, UMessage uMessage) {
        Utils.Log("dealCustomMessage uMessage=>"+uMessage.custom);
        JSONObject jsonObject = null;
        // Malformed JSON is logged and leaves jsonObject null, so the message is ignored.
        try {
            jsonObject = new JSONObject(uMessage.custom);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null) {
            String type = jsonObject.optString("type");
            // "cianalytics" messages set the shared boolean "cidata_permit". An ison value of "1"
            // enables it, and any other value, a missing field included, disables it.
            if ("cianalytics".equals(type)) {
                String ison = jsonObject.optString("ison");
                boolean cidata_permit = "1".equals(ison);
                Utils.setSharedBoolean(context,"cidata_permit",cidata_permit);
            }
        }
    }

}
