/*
 * Edits and publishes a report post for one activity id, with up to nine images or one video. A
 * draft of the title, content, image paths and compressed video path is kept in SPUtils under keys
 * suffixed with the activity id. initView restores the draft, and it is written again on save, on
 * instance-state save and by the crash handler. Publishing checks the input and builds form
 * fields. Images are then compressed on a worker thread and the main-thread handler sends the
 * multipart request; a finished video is instead handed to PostPublishService. The static
 * BaseTask.selectedList holds the chosen image paths through all these steps, and handler messages
 * carry worker and callback results back to the UI thread.
 */
package com.ci123.pregnancy.fragment.find.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.common.imagechooser.BaseTask;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.find.other.AppTool;
import com.ci123.pregnancy.fragment.find.other.CircularProgressView;
import com.ci123.pregnancy.fragment.find.other.FileTools;
import com.ci123.pregnancy.fragment.find.other.GlideRoundTransform;
import com.ci123.pregnancy.fragment.find.other.HttpCallback;
import com.ci123.pregnancy.fragment.find.other.HttpRequest;
import com.ci123.pregnancy.fragment.find.other.ImageTool;
import com.ci123.pregnancy.fragment.find.other.MyDialog;
import com.ci123.pregnancy.fragment.find.other.PostPublishService;
import com.ci123.pregnancy.fragment.find.other.VideoCompress;
import com.ci123.pregnancy.fragment.find.other.VideoCompressBean;
import com.ci123.pregnancy.fragment.find.other.videopicker.NormalPlayActivity;
import com.ci123.pregnancy.fragment.find.other.videopicker.VideoPickActivity;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.footer.ui.album.AlbumActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Clicks on the publish, save and content-area views all arrive in onClick; the image cells and
 * video cell use their own lambdas.
 */
public class PostReportActivity extends BaseActivity implements View.OnClickListener{


    private final int REQUEST_CODE_TAKE_PHOTO = 10000;
    private final int REQUEST_CODE_ALBUM = 10001;
    /**
     * Result code for VideoPickActivity, matched in onActivityResult; the picker returns result 1
     * with the path in the selectVideo extra.
     */
    private final int REQUEST_CODE_CHOOSE_VIDEO = 10002;
    /**
     * Endpoint of the multipart POST sent by handler message 1 for image and text posts.
     */
    private final String POST_PUBLISH_V4 =  "https://www.publish-api.example/ios/api/post_one_quan_v4.php";
    private String reportTitle = "";
    /**
     * App version string from AppTool, sent as cur_version.
     */
    private String add_str = "";
    /**
     * Title of the last publish attempt. publishContent drops a publish whose title equals it, and
     * every failure path resets it to empty.
     */
    private String preTitle = "";
    private String reportContent = "";
    /**
     * Activity id taken from the launching URI or extras; it suffixes every draft key and is sent
     * as gift_id.
     */
    private String actId;
    private String up_uid;
    /**
     * Forum user id from SPUtils key bbs_qq_id, falling back to UserController's bbs id; sent as
     * user_id and used in the token.
     */
    private String qq_uid;
    private String crc = "";
    private String crc_qq = "";
    /**
     * Image count captured on the first upload-progress callback; that many percent of the bar are
     * reserved for the compression phase.
     */
    private int imgSize = 0;
    /**
     * Set true by upload progress callbacks and cleared when the upload ends or video compression
     * fails; onResume reshows the popup only while it is true.
     */
    private boolean isPublishing = false;
    /**
     * Handler message codes for compression success and failure, the preview request code, and the
     * delayed post-success step.
     */
    private final int DO_VIDEO_COMPRESS_SUCCESS = 1500;
    private final int DO_VIDEO_COMPRESS_FAILD = 1501;
    private final int SHOW_VIDEO_RESULT_CODE = 1502;
    private final int PUBLISH_SUCCESS = 1000;

    private final Gson gson = new Gson();
    /**
     * Draft keys. initView appends an underscore and actId, so with actId 42 the title key becomes
     * report_title_42 and each activity keeps a separate draft.
     */
    private String SP_TITLE_KEY = "report_title";
    private String SP_CONTENT_KEY = "report_content";
    private String SP_PICS_KEY = "report_pics";
    private String SP_VIDEO_KEY = "report_video";
    private GridLayout mediaLayout;
    private EditText titleEdt,contentEdt;
    private ProgressBar progressBar;
    private TextView tvOnPublish, tvProgress;
    /**
     * Set when the video picker opens, so the next onResume skips updatePicUI; that method clears
     * the grid while compressVideo is still null and would wipe the newly added video cell.
     */
    private boolean pickVideo = false;
    private PopupWindow popupWindow;
    /**
     * Image limit. Once the list holds this many, a new camera photo pushes out the last entry.
     */
    public static final int MAX_NUM = 9;
    private TextView numTxt,dealTxt;
    // 标题最多20个字
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Caps the title at 20 characters. A 23-character paste with the cursor at 23 is cut
            // to its first 20, and the cursor is clamped to 20 so setSelection stays in range. The
            // inner setText re-enters this method with 20 characters, which passes through
            // unchanged.
            Editable editable = titleEdt.getText();
            int len = editable.length();

            if (len > 20) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String newStr = editable.toString().substring(0, 20);
                titleEdt.setText(newStr);
                editable = titleEdt.getText();

                int newLen = editable.length();
                if (selEndIndex > newLen) {
                    selEndIndex = editable.length();
                }
                Selection.setSelection(editable, selEndIndex);

            }
            // reportTitle mirrors the field untrimmed on every edit; goToBack, saveCache and the
            // crash handler read it from here.
            reportTitle = titleEdt.getText().toString();
            // Counter shows the current length out of 20, for example 7/20.
            numTxt.setText(editable.length() + "/20");
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * The selected video. It is assigned only in operateVideo's onNext, after the cover is ready,
     * and cleared by removeVideo. Non-null means the grid holds the video cell and no add tile.
     */
    private VideoCompressBean compressVideo;
    private ImageView  imgPlay;
    private CircularProgressView pbCompress;

    private boolean waitForCompressComplete = false;  //视频压缩完成前点击发布之后等待标记

    /**
     * Longest allowed video in seconds. The default is 100, and initView overwrites it from
     * SPUtils key post_video_time. Being static, the last value read is shared by every instance.
     */
    private static int SUPPORT_VIDEO_DURATION = 100;
    private Uri mPhotoUri;
    /**
     * Text fields of the current publish, kept so handler message 4 can copy them into the service
     * intent.
     */
    private Map<String, String> params;
    /**
     * JPEG written from the bitmap emitted in operateVideo; uploaded as fileimage and passed to
     * the service.
     */
    private File videoCover;
    /**
     * Multipart parameters for the current publish; the text fields are copied in first, then the
     * worker threads add files before the upload starts.
     */
    private HttpRequest.RequestParams requestParams = null;
    private postPublishUncaughtExceptionHandler crashHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the handler as the process-wide default so a crash still writes the draft;
        // onDestroy puts the previous default back if this one is still installed.
        crashHandler = new postPublishUncaughtExceptionHandler().getInstance();
        crashHandler.init(this);//崩溃时保存草稿
        initView(savedInstanceState);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_post_report;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Bundle savedInstanceState) {

        String title;
        // A deep-link URI takes priority over extras for act_id and title. Without a URI,
        // getExtras must be non-null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            actId =  uri.getQueryParameter("act_id");
            title = uri.getQueryParameter("title");
        } else {
            actId =  getIntent().getExtras().getString("act_id","");
            title = getIntent().getExtras().getString("title","");
        }

        // Keys are suffixed before any draft is read, so every read and write below uses the
        // per-activity keys.
        SP_TITLE_KEY =  SP_TITLE_KEY + "_" + actId;
        SP_CONTENT_KEY = SP_CONTENT_KEY + "_" + actId;
        SP_PICS_KEY = SP_PICS_KEY + "_" + actId;
        SP_VIDEO_KEY = SP_VIDEO_KEY + "_" + actId;

        AppToolBar bar = (AppToolBar) findViewById(R.id.bar);
        setSupportActionBar(bar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.public_test_report_edit));

        mediaLayout = (GridLayout)findViewById(R.id.layout_media);
        add_str = AppTool.getAppVersionInt(this);

        findViewById(R.id.txt_publish).setOnClickListener(this);
        findViewById(R.id.txt_save).setOnClickListener(this);
        findViewById(R.id.layout_content).setOnClickListener(this);
        ((TextView)findViewById(R.id.txt_test_name)).setText("众测：" + title);
        getIntent().getExtras();
        titleEdt = (EditText)findViewById(R.id.et_title);
        contentEdt = (EditText)findViewById(R.id.et_content);
        numTxt = (TextView)findViewById(R.id.txt_title_num);
        up_uid = "";
        // These ids and checksums are sent with every publish; up_uid, crc and crc_qq start empty
        // here.
        qq_uid = SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId());
        crc = "";
        crc_qq = "";
        // On recreation, bundle values win and SPUtils drafts fill any key the bundle lacks. The
        // video path always comes from SPUtils, because onSaveInstanceState writes it there rather
        // than to the bundle.
        if (null != savedInstanceState){
            reportTitle = savedInstanceState.getString(SP_TITLE_KEY);
            if (null == reportTitle){
                reportTitle = SPUtils.getInstance().getString(SP_TITLE_KEY, "");
            }

            reportContent = savedInstanceState.getString(SP_CONTENT_KEY);
            if (null == reportContent){
                reportContent = SPUtils.getInstance().getString(SP_CONTENT_KEY, "");
            }

            String picStr = savedInstanceState.getString(SP_PICS_KEY);
            if (null != picStr){
                // Replaces the shared static selection list with the saved one, so any earlier
                // selection is dropped.
                BaseTask.selectedList =  gson.fromJson(picStr, new TypeToken<List<String>>() {}.getType());
            }
            else{
                picStr = SPUtils.getInstance().getString(SP_PICS_KEY, "");
                if (!"".equals(picStr)){
                    BaseTask.selectedList =  gson.fromJson(picStr, new TypeToken<List<String>>() {}.getType());
                }
            }

            // A stored video whose file no longer exists is cleared from the draft instead of
            // being shown.
            String videoPath = SPUtils.getInstance().getString(SP_VIDEO_KEY, "");
            if (!TextUtils.isEmpty(videoPath)){
                File file = new File(videoPath);
                if (file.exists()){
                    // Passing true keeps an existing compressed file in the cache folder instead
                    // of deleting it before reuse.
                    showVideoView(videoPath,true);
                } else {
                    SPUtils.getInstance().put(SP_VIDEO_KEY,"");
                }
            }
        }
        else{
            // Fresh start: only the SPUtils draft is read, and an empty picture string leaves the
            // current list untouched.
            reportTitle = SPUtils.getInstance().getString(SP_TITLE_KEY, "");
            reportContent = SPUtils.getInstance().getString(SP_CONTENT_KEY, "");
            String picStr = SPUtils.getInstance().getString(SP_PICS_KEY, "");
            if (!"".equals(picStr)){
                BaseTask.selectedList =  gson.fromJson(picStr, new TypeToken<List<String>>() {}.getType());
            }

            String videoPath = SPUtils.getInstance().getString(SP_VIDEO_KEY, "");
            if (!TextUtils.isEmpty(videoPath)){
                File file = new File(videoPath);
                if (file.exists()){
                    showVideoView(videoPath,true);
                } else {
                    SPUtils.getInstance().put(SP_VIDEO_KEY,"");
                }
            }
        }
        // The restored text is set before the watcher is attached, so restoring neither runs the
        // 20-character cap nor updates the counter.
        titleEdt.setText(reportTitle);
        titleEdt.setSelection(reportTitle.length());
        contentEdt.setText(reportContent);
        // Builds the image cells and add tile from the restored list.
        updatePicUI();
        titleEdt.addTextChangedListener(textWatcher);
        // Read last, so the duration limit shown in the picker and checked in operateVideo uses
        // the stored value.
        SUPPORT_VIDEO_DURATION = SPUtils.getInstance().getInt("post_video_time",100);
    }

    //初始化调研图片list
    private void showImgList(int type, String imgPath, final int position){
        View view;
        // Type 0 inflates a thumbnail for imgPath with a delete button bound to position. Any
        // other type inflates the add tile, whose tap opens the upload menu. The cell is appended
        // to mediaLayout.
        view = LayoutInflater.from(this).inflate(R.layout.report_publish_photo_item, null);
        ImageView selectImg = (ImageView) view.findViewById(R.id.img_select);
        ImageView deleteImg = (ImageView) view.findViewById(R.id.img_delete);
        ConstraintLayout.LayoutParams param =(ConstraintLayout.LayoutParams) selectImg.getLayoutParams();
        // Three square cells per row: screen width minus 42dp of spacing, divided by 3. On a
        // 1080px screen at 3x density that is (1080 - 126) / 3 = 318px.
        param.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(42))/3;
        param.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(42))/3;
        selectImg.setLayoutParams(param);
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(this, ConvertUtils.dp2px(2.5f)));

        if (type == 0) {
            Glide.with(this).load(imgPath).apply(options).into(selectImg);
            deleteImg.setVisibility(View.VISIBLE);
            deleteImg.setOnClickListener((View v) -> {
                // Removes by the index captured when the cell was built. updatePicUI then rebuilds
                // every cell, so the indices match the list again after each change.
                BaseTask.selectedList.remove(position);
                updatePicUI();
            });
        }
        else {
            Glide.with(this).load(R.drawable.post_publish_icon_add).apply(options).into(selectImg);
            deleteImg.setVisibility(View.INVISIBLE);
            selectImg.setOnClickListener((View v) -> {

                    uploadImageOrVideo(v);
                }
            );
        }
        mediaLayout.addView(view);
    }

    //状态变化动画
    private void stateAnimate(final View view, final View bgView,boolean show,long duration){
        // Show fades from 0 to 1 while sliding up from one view-height below; hide fades out while
        // sliding down by one height. bgView only gets the fade.
        AnimationSet set = new AnimationSet(true);
        TranslateAnimation transAnimation;
        AlphaAnimation alphaAnimation;
        if (show){
            alphaAnimation = new AlphaAnimation(0,1);
            transAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
                    );
        } else {
            alphaAnimation= new AlphaAnimation(1,0);
            transAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,Animation.RELATIVE_TO_SELF, 1f
            );
        }
        alphaAnimation.setDuration(duration);
        transAnimation.setDuration(duration);
        transAnimation.setInterpolator(new LinearInterpolator());
        set.addAnimation(alphaAnimation);
        set.addAnimation(transAnimation);
        view.startAnimation(set);
        if (bgView != null)
            bgView.startAnimation(alphaAnimation);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_content:
                KeyboardUtils.hideSoftInput(this);
              break;

            case R.id.txt_publish:
                publishContent();
                break;

            case R.id.txt_save:
                saveCache();
                break;
        }
    }

    private void  uploadImageOrVideo(View v){
        String[] upload;
        // The video option appears only when no image is selected. With images the menu has two
        // entries, so position 2 cannot occur.
        if (BaseTask.selectedList.size() > 0){
            upload = new String[]{"拍摄图片", "上传图片"};
        }else{
            upload = new String[]{ "拍摄图片","上传图片", "上传视频"};
        }

        // A dialog cannot be shown on a finishing activity. That case, and any exception while
        // building the dialog, shows a retry toast instead.
        if (!isFinishing()){
            try{
                final MyDialog myDialog = new MyDialog(PostReportActivity.this, R.style.myDialog);
                myDialog.setMyItems(upload);
                myDialog.setMyDialogItemClickListener(( parent, view, position, id)->{
                    // Position 0 requests the camera permission with code 2. MPermissions then
                    // calls requestCameraGranted or requestCameraDenied through the generated
                    // proxy, and only a grant opens the camera.
                    if (position == 0){
                        // camera need above 6.0 dynamic permission
                        MPermissions.requestPermissions(this, 2, Manifest.permission.CAMERA);
                    } else if (position == 1){
                        // Album picker, opened with 9 as its argument, which matches MAX_NUM.
                        AlbumActivity.startActivity(PostReportActivity.this, 9);
                    } else if (position == 2) {
                        // Set before the picker starts so the onResume after it returns does not
                        // rebuild the grid.
                        pickVideo = true;
                        // 打开相册视频选取界面
                        Intent intent = new Intent(PostReportActivity.this, VideoPickActivity.class);
                        // The picker gets the limit in seconds and uses it as max_duration_limit;
                        // operateVideo checks the duration again.
                        intent.putExtra("max_duration_limit",SUPPORT_VIDEO_DURATION);
                        startActivityForResult(intent, REQUEST_CODE_CHOOSE_VIDEO);
                    }
                });

                myDialog.show();
            }catch (Exception e1){
                ToastUtils.showShort("程序异常，请后退重试~");
            }
        } else {
            ToastUtils.showShort("程序异常，请后退重试~");
        }

    }

    private void requestCameraPermission() {
        MPermissions.requestPermissions(this, 2, Manifest.permission.CAMERA);
    }

    @PermissionGrant(2)
    public void requestCameraGranted() {
        openCamera();
    }

    @PermissionDenied(2)
    public void requestCameraDenied() {
        ToastUtils.showShort(R.string.request_camera_permission);
    }

    private File mTmpFile;
    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle image capture.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // The capture intent writes the photo into mTmpFile via EXTRA_OUTPUT; onActivityResult
            // reads it back from that field, not from the result intent.
            mTmpFile = Utils.createTmpFile(this, "jpg");
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(takePictureIntent, ImageWrap.Type.Camera.getNativeInt());
        }
    }

    private void previewVideo(View v) {
        if (compressVideo != null){
            // Plays the compressed file once compression is done, otherwise the original. The
            // player reports back under SHOW_VIDEO_RESULT_CODE, where result 1 removes the video.
            if (compressVideo.isCompressComplete()) {
                NormalPlayActivity.startVideoPlayForResult(this, v,"file://" + compressVideo.getCompressedVideoPath(),"",SHOW_VIDEO_RESULT_CODE);
            } else {
                NormalPlayActivity.startVideoPlayForResult(this, v,"file://" + compressVideo.getOriginVideoPath(),"",SHOW_VIDEO_RESULT_CODE);
            }
        }
    }

    //发帖
    private void publishContent() {
        // Without a forum user id there is no user_id or token, so publishing stops with an error
        // dialog.
        String qqStr = SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId());
        if (qqStr.length() == 0) {
            showToastDialog("数据异常，请重新启动《孕育提醒》~");
            return;
        }

        // Both fields are trimmed before the length rules, so leading and trailing spaces don't
        // count.
        reportContent = contentEdt.getText().toString().trim();
        reportTitle = titleEdt.getText().toString().trim();
        String pic_num = BaseTask.selectedList.size() + "";
        // Checks run in this order: title under 5, content under 10, title over 20. Only the last
        // branch returns here; the first two fall through to the combined check below, which
        // returns on them.
        if (reportTitle.length() < 5) {
            showToastDialog("标题至少五个字！");
            titleEdt.setFocusable(true);
            titleEdt.requestFocus();
        } else if (reportContent.length() < 10) {
            showToastDialog("内容至少十个字！");
        } else if (reportTitle.length() > 20){
            showToastDialog("标题不能超过20个字！");
            titleEdt.setFocusable(true);
            titleEdt.requestFocus();
            return;
        }
        // Equal to the last submitted title is treated as a repeat submit and dropped silently.
        // preTitle is set before the network work and cleared when the upload fails, so a retry
        // with the same title is allowed.
        if (reportTitle.length() < 5 || reportContent.length() < 10 || preTitle.equals(reportTitle))
            return;

        // Offline: message 101 dismisses any popup and shows the network error.
        if (!NetworkUtils.isConnected()){
            handler.sendEmptyMessage(101);
            return;
        }
        
        // Set before the popup and the work start, so a second tap with the same title during the
        // upload is dropped by the check above.
        preTitle = reportTitle;
        // The progress popup is shown only for image or text posts. A video post goes to a service
        // instead, and the activity finishes without showing progress.
        if (compressVideo == null){
            if (popupWindow == null)
                popupWindow = getPopWindow();
            popupWindow.showAsDropDown(findViewById(R.id.bar));
        }


        if (isPublishing)
            return;

        params = new HashMap<String, String>();
        params.put("gift_id", actId);
        params.put("qid", "");
        params.put("title", reportTitle);
        params.put("content", reportContent);
        params.put("o_user_id", up_uid);
        params.put("user_id", qq_uid);
        params.put("crc_qq",crc_qq);
        params.put("crc",crc);
        params.put("cur_version", add_str);
        params.put("pic_num", pic_num);
        params.put("type", "0");
        params.put("top_pic", String.valueOf(1));
        // Seconds since the epoch as an int; the same value goes into time and into the token.
        int time = (int) (System.currentTimeMillis() /1000);
        String version = AppTool.getAppVersionInt(PostReportActivity.this);
        // 客户端版本
        params.put("version", version);
        params.put("time", time + "");
        // AppTool computes the token from version, title, user id, a fixed string and the same
        // time value that is sent as time.
        String token = AppTool.getAppToken(version, reportTitle, qq_uid, "YOUR_TOKEN_SALT", time + "");
        params.put("token", token);

        // Reset so the first progress callback of this upload counts the images again.
        imgSize = 0;
        requestParams = new HttpRequest.RequestParams();// 有文件或者图片要上传时，不能用  new HttpRequest.RequestParams(params);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            requestParams.put(entry.getKey(), entry.getValue());
        }

        // Every image part is sent with this content type, whatever the file format.
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/*; charset=utf-8");
        if (BaseTask.selectedList.size() > 0){
            tvOnPublish.setText("正在处理图片...");
            // 创建一个线程，开始处理，处理完毕再发请求
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Compresses the images one at a time off the main thread and adds each as
                    // pic0, pic1 and so on. A failed image is skipped with a toast but keeps its
                    // index, so with three images and the second failing the request carries pic0
                    // and pic2. After the loop, message 1 starts the upload on the main thread.
                    for (int i = 0; i < BaseTask.selectedList.size(); i++) {
                        String path = BaseTask.selectedList.get(i) ;
                        File file = ImageTool.compressImage(path);
                        if (file != null) {
                            requestParams.put("pic" + i, file, MEDIA_TYPE_MARKDOWN);
                        } else{
                            Message msg = handler.obtainMessage(0);
                            msg.obj = "图片"+ i + "压缩失败:" + path;
                            msg.sendToTarget();
                        }
                        //把处理进展发出去
                        int progress = i + 1;
                        // After image i the bar shows i + 1 percent, so nine images reach 9%; the
                        // upload progress in handler message 1 continues from there.
                        Message msg = handler.obtainMessage(2);
                        msg.arg1 = progress;
                        msg.sendToTarget();
                    }
                    // 图片处理完毕，发请求
                    handler.sendEmptyMessage(1);
                }
            }).start();
        } else if (compressVideo != null){ // 操作视频参数
            // Video post: the file fields are added now, or later once compression finishes.
            operateVideoParams();
        } else {
            // Text-only post: the upload starts at once.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 视频压缩完成后，把封面和视频加入请求参数；
     * 压缩未完成时，等待压缩完成后再处理
     */

    private void operateVideoParams() {
        // If compression is done, a worker adds the cover, video file, duration and size, then
        // message 4 hands off to the service. Otherwise the flag makes DO_VIDEO_COMPRESS_SUCCESS
        // call this method again.
        if (compressVideo != null && compressVideo.isCompressComplete()){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Stops when the video was removed before the worker ran, or when no cover
                    // file could be written.
                    if(compressVideo == null || videoCover == null)
                        return;
                    MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg; charset=utf-8");
                    requestParams.put("fileimage",videoCover,MEDIA_TYPE_MARKDOWN);
                    File videoFile = new File(compressVideo.getCompressedVideoPath());
                    requestParams.put("filevideo",videoFile,MediaType.parse("video/mp4; charset=utf-8"));
                    // Duration is held in milliseconds and sent in whole seconds: 45300 ms is sent
                    // as 45.
                    requestParams.put("filetime", compressVideo.getDuration() / 1000);
                    requestParams.put("video_width", compressVideo.getVideoWidth());
                    requestParams.put("video_height", compressVideo.getVideoHeight());
                    handler.sendEmptyMessage(4);
                }
            }).start();
        } else {
            waitForCompressComplete = true;
        }
    }

    //处理发帖结果
    private void sendBroadcast(JSONObject result) {
        // Every branch below ends the attempt, so the publishing flag and the popup are cleared
        // first.
        isPublishing = false;
        if (popupWindow != null) {
            if (popupWindow.isShowing())
                popupWindow.dismiss();
            popupWindow = null;
        }
        // A null response is treated as a network failure, and preTitle is reset so the same title
        // can be sent again.
        if (null == result) {  //网络影响
            showToastDialog("网络不稳定，发送失败！");
            preTitle = "";
            return;
        }

        // Success depends on data.id being above 0, not on msg. A missing data object or id leaves
        // post_id at 0 and takes the failure branch.
        int post_id = 0;
        JSONObject data = result.optJSONObject("data");
        if (data != null) {
            post_id = data.optInt("id");
            //id大于0则表示发布成功
        }

        if (post_id > 0) {//成功
            String msgString = result.optString("msg");
            if (TextUtils.isEmpty(msgString)) {
                showToastDialog("上传成功！");
            } else {
                showToastDialog(msgString);
            }

            // On success the draft and the cached compressed file are cleared, and the current
            // time in milliseconds is stored as last_action.
            delCache();
            Date curDate = new Date(System.currentTimeMillis());
            SPUtils.getInstance().put("last_action", curDate.getTime() + "");
        } else {
            preTitle = "";
            // 失败信息提示
            String msgString = result.optString("msg");
            // With no msg text, the dialog is chosen from data.msg_id; an unknown id, or 0 when
            // msg_id is absent, uses the generic retry text. A non-empty msg is shown as it is.
            if (TextUtils.isEmpty(msgString) && null != result.optJSONObject("data")) {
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
            } else{
                showToastDialog(msgString);
            }
        }

        // Navigation is posted 1200 ms later, after the result dialog's own 1000 ms auto-close.
        if (!isFinishing() && post_id > 0) {
            Message msg = handler.obtainMessage(PUBLISH_SUCCESS);
            msg.obj = result;
            msg.arg1 = post_id;
            handler.sendMessageDelayed(msg, 1200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards to MPermissions, which dispatches through PostReportActivity$$PermissionProxy
        // to the annotated methods.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /*
        * 运行库提供的回调接口，无需自己调用
        * 处理拍照和视频选取
         */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ImageWrap mImageWrap;
        // Camera result: the photo is added only if the temporary file exists, and it is also
        // prepended to BaseTask.gruopList.
        if (ImageWrap.Type.Camera.getNativeInt() == requestCode) {
            if (resultCode == RESULT_OK) {
                mImageWrap = new ImageWrap();
                if (mTmpFile != null && mTmpFile.exists()) {
                    mImageWrap.setPath(mTmpFile.getAbsolutePath());
                    BaseTask.gruopList.add(0, mImageWrap);

                    // At the 9-image limit the last entry is dropped to make room. The new photo
                    // always goes first, so 9 images plus a photo leaves the photo followed by the
                    // first 8 old images.
                    if (BaseTask.selectedList.size() >= MAX_NUM) {
                        BaseTask.selectedList.remove(BaseTask.selectedList.size() - 1);
                    }
                    BaseTask.selectedList.add(0, mTmpFile.getAbsolutePath());
                }
            }
        } else {
            switch (requestCode) {
                case SHOW_VIDEO_RESULT_CODE:
                    // Result 1 from the player means the user chose to remove the video; the grid
                    // is rebuilt with the add tile.
                    if (resultCode == 1){
                        removeVideo();
                        updatePicUI();
                    }
                    break;

                case REQUEST_CODE_CHOOSE_VIDEO:
                    // Only result 1 with a non-empty selectVideo path loads the video; anything
                    // else leaves the grid as it is.
                    if (resultCode == 1) {
                        if (data != null) {
                            String path = data.getStringExtra("selectVideo");
                            if (!TextUtils.isEmpty(path))
                                showVideoView(path,false);
                        } else {
                            return;
                        }
                    }
                    break;
            }
        }

    }

    //替换图片显示界面为视频显示
    private void showVideoView(String videoPath, Boolean isOpenSaveFile){
        // Replaces the whole grid with a single video cell showing a spinner. operateVideo fills
        // in the cover and the cell size once the first bitmap arrives.
        View view;
        final TextView coverTxt;

        view = LayoutInflater.from(this).inflate(R.layout.report_publish_video_item, null);
        coverTxt = (TextView) view.findViewById(R.id.txt_cover);
        imgPlay = (ImageView) view.findViewById(R.id.img_play);
        dealTxt =(TextView) view.findViewById(R.id.txt_deal);
        pbCompress = (CircularProgressView) view.findViewById(R.id.pb_compress);
        imgPlay.setVisibility(View.GONE);
        coverTxt.setVisibility(View.GONE);
        view.findViewById(R.id.pb_loading).setVisibility(View.VISIBLE);
        dealTxt.setVisibility(View.VISIBLE);

        // Delete removes the video and its cached compressed file and restores the add tile.
        view.findViewById(R.id.img_delete).setOnClickListener((View v) -> {
            removeVideo();
        });
        coverTxt.setOnClickListener((View v) -> {

        });
        ImageView imgSelect =  (ImageView)view.findViewById(R.id.img_select);
        // Provisional square cell, half of the screen width minus 35dp; onNext resizes it to the
        // video's aspect.
        int w = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(35))/2;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)imgSelect.getLayoutParams();
        params.width = w;
        params.height = w;
        imgSelect.setLayoutParams(params);
        mediaLayout.removeAllViews();
        mediaLayout.addView(view);
        LogUtils.d(TimeUtils.getNowDate());
        operateVideo(videoPath,isOpenSaveFile);
    }


    private void operateVideo(String path, Boolean isOpenSaveFile){
        // Picking the video that is already loaded does nothing.
        if (compressVideo != null && compressVideo.getOriginVideoPath().equals(path))
            return;
        final VideoCompressBean videoBean = new VideoCompressBean(path);

        int duration = videoBean.getDuration();
        // Anything shorter than the limit plus one second passes. With a 100 s limit, 100999 ms
        // passes and 101000 ms is rejected.
        if (duration >= (SUPPORT_VIDEO_DURATION + 1) * 1000) {
            Toast.makeText(PostReportActivity.this, "仅支持" + (SUPPORT_VIDEO_DURATION) + "秒内的视频哦~", Toast.LENGTH_SHORT).show();
            return;
        }

        // Before a new video is loaded, the previous one's compressed output is deleted, but only
        // if it lies in the compress_video cache folder.
        if (compressVideo != null && !TextUtils.isEmpty(compressVideo.getCompressedVideoPath()) && compressVideo.isCompressComplete()){
            File lastCacheVideoFile = new File(compressVideo.getCompressedVideoPath());
            removeCacheVideoFile(lastCacheVideoFile);
        }

        File folder = new File(FileTools.getAppExternalCacheDir(), "compress_video");
        folder.mkdir();
        // The output reuses the source file name inside compress_video, so a given source always
        // maps to the same cache file.
        File file = new File(folder, path.substring(path.lastIndexOf("/") + 1));
        // A leftover file of that name is deleted for a new pick, but kept when reopening a saved
        // draft.
        if (file.exists()){
            if (!isOpenSaveFile)
                file.delete();
        }
        final String filePath = file.getPath();
        videoBean.setCompressedVideoPath(filePath);
        videoBean.setCompressComplete(false);

        // onNext writes the cover, sizes the cell, assigns compressVideo and starts compression.
        // Each emitted bitmap repeats all of this work.
        videoBean.getObservable().subscribe(new Observer<Bitmap>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Bitmap bitmap) {
                //1-截取封面
                // 获取缓存文件夹，并且保存封面
                File rootFile = new File(FileTools.getAppExternalCacheDir(), "compress_cache_report");
                rootFile.mkdir();

                // The millisecond timestamp in the name keeps covers from different picks apart.
                File outputFile = new File(rootFile, "video_thumb_temp" + TimeUtils.getNowMills() + ".jpeg");
                FileUtils.createFileByDeleteOldFile(outputFile);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(outputFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (out != null) {
                    // videoCover is updated only when the output file could be opened; otherwise
                    // it keeps its previous value.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    bitmap.recycle();
                    videoCover = outputFile;
                }

                // 2-设置加载完毕
                LogUtils.d(TimeUtils.getNowDate());
                ConstraintLayout child = (ConstraintLayout) mediaLayout.getChildAt(0);
                ImageView imgSelect =  (ImageView)child.findViewById(R.id.img_select);

                int w = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(35))/2;
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)imgSelect.getLayoutParams();
                // Sizes the cell to the video's aspect. A 1080x1920 portrait video gets width w
                // and height 1920*w/1080; a landscape or square one gets height w and a width
                // scaled by width over height.
                int h = videoBean.getVideoHeight() * w/videoBean.getVideoWidth();
                if (videoBean.getVideoHeight() > videoBean.getVideoWidth()) {
                    params.width = w;
                    params.height = h;
                } else {
                    params.height = w;
                    params.width = videoBean.getVideoWidth() * w / videoBean.getVideoHeight();
                }
                LogUtils.d(TimeUtils.getNowDate());
                imgSelect.setLayoutParams(params);
                child.setOnClickListener((View v) -> {
                    previewVideo(v);
                });
                imgSelect.setImageBitmap(bitmap);

                Glide.with(PostReportActivity.this).asBitmap().apply(new RequestOptions().override(w, h)).load(outputFile).into(imgSelect);
                // compressVideo becomes non-null only here, after the cover is in place.
                compressVideo = videoBean;
                LogUtils.d(TimeUtils.getNowDate());
                child.findViewById(R.id.pb_loading).setVisibility(View.INVISIBLE);
                dealTxt.setVisibility(View.GONE);

                // Files of 20 MB or less are used as they are: the original path becomes the
                // compressed path and success is posted at once. Larger files are compressed into
                // filePath, with progress shown on pbCompress.
                LogUtils.d(TimeUtils.getNowDate());

                // 视频压缩
                if (new File(path).length() <= 20971520) {//1048576 * 20 = 20M
                    compressVideo.setCompressComplete(true);
                    compressVideo.setCompressedVideoPath(path);
                    Message msg = handler.obtainMessage(DO_VIDEO_COMPRESS_SUCCESS);
                    msg.obj = path;
                    msg.sendToTarget();
                }else {
                    LogUtils.d(TimeUtils.getNowDate());
                    // The listener shows progress in the cell; success and failure are both passed
                    // to the handler as messages.
                    VideoCompress.compressVideo(path, filePath, new VideoCompress.CompressListener() {

                        @Override
                        public void onStart() {
                            pbCompress.setVisibility(View.VISIBLE);
                            pbCompress.setProgress(0);
                            pbCompress.setText(pbCompress.getProgress() + "%");
                            dealTxt.setTextColor(getResources().getColor(R.color.white));
                            dealTxt.setText("视频压缩中");
                            dealTxt.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(String destPath) {
                            dealTxt.setVisibility(View.GONE);
                            dealTxt.setTextColor(getResources().getColor(R.color.normal_txt_color));
                            dealTxt.setText("封面获取中");
                            if (!TextUtils.isEmpty(destPath)) {
                                File file = new File(destPath);
                                // Output of 1024 bytes or less, or an empty destination path,
                                // counts as a failed compression.
                                if (file.length() > 1024) {
                                    Message msg = handler.obtainMessage(DO_VIDEO_COMPRESS_SUCCESS);
                                    msg.obj = destPath;
                                    msg.sendToTarget();
                                    return;
                                }

                            }

                            handler.sendEmptyMessage(DO_VIDEO_COMPRESS_FAILD);
                        }

                        @Override
                        public void onFail() {
                            dealTxt.setVisibility(View.GONE);
                            dealTxt.setTextColor(getResources().getColor(R.color.normal_txt_color));
                            dealTxt.setText("封面获取中");
                            handler.sendEmptyMessage(DO_VIDEO_COMPRESS_FAILD);
                        }

                        @Override
                        public void onProgress(float percent) {
                            // Percent is truncated to an int, so 42.9 shows as 42%.
                            pbCompress.setProgress((int) percent);
                            pbCompress.setText(pbCompress.getProgress() + "%");
                        }
                    });

                }


            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors are only logged. The spinner stays, and the new video is never assigned
                // to compressVideo.
                LogUtils.d("onError:" + e.getMessage());
            }

            @Override
            public void onComplete() {
LogUtils.d("onComplete");
            }
        });
    }

    /***
     * 删除视频
     */
    private void removeVideo(){
        // Restores the add tile with index 0 and deletes the compressed file if it is in the cache
        // folder. compressVideo is cleared last so later updatePicUI calls rebuild the grid.
        mediaLayout.removeAllViews();
        showImgList(1,null,0);
        if (compressVideo != null && !TextUtils.isEmpty(compressVideo.getCompressedVideoPath())){
            File file = new File(compressVideo.getCompressedVideoPath());
            removeCacheVideoFile(file);
        }
        compressVideo = null;
    }

    /**
     * Bound to the main looper, so worker threads and compression callbacks post here and every UI
     * change and the upload start run on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Message 0 carries a toast text from the image worker thread.
                    String toast = (String) msg.obj;
                    ToastUtils.showShort(toast);
                    break;
                case 1:
                    // 启动发帖
                    tvOnPublish.setText("正在上传数据...");
                    // Multipart POST of requestParams; the JSON response goes to sendBroadcast.
                    HttpRequest.post(PostReportActivity.this, POST_PUBLISH_V4, requestParams, new HttpCallback() {
                        @Override
                        public void onSuccess(JSONObject response)
                        {
                            sendBroadcast(response);
                        }

                        @Override
                        public void onFail(String msg)
                        {
                            // A transport failure resets the same state as a null response does,
                            // so the same title can be sent again.
                            showToastDialog(msg);
                            isPublishing = false;
                            preTitle = "";
                            if (popupWindow != null) {
                                if (popupWindow.isShowing())
                                    popupWindow.dismiss();
                                popupWindow = null;
                            }
                        }


                        @Override
                        public void onProgress(long currentSize, long totalSize, float progress, long networkSpeed)
                        {
                            isPublishing = true;
                            if (popupWindow != null){
                                // With images, the first imgSize percent belong to compression and
                                // the upload fills the rest: 4 images at 50% upload gives (96 * 50
                                // / 100) + 4 = 52%.
                                int progressInt = (int)(progress * 100);
                                if (BaseTask.selectedList.size() > 0) {
                                    if (imgSize == 0)
                                        imgSize = BaseTask.selectedList.size();
                                    progressInt = ((100 - imgSize) * progressInt/100) + imgSize;
                                    progressBar.setProgress(progressInt);
                                    tvProgress.setText(progressInt + "%");
                                } else{
                                    progressBar.setProgress(progressInt);
                                    tvProgress.setText(progressInt + "%");
                                }

                            }

                            // A complete upload pins the bar at 100% while the app waits for the
                            // server's response.
                            if (progress >= 1.0f) {//完成  正在验证中
                                progressBar.setProgress(100);
                                tvProgress.setText("100%");
                                tvOnPublish.setText("上传成功，数据验证中...");
                            }
                        }


                    });// http request
                    break;

                case 2:
                    int progress = msg.arg1;
                    progressBar.setProgress(progress);
                    tvProgress.setText(progress + "%");
                    break;
                case PUBLISH_SUCCESS:
                    JSONObject result = (JSONObject) msg.obj;
                    int post_id = msg.arg1;
                    JSONArray array = result.optJSONArray("relate_post");
                    // Opens the post detail only when relate_post is missing or empty; the
                    // activity finishes either way.
                    if (array == null || array.length() <= 0) {
                        // 发帖成功,跳转到帖子详情
                        Intent intent = new Intent(PostReportActivity.this, PostDetailActivity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("id", String.valueOf(post_id));
                        intent.putExtras(bundle1);
                        startActivity(intent);
                    }
                    finish();
                    break;
                case 50: //关闭上传框，提示上传中
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    if (BaseTask.selectedList.size() > 0) {
                        showToastDialog("正在上传中，请稍后查看~");
                    }
                    break;
                case 4: // 视频参数准备完毕，交给后台服务发布
                    // Copies the video fields and every text field into the service intent. The
                    // service uploads, isPostServiceOpen is stored as 1, and the activity finishes
                    // at once.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("filevideo", compressVideo.getCompressedVideoPath());
                    bundle1.putInt("filetime", compressVideo.getDuration() / 1000);
                    bundle1.putInt("video_width",compressVideo.getVideoWidth());
                    bundle1.putInt("video_height",compressVideo.getVideoHeight());
                    bundle1.putString("fileimage", videoCover.getAbsolutePath());
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        bundle1.putString(entry.getKey(), entry.getValue());
                    }
                    Intent msgIntent = new Intent(PostReportActivity.this,PostPublishService.class);
                    msgIntent.putExtras(bundle1);
                    startService(msgIntent);
                    SPUtils.getInstance().put("isPostServiceOpen",1);
                    finish();
                    break;
                case DO_VIDEO_COMPRESS_SUCCESS: // 视频压缩成功
                    String filePath = (String) msg.obj;
                    if (compressVideo != null) {
                        // Only a result for the current video's output path counts; a late result
                        // for a removed or replaced video is ignored.
                        if (compressVideo.getCompressedVideoPath().equals(filePath)){
                            compressVideo.setCompressComplete(true);
                            imgPlay.setVisibility(View.VISIBLE);
                            pbCompress.setVisibility(View.GONE);
                            // A publish tapped during compression resumes here.
                            if (waitForCompressComplete){
                                waitForCompressComplete = false;
                                operateVideoParams();
                            }
                        }
                    }

                    break;
                case DO_VIDEO_COMPRESS_FAILD:

                    ToastUtils.showShort("视频压缩失败啦，重试一次吧~");
                    // A publish waiting for this video is dropped, so the user can publish again.
                    waitForCompressComplete = false;
                    preTitle = "";
                    if (isPublishing){
                        waitForCompressComplete = false;
                        isPublishing = false;
                        if (popupWindow != null){
                            if (popupWindow.isShowing()){
                                popupWindow.dismiss();
                            }
                            popupWindow = null;
                        }
                    }
                    // The failed video is removed so the user can pick another one.
                    removeVideo();
                    break;

                case 101:
                    // Offline case from publishContent: the popup is hidden but kept, so a later
                    // publish reuses it.
                    if (popupWindow != null) {
                        if (popupWindow.isShowing())
                            popupWindow.dismiss();
                    }
                    showToastDialog("网络异常，请检查网络后重试~");
                    break;
                case 102:
                    showToastDialog("当前非wifi状态，上传图片稍有延迟~");
                    break;
            }
        }
    };


    private int count = 0;
    private void loadData() {
        // Only on the second call, and only on Wi-Fi, message 102 is posted; every call rebuilds
        // the grid.
        if (count == 1){
            if (NetworkUtils.isWifiConnected()){
                handler.sendEmptyMessage(102);
            }
        }
        count++;
        updatePicUI();
    }

    /***
     * 崩溃时保存草稿
     */
    public class postPublishUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

        // 定义上下文对象
        private Context mContext;

        // 定义系统默认的UncaughtException处理类
        private Thread.UncaughtExceptionHandler mDefaultHandler;

        // 定义postPublishUncaughtExceptionHandler实例
        private postPublishUncaughtExceptionHandler mInstance;

        /**
         * Inner, non-static class, so it reads the activity's fields and suffixed draft keys
         * directly.
         */
        private postPublishUncaughtExceptionHandler() {
        }

        /**
         * 获取postPublishUncaughtExceptionHandler实例
         */
        public synchronized postPublishUncaughtExceptionHandler getInstance() {
            // 如果mInstance==null
            if (mInstance == null) {
                // 创建postPublishUncaughtExceptionHandler对象
                mInstance = new postPublishUncaughtExceptionHandler();
            }
            // The instance returned is the one stored in this object's own mInstance field.
            return mInstance;
        }

        /**
         * 初始化
         *
         * @param context
         */
        public void init(Context context) {
            mContext = context; // 获得上下文对象
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler(); // 获得系统默认的UncaughtException处理器
            Thread.setDefaultUncaughtExceptionHandler(this); // 设置为程序的默认处理器
        }

        /**
         * 当UncaughtException发生时会转入该重写的方法来处理
         */
        @Override
        public void uncaughtException(@NonNull  @NotNull Thread t, @NonNull @NotNull Throwable e) {

            // Writes the same draft fields as saveCache, without asking. The video path is written
            // only if compression finished.
            SPUtils.getInstance().put(SP_PICS_KEY,  gson.toJson(BaseTask.selectedList));
            SPUtils.getInstance().put(SP_TITLE_KEY, reportTitle);
            SPUtils.getInstance().put(SP_CONTENT_KEY, contentEdt.getText().toString());

            if (compressVideo != null && compressVideo.isCompressComplete()) {
                SPUtils.getInstance().put(SP_VIDEO_KEY, compressVideo.getCompressedVideoPath());
            }

            try {
                // Waits two seconds before passing the crash on.
                Thread.sleep(2000);
            } catch (InterruptedException ie) {
                ie.printStackTrace();
            }

            // Chains to the handler that was the default before init. The process is killed here
            // only when there was none.
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(t, e);
                return;
            }

            try {
                Process.killProcess(Process.myPid());
            } catch (Exception ex) {

            }
        }
    }

    /***
     * 返回操作
     */
    private void goToBack(){
        // Back first closes the progress popup if it is showing, and goes no further.
        if (popupWindow != null && popupWindow.isShowing()){ //隐藏popwindow
            popupWindow.setFocusable(true);
            popupWindow.dismiss();
            return;
        }

        // An empty title and content with no images and no finished video counts as no draft; it
        // is discarded without asking.
        if (TextUtils.isEmpty(reportTitle) && TextUtils.isEmpty(contentEdt.getText()) && BaseTask.selectedList.size() == 0 && (compressVideo == null || !compressVideo.isCompressComplete())) {
            delCache();
            finish();
        } else {
            // Anything else asks whether to keep the draft; either answer finishes the activity.
            saveCache();
        }
    }


    private void saveCache() {
        // Save writes the title, the content, the image list as JSON and, if compression finished,
        // the video path. Not saving clears the draft. Both buttons finish the activity, and
        // closing the dialog any other way keeps the activity open.
        final MyDialog myDialog = new MyDialog(this, R.style.myDialog);
        myDialog.setMyText("保存当前数据为草稿？");
        myDialog.setMyDialogClickListener((View view, TextView dialogEdit)->{
            if (view.getId() == R.id.dialog_ok) {
                SPUtils.getInstance().put(SP_PICS_KEY,  gson.toJson(BaseTask.selectedList));
                SPUtils.getInstance().put(SP_TITLE_KEY, reportTitle);
                SPUtils.getInstance().put(SP_CONTENT_KEY, contentEdt.getText().toString());
                if (compressVideo != null && compressVideo.isCompressComplete())
                    SPUtils.getInstance().put(SP_VIDEO_KEY, compressVideo.getCompressedVideoPath());
                finish();
            }
            else if (view.getId() == R.id.dialog_cancle) {
                delCache();
                finish();
            }
        });

        myDialog.setDialogOkText("保存");
        myDialog.setDialogCancelText("不保存");
        myDialog.show();
    }

    private void delCache() {
        // Empty strings stand for no draft: initView skips an empty picture string and an empty
        // video path.
        SPUtils.getInstance().put(SP_PICS_KEY, "");
        SPUtils.getInstance().put(SP_TITLE_KEY, "");
        SPUtils.getInstance().put(SP_VIDEO_KEY,"");
        SPUtils.getInstance().put(SP_CONTENT_KEY,"");
        // The compressed file is deleted only once compression is complete, and
        // removeCacheVideoFile keeps any file outside the cache folder.
        if(compressVideo != null && compressVideo.isCompressComplete()) {
            File file = new File(compressVideo.getCompressedVideoPath());
            removeCacheVideoFile(file);
        }
    }

    private void removeCacheVideoFile(File file){
        //只删除压缩缓存目录中的文件
        if(file.getParentFile().equals(new File(FileTools.getAppExternalCacheDir(), "compress_video"))) {
            // A video of 20 MB or less uses the original path as its compressed path, so this
            // folder check keeps the user's own file from being deleted.
            if (file.exists())
                file.delete();
        }
    }

    @Override
    public void onBackPressedSupport() {
        // The support back handler goes through the same draft logic as the toolbar flow.
        goToBack();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The popup is hidden on pause but kept, so onResume can show it again.
        if (popupWindow != null && popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The popup is reshown after a pause only while an upload is in progress.
        if (popupWindow != null){
            if (isPublishing)
            popupWindow.showAsDropDown(findViewById(R.id.bar));
        }
        // The skip applies once: the flag is cleared so later resumes rebuild the grid again.
        if (!pickVideo)
            updatePicUI();
       pickVideo = false;
    }

    private void updatePicUI() {
        //视频存在 图片不显示
        if (compressVideo == null) {
            // While a video is present the grid is not cleared, so its video cell stays in place.
            mediaLayout.removeAllViews();
        }
        // With a title already present, focus moves to the content field.
        if (titleEdt.getText().toString().length() > 0) {
            contentEdt.requestFocus();
        }

        if (BaseTask.selectedList.size() > 0) {
            for (int i = 0; i < BaseTask.selectedList.size(); i++) {
                // Empty paths are skipped but keep their index, so delete positions still match
                // the list.
                if (!TextUtils.isEmpty(BaseTask.selectedList.get(i)))
                showImgList(0, BaseTask.selectedList.get(i), i);
            }
        }

        // The add tile appears only below 9 images and only without a video; its index is the list
        // size.
        if (BaseTask.selectedList.size() < 9 && compressVideo == null) {
            showImgList(1, null, BaseTask.selectedList.size());
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same suffixed keys as SPUtils so initView can read them back. The video path
        // goes to SPUtils, not to the bundle.
        outState.putString(SP_PICS_KEY, gson.toJson(BaseTask.selectedList));
        outState.putString(SP_TITLE_KEY, reportTitle);
        outState.putString(SP_CONTENT_KEY, reportContent);

        if (compressVideo != null && compressVideo.isCompressComplete())
            SPUtils.getInstance().put(SP_VIDEO_KEY, compressVideo.getCompressedVideoPath());
    }

    /**
     * 上传弹出框
     * @return
     */
    private PopupWindow getPopWindow(){
        // 获得自定义布局文件的视图
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_post_publish,
                null);
        // 获得自定义布局中的控件
        progressBar = (ProgressBar) contentView.findViewById(R.id.pb_on_publish);
        // The popup's views are stored in fields that the upload progress code and publishContent
        // write to.
        tvOnPublish = (TextView) contentView.findViewById(R.id.tv_on_publish);
        tvProgress = (TextView) contentView.findViewById(R.id.tv_progress);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        // Width -1 is MATCH_PARENT. The height is the screen minus a 44dp toolbar and the status
        // bar, so it covers everything under the toolbar it drops from.
        final PopupWindow popupWindow = new PopupWindow(contentView, -1,
                ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(44) - BarUtils.getStatusBarHeight(), false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimAlpha);

        // 设置自定义布局的按键监听
        contentView.setOnKeyListener((v, keyCode, event)->{
            // Back pressed inside the popup only dismisses it, leaving the upload running.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                return true;
            }
            return false;
        });
        return popupWindow;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The previous default is restored only if this handler is still the installed one, so a
        // handler set later elsewhere is not overwritten.
        if (crashHandler != null && Thread.getDefaultUncaughtExceptionHandler() == crashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler.mDefaultHandler);
        }
    }


    private void showToastDialog(String toast){
        // A finishing activity cannot show a dialog, so a toast is used instead.
        if (isFinishing()){
            ToastUtils.showShort(toast);
        } else {
            String[] arr = {toast};
            final MyDialog myDialog = new MyDialog(PostReportActivity.this, R.style.myDialog);
            myDialog.setMyItems(arr);
            myDialog.setMyDialogItemClickListener((parent, view1, position, id) -> myDialog.dismiss());
            myDialog.show();
            myDialog.getWindow().setWindowAnimations(R.style.AnimAlpha);
            // The dialog closes itself after 1000 ms unless the activity is finishing by then.
            handler.postDelayed(()->{
                if (!isFinishing()){
                    myDialog.dismiss();
                }
            },1000);
        }
    }
}
