/*
 * Uploads a video post in the background as a started service and shows a floating progress card
 * over the activity last passed to showProgressLayout. onStartCommand builds the multipart request
 * from intent extras, loads the cover thumbnail into the card and starts the upload. onProgress
 * drives the bar, and at full progress the card switches to a tap-to-view state while a timer
 * removes it after ten seconds. onSuccess stores the reply, and sendBroadcast turns it into a
 * toast; on a positive post id, it also clears drafts and the compressed video. Failure, card tap
 * and timer each reset the isPostServiceOpen preference to 0 and stop the service.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.ui.community.activity.PostDetailActivity;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;

import org.json.JSONArray;
import org.json.JSONObject;

public class PostPublishService extends Service {

    /**
     * Single endpoint that every multipart upload is posted to.
     */
    private final String requestUrl = "https://api.example/ios/api/post_one_quan_v4.php";
    private HttpRequest.RequestParams requestParams;
    /**
     * Server reply stored by onSuccess; it stays null until the reply arrives, and until then card
     * taps are ignored.
     */
    private JSONObject result;
    WindowManager.LayoutParams params;
    WindowManager windowManager;
    ImageView ivThumb;
    ProgressBar publishBar;
    TextView tip;
    /**
     * Taken from data.id in the reply; it stays 0 when that is missing, which sendBroadcast treats
     * as failure.
     */
    private int postId;
    /**
     * Set once upload progress reaches 100%; the card reacts to taps only after that and only once
     * a reply exists.
     */
    private boolean isPublish = false;
    FrameLayout progressLayout;
    /**
     * Activity hosting the card, set by showProgressLayout through the binder; null until a client
     * calls it.
     */
    private Activity currentActivity;
    private PostPublishBinder binder = new PostPublishBinder();
    /**
     * True only when the intent carried gift_id; it decides which draft keys delCache clears.
     */
    private boolean isReport = false;
    private String giftId = null;
    private String compressVideoPath;

    @Override
    public void onCreate() {
        super.onCreate();
        // The card is inflated once per service instance and moved between activities by
        // showProgressLayout.
        progressLayout = (FrameLayout) LayoutInflater.from(getApplication()).inflate(R.layout.float_progress_view, null);
        publishBar = progressLayout.findViewById(R.id.post_progress);
        tip = progressLayout.findViewById(R.id.tv_post_tip);
        ivThumb = progressLayout.findViewById(R.id.iv_video_abbr);
        createPublishProgress();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        tip.setSelected(true);
        tip.setText("正在上传");
        // Restores the uploading drawable, because a finished upload swaps it for the finish
        // drawable.
        publishBar.setProgressDrawable(getResources().getDrawable(R.drawable.post_progress));

        // Each start command builds fresh parameters and starts its own request.
        requestParams = new HttpRequest.RequestParams();
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg; charset=utf-8");
        // The fileimage path is both uploaded as JPEG and shown as the card thumbnail.
        requestParams.put("fileimage", new File(intent.getStringExtra("fileimage")), MEDIA_TYPE_MARKDOWN);
        // A current-time signature gives every load a new Glide cache key, so a cover reused at
        // the same path is not shown from cache.
        Glide.with(getApplicationContext()).load(intent.getStringExtra("fileimage"))
                .apply(new RequestOptions().transform(new GlideRoundTransform(getApplicationContext(),6))
                        .signature(new ObjectKey(String.valueOf(System.currentTimeMillis())))).into(ivThumb);

        //压缩后视频路径
        compressVideoPath = intent.getStringExtra("filevideo");
        // filevideo is the compressed video path, kept in compressVideoPath so delCache can delete
        // the file after success.
        File videoFile = new File(intent.getStringExtra("filevideo"));
        requestParams.put("filevideo", videoFile, MediaType.parse("video/mp4; charset=utf-8"));
        // Missing numeric extras default to 0.
        requestParams.put("filetime", intent.getIntExtra("filetime",0));
        requestParams.put("video_width", intent.getIntExtra("video_width",0));
        requestParams.put("video_height", intent.getIntExtra("video_height",0));
        requestParams.put("title", intent.getStringExtra("title"));
        requestParams.put("content",intent.getStringExtra("content"));
        requestParams.put("o_user_id", intent.getStringExtra("o_user_id"));
        requestParams.put("user_id", intent.getStringExtra("user_id"));
        requestParams.put("crc_qq", intent.getStringExtra("crc_qq"));
        requestParams.put("crc", intent.getStringExtra("crc"));
        requestParams.put("cur_version", intent.getStringExtra("cur_version"));
        requestParams.put("tag_ids", intent.getStringExtra("tag_ids"));
        requestParams.put("type", intent.getStringExtra("type"));
        requestParams.put("top_pic", intent.getStringExtra("top_pic"));
        requestParams.put("version", intent.getStringExtra("version"));
        requestParams.put("token", intent.getStringExtra("token"));
        requestParams.put("time", intent.getStringExtra("time"));
        requestParams.put("toupiao_title", intent.getStringExtra("toupiao_title"));
        giftId = intent.getStringExtra("gift_id");
        // A gift_id marks a report: it is sent with the post and switches delCache to the report_*
        // keys for that id.
        if (giftId != null) {
            requestParams.put("gift_id", giftId);
            isReport = true;
        }

        startPublish();
        // An upload killed with the process is not restarted, so no null intent is delivered.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding hands clients the service instance so they can call showProgressLayout and
        // hideProgressLayout.
        return binder;
    }

    private void createPublishProgress() {
        progressLayout.setOnClickListener(v -> {

            // Taps before the upload finishes or before the reply arrives do nothing.
            if (isPublish && result != null) {

                JSONArray array = result.optJSONArray("relate_post");
                // A non-empty relate_post array only closes the card; otherwise the new post id
                // opens PostDetailActivity first.
                if (array != null && array.length() > 0) {
                    hideProgressLayout(currentActivity);
                    SPUtils.getInstance().put("isPostServiceOpen", 0);
                    stopSelf();
                } else {
                    //跳转到帖子详情页
                    Intent intent1 = new Intent(PostPublishService.this, PostDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(postId));
                    intent1.putExtras(bundle);
                    // NEW_TASK is needed because the activity is started from a service context,
                    // not from an activity.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    hideProgressLayout(currentActivity);
                    SPUtils.getInstance().put("isPostServiceOpen", 0);
                    stopSelf();
                }
            }
        });
    }

    private void startPublish() {
        HttpRequest.post(getApplicationContext(), requestUrl, requestParams, new HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The reply is stored for the card tap and then interpreted by sendBroadcast.
                result = response;
                sendBroadcast(result);
            }

            @Override
            public void onFail(String msg) {
                showToastDialog("网络不稳定，发送失败！");
                if (currentActivity != null) {
                    hideProgressLayout(currentActivity);
                }
                // Reset even when no card was attached, so the flag does not stay set after a
                // failed upload.
                SPUtils.getInstance().put("isPostServiceOpen", 0);
                stopSelf();
            }

            @Override
            public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // progress is a 0..1 fraction scaled to percent and truncated; e.g. 0.456 gives
                // 45.
                int progressInt = (int) (progress * 100.0f);
                publishBar.setProgress(progressInt);
                // This branch is driven by bytes sent, not by onSuccess, so the reply may not be
                // stored yet when the card turns tappable.
                if (progress >= 1.0f) {
                    publishBar.setProgress(100);
                    publishBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_progress_finish));
                    tip.setText("发表成功,点击查看");
                    tip.setTextColor(getResources().getColor(android.R.color.black));
                    isPublish = true;
                    // After 10000 ms the card is removed and the service stopped; the work is
                    // posted to the UI thread because TimerTask runs on the timer's own thread.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    hideProgressLayout(currentActivity);
                                    SPUtils.getInstance().put("isPostServiceOpen", 0);
                                    stopSelf();
                                }
                            });
                        }
                    }, 10000);

                }
            }
        });
    }

    /**
     * Sends no broadcast: it turns the reply into a toast and, on success, clears drafts, records
     * the time and posts a RELOAD_WEB event.
     */
    private void sendBroadcast(JSONObject result) {

        if (result == null) {
            showToastDialog("网络不稳定，发送失败！");
        } else {
            JSONObject data = result.optJSONObject("data");
            if (data != null) {
                postId = data.optInt("id");
            }
            // A positive post id is the only success test; msg only decides the toast text.
            if (postId > 0) {//发表成功
                String msgString = result.optString("msg");
                if (TextUtils.isEmpty(msgString)) {
                    showToastDialog("上传成功！");
                } else {
                    showToastDialog(msgString);
                }
                delCache();

                Date curDate = new Date(System.currentTimeMillis());
                // Stores the success time, in epoch milliseconds as a string, under last_action.
                SPUtils.getInstance().put("last_action", "" + curDate.getTime());

                EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.RELOAD_WEB));
            } else {//发表失败
                String msgString = result.optString("msg");
                // With no msg, msg_id from data picks a fixed text, and ids outside the listed
                // cases get the generic text; with no msg and no data, the empty msg is shown.
                if (TextUtils.isEmpty(msgString) && result.optJSONObject("data") != null) {
                    int msg_id = result.optJSONObject("data").optInt("msg_id");
                    switch (msg_id) {
                        case 1:
                            showToastDialog("发布失败，数据异常~");
                            break;
                        case 2:
                            showToastDialog("发布失败，重复提交~");
                            break;
                        case 3:
                            showToastDialog("发布失败，您已被禁言~");
                            break;
                        case 4:
                            showToastDialog("发布失败，内容中含有敏感词~");
                            break;
                        case 5:
                            showToastDialog("发布失败，请稍后重试5");
                            break;
                        case 6:
                            showToastDialog("发布失败，请稍后重试6");
                            break;
                        case 17:
                            showToastDialog("发布失败，请稍后重试17");
                            break;
                        default:
                            showToastDialog("发布失败，请稍后重试~");
                            break;
                    }
                } else {
                    showToastDialog(msgString);
                }
            }
        }
    }

    private void showToastDialog(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void delCache() {
        // Report drafts are keyed by gift id, plain post drafts by fixed keys; both are emptied
        // rather than removed, and publish_type goes back to 1.
        if (isReport) {
            SPUtils.getInstance().put("report_title_" + giftId, "");
            SPUtils.getInstance().put("report_content_" + giftId, "");
            SPUtils.getInstance().put("report_video_" + giftId, "");
        } else {
            SPUtils.getInstance().put("post_pic_list2", "");
            SPUtils.getInstance().put("pub_title2", "");
            SPUtils.getInstance().put("pub_video", "");
            SPUtils.getInstance().put("publish_type", 1);
        }
        // compressVideoPath comes from the start intent and must be non-null here.
        File file = new File(compressVideoPath);
        removeCacheVideoFile(file);

    }

    private void removeCacheVideoFile(File file){
        File parent = new File(FileTools.getAppExternalCacheDir(), "compress_video");
        // Deletes the file only when its direct parent is compress_video under the app's external
        // cache, so a video kept elsewhere survives.
        if (file.getParentFile().equals(parent) && file.exists()){
            file.delete();
        }
    }

    public void showProgressLayout(Activity activity) {
        // Stored so later callbacks, taps and the timer know which activity to remove the card
        // from.
        currentActivity = activity;
        ViewGroup contentView = (ViewGroup) activity.getWindow()
                .getDecorView().getRootView().findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(ConvertUtils.dp2px(14), ConvertUtils.dp2px(55)+BarUtils.getStatusBarHeight(),
                0,0);
        // A view can have only one parent, so the card is detached from a previous activity before
        // it is added.
        if (progressLayout.getParent() != null) {
            ((ViewGroup) progressLayout.getParent()).removeView(progressLayout);
        }
        // Placed in the activity's content frame, 14dp from the left and 55dp below the status
        // bar.
        contentView.addView(progressLayout, params);
    }

    public void hideProgressLayout(Activity activity) {

        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView()
                .getRootView().findViewById(android.R.id.content);
        // No effect when the card is attached to a different activity's content view.
        contentView.removeView(progressLayout);
    }

    public class PostPublishBinder extends Binder {

        /**
         * Returns the running instance to a bound client.
         */
        public PostPublishService getService() {
            return PostPublishService.this;
        }
    }

}
