/*
 * Opens when a Umeng push notification is tapped. It runs the same startup bookkeeping as the
 * splash, parses the message body as JSON and turns its custom payload into a target intent. It
 * then starts the home screen carrying that target's extras and closes. Startup runs before
 * parsing, so the Enter_APP and first-use events are recorded even when the body cannot be parsed.
 */
package com.ci123.pregnancy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.push.PushMessageBean;
import com.ci123.pregnancy.helper.push.ResolvePushMessage;
import com.ci123.recons.LogUtils;
import com.ci123.recons.util.RollbackUtil;
import com.ci123.recons.vo.user.UserController;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Set;

public class UmengPushActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        LogUtils.i("from mipush");
        init();
        // The body must be JSON for UMessage. On a parse error only the stack trace is printed and
        // the activity stays open.
        String body = intent.getStringExtra("body");
        LogUtils.i(body);
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            start(msg.custom);
            finish();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void init() {
        UserController.instance().adjustPregCycle();
        UserController.instance().getLoginType(true);
        // The first_use flag is read and cleared here on the calling thread, so First_Use is sent
        // once whether the app first opens from a push or from the splash.
        if (Utils.getSharedBoolean(this, "first_use", true)) {
            Utils.setSharedBoolean(this, "first_use", false);
            UmengEvent.sendEvent(this, UmengEvent.EventType.First_Use, null);
        }

        UmengEvent.sendEvent(this, UmengEvent.EventType.Enter_APP, null);
    }

    /**
     * Any failure while resolving the payload or building the intent is swallowed, and then no
     * activity is started.
     */
    private void start(String message) {
        try {
            PushMessageBean mPushMessageBean = ResolvePushMessage.resolve(message);
            Intent detailIntent = mPushMessageBean.getIntent();
            Intent intent = RollbackUtil.getHomeIntent(UmengPushActivity.this);
            Bundle b = detailIntent.getExtras();
            if (b != null && !b.isEmpty()) {
                Set<String> keys = b.keySet();
                Iterator<String> iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Each extra is copied as a String when non-empty, and otherwise read as a
                    // boolean defaulting to false.
                    String value = detailIntent.getStringExtra(key);
                    if (TextUtils.isEmpty(value)) {
                        boolean booleanExtra = detailIntent.getBooleanExtra(key, false);
                        intent.putExtra(key, booleanExtra);
                        continue;
                    }
                    intent.putExtra(key, value);
                }
            }
            startActivity(intent);

        } catch (Exception e) {
            //nothing
        }
    }
}
