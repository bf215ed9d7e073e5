package com.ci123.pregnancy.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.ci123.pregnancy.UrlConfig;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the forum for the signed-in user's unread message count and shows it on the launcher icon.
 * last_count keeps the count last received; reading a message (PostDetail) resets it to 0.
 */
public class PollingService extends IntentService {

    public static int last_count = 0;

    public PollingService() {
        super("PollingService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String bbsId = UserController.instance().getBbsId();
        if (TextUtils.isEmpty(bbsId)) {
            return;
        }
        Request request = new Request.Builder()
                .url(UrlConfig.BBS_MSG_COUNT + "?bbs_qq_id=" + bbsId)
                .build();
        try {
            Response response = new OkHttpClient().newCall(request).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return;
            }
            String body = response.body().string().trim();
            int count;
            if (body.startsWith("{")) {
                count = new JSONObject(body).optInt("count", last_count);
            } else {
                count = Integer.parseInt(body);
            }
            last_count = count;
            Utils.setBadgeNum(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
