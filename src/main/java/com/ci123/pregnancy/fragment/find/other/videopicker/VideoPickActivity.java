/*
 * A video picker screen. It checks the storage permission, then builds a VideoDataSource that
 * reports folders back through onVideosLoaded. The first folder fills the grid, and a popup list
 * lets the user switch folders. Tapping an item previews it in NormalPlayActivity. Picking an item
 * stores its path and goes back, and onBackPressedSupport returns that path in the "selectVideo"
 * extra with result code 1.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.other.Utils;
import com.ci123.recons.base.BaseActivity;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class VideoPickActivity extends BaseActivity implements
        VideoDataSource.OnVideosLoadedListener,
        VideoPickAdapter.OnVideoItemClickListener,
        View.OnClickListener,
        ImageDirPopupWindow.ImageDirPopupWindowListener {

    public static final int REQUEST_PERMISSION_STORAGE = 0x01;
    public static final String KEY_MAX_DURATION_LIMIT = "max_duration_limit";
    private View mFooterBar;
    private List<VideoFolder> mVideoFolders;
    private GridView mGridView;
    private TextView mBtnDir;
    private ImageDirPopupWindow imageDirPopupWindow;
    private VideoPickAdapter mVideoGridAdapter;
    private TextView tvVideoCount;
    private TextView blackBg;
    private String selectVideoPath;
    /**
     * Stays at -1 unless the launch extras carry KEY_MAX_DURATION_LIMIT. The value is handed to
     * the adapter.
     */
    public int SUPPORT_VIDEO_DURATION = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 23 and later this resets every system UI visibility flag to 0, alongside the
        // black status and navigation bars set below.
        if (Utils.getAndroidSDKVersion() >= 23) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(0);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
        }

        //oreo navigation黑
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(Color.parseColor("#000000"));
        }
        AppToolBar toolBar = findViewById(R.id.bar);
        toolBar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.public_test_all));

        mBtnDir = findViewById(R.id.dirName);
        mBtnDir.setOnClickListener(this);
        tvVideoCount = findViewById(R.id.tv_video_count);

        blackBg = findViewById(R.id.black_bg);
        mGridView = findViewById(R.id.gridView);
        mFooterBar = findViewById(R.id.bottom);

        // getExtras() is null when the activity was started without extras, and the -1 default
        // then remains.
        final Bundle intent = getIntent().getExtras();
        if (intent != null) {
            SUPPORT_VIDEO_DURATION = intent.getInt(KEY_MAX_DURATION_LIMIT, -1);
        }

        // The adapter starts with no data. The grid only gets it in onVideosLoaded when at least
        // one folder exists.
        mVideoGridAdapter = new VideoPickAdapter(this, null, SUPPORT_VIDEO_DURATION);
        // With the permission already held, loading starts now. Otherwise MPermissions requests
        // it, and a grant reaches requestCameraGranted, which starts the same load. The data
        // source is built with this activity as its listener and is not kept in a field.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new VideoDataSource(this, null, this);
        } else {
            MPermissions.requestPermissions(this, REQUEST_PERMISSION_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_video_picker;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to MPermissions is what dispatches the result to the annotated grant and deny
        // methods by request code.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionGrant(REQUEST_PERMISSION_STORAGE)
    public void requestCameraGranted() {
        new VideoDataSource(this, null, this);
    }

    @PermissionDenied(REQUEST_PERMISSION_STORAGE)
    public void requestCameraDenied() {
        // On denial only a toast is shown. Nothing loads, so the grid stays empty and
        // mVideoFolders stays null.
        ToastUtils.showShort("权限被禁止，无法选择本地视频");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dirName) {
            // mVideoFolders is null until the first onVideosLoaded call. An empty list never gets
            // here, because that case disables the button.
            if (mVideoFolders == null) {
                ToastUtils.showShort("您的手机没有视频");
                return;
            }
            // A new popup is built on every tap. When it opens, the dim background is made
            // visible, faded in, and the popup is dropped below the footer bar.
            createPopupFolderList();
            if (imageDirPopupWindow.isShowing()) {
                imageDirPopupWindow.dismiss();
            } else {
                blackBg.setVisibility(View.VISIBLE);
                enterAnimator();
                imageDirPopupWindow.showAsDropDown(mFooterBar, 0, 0);
            }
        }
    }

    private void createPopupFolderList() {
        imageDirPopupWindow = new ImageDirPopupWindow(this, mVideoFolders, blackBg);
        imageDirPopupWindow.setImageDirPopupWindowListener(this);
        // However the popup closes, the dim layer is hidden and the fade-out animation runs.
        imageDirPopupWindow.setOnDismissListener(() -> {
            blackBg.setVisibility(View.GONE);
            exitAnimator();
        });
    }

    @Override
    public void onVideosLoaded(List<VideoFolder> videoFolders) {
        mVideoFolders = videoFolders;
        if (videoFolders.size() == 0) {
            mVideoGridAdapter.refreshData(null);
            tvVideoCount.setText("共0个");
            mBtnDir.setText("暂无视频");
            mBtnDir.setEnabled(false);
        } else {
            mVideoGridAdapter.refreshData(videoFolders.get(0).videos);
            mVideoGridAdapter.setOnVideoItemClickListener(this);
            mGridView.setAdapter(mVideoGridAdapter);
            VideoFolder videoFolder = videoFolders.get(0);
            tvVideoCount.setText("共" + videoFolder.videos.size() + "个");
            mBtnDir.setText(videoFolder.name);
            mBtnDir.setEnabled(true);
        }

    }

    @Override
    public void onVideoItemClick(View view, VideoItem videoItem, int mCurrentNumber) {
        String data = videoItem.path;
        NormalPlayActivity.startVideoPlay(this, view, "file://" + data, "", false, false);
    }

    @Override
    public void onVideoItemPick(VideoItem videoItem, int currentNumber) {
        selectVideoPath = videoItem.path;
        // Leaving through onBackPressedSupport, rather than finish(), is what attaches the chosen
        // path as the result.
        onBackPressedSupport();
    }

    @Override
    public void onBackPressedSupport() {
        // A result is set only after a pick, otherwise the caller gets the default. The launch
        // intent is reused, so its original extras, such as the duration limit, go back along with
        // "selectVideo".
        if (!TextUtils.isEmpty(selectVideoPath)) {
            Intent intent = getIntent().putExtra("selectVideo", selectVideoPath);
            setResult(1, intent);
        }
        super.onBackPressedSupport();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }


    /**
     * the animation of black background
     */
    private void enterAnimator() {
        // Fades the dim layer from fully transparent to opaque over 200 ms. exitAnimator runs the
        // reverse.
        ObjectAnimator anim = ObjectAnimator.ofFloat(blackBg, "alpha", 0.0f, 1f);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    private void exitAnimator() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(blackBg, "alpha", 1f, 0.0f);
        anim.setDuration(200);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.start();
    }

    @Override
    public void onPopWindowItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        //Popwindow click event
        imageDirPopupWindow.dismiss();
        // The folder comes from the popup's own adapter. A null item leaves the grid and labels
        // unchanged, but the grid is still scrolled back to the top.
        VideoFolder videoFolder = (VideoFolder) adapterView.getAdapter().getItem(position);
        if (videoFolder != null) {
            mVideoGridAdapter.refreshData(videoFolder.videos);
            mBtnDir.setText(videoFolder.name);
            tvVideoCount.setText("共" + videoFolder.videos.size() + "个");
        }
        mGridView.smoothScrollToPosition(0);
    }
}
