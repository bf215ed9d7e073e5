/*
 * Dialog that shows a grid of images loaded by ImageLoadTask, with an optional camera cell first,
 * and hands the chosen paths to an ImageSelectedListener. The selection lives in the static
 * BaseTask.selectedList, which the with factories clear and ImageBrowseActivity also edits. That
 * activity's Refresh event, received through EventBus while the dialog is attached, redraws the
 * grid. Callers chain with, max, showCamera and callback, then call show. Every dismiss reports
 * the selection through confirm, and the host must forward a camera result into onActivityResult.
 */
package com.ci123.common.imagechooser;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ci123.common.imagechooser.listener.ImageSelectedListener;
import com.ci123.common.imagechooser.listener.OnImageSelectedListener;
import com.ci123.common.imagechooser.listener.OnTaskResultListener;
import com.ci123.common.loading.LoadingLayout;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.zhy.m.permission.MPermissions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;

public class ImageChooseDialog extends Dialog implements AdapterView.OnItemClickListener {
    private View back;
    private View confirm;
    private LoadingLayout netlayout;
    private GridView images_gv;
    private ImageSelectedListener imageSelectedListener;
    private ImageLoadTask mLoadTask = null;
    /**
     * Stays 0 unless set through max or the int constructor.
     */
    private int max; //最大图片数量
    public static final int IMAGE_CHOOSE_DIALOG = 10001;
    private ImageListAdapter imageListAdapter; //相册图片adapter
    private File mTmpFile;
    private boolean showCamera = true;//是否显示照相进入口
    /**
     * Null when the dialog is opened from an Activity; it decides which object starts the camera
     * intent.
     */
    private Fragment fragment;
    /**
     * Kept so openCamera and requestCameraPermission can cast it to Activity.
     */
    private Context context;

    public ImageChooseDialog(Context context, int themeResId, Fragment fragment) {
        super(context, themeResId);
        this.fragment = fragment;
        this.context = context;
    }

    /**
     * A chooser for at most max images, opened from an Activity (the older form of with(context).max(max)).
     */
    public ImageChooseDialog(Context context, int themeResId, int max) {
        this(context, themeResId, (Fragment) null);
        this.max = max;
        // Clears the shared selection, as the with factories do, so the new dialog starts empty.
        BaseTask.selectedList.clear();
    }

    /**
     * Older form of callback: the listener gets the chosen paths, and true, when the chooser closes.
     */
    public void setI_OnImageSelectedListener(final OnImageSelectedListener listener) {
        // Adapts the old listener to the new callback, always passing true as the flag.
        callback(paths -> listener.onImageSeleted(paths, true));
    }

    public static ImageChooseDialog with(Context context) {
        // Rejects non-Activity contexts because openCamera later casts this context to Activity.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("context must be a instance of activity!");
        }
        BaseTask.selectedList.clear();
        // Passes a null fragment, so the camera is started from the activity.
        return new ImageChooseDialog(context, R.style.Style_Bottom_Dialog, null);
    }

    public static ImageChooseDialog with(Fragment fragment) {
        BaseTask.selectedList.clear();
        // The Dialog gets the fragment's host activity as its context.
        return new ImageChooseDialog(fragment.getActivity(), R.style.Style_Bottom_Dialog, fragment);
    }

    public ImageChooseDialog callback(ImageSelectedListener imageSelectedListener) {
        this.imageSelectedListener = imageSelectedListener;
        return this;
    }

    public ImageChooseDialog showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImageChooseDialog max(int max) {
        this.max = max;
        return this;
    }

    public ArrayList<String> getSelectedImages() {
        return BaseTask.selectedList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_imagechooser);
        findViews();
        regiserListener();
        loadImages();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached and unregistered in onDetachedFromWindow, so
        // onEventMainThread runs only while the dialog is attached to a window.
        EventBus.getDefault().register(this);
    }

    private void findViews() {
        back = findViewById(R.id.back);
        confirm = findViewById(R.id.confirm);
        images_gv = (GridView) findViewById(R.id.images_gv);
        netlayout = (LoadingLayout) findViewById(R.id.netlayout);
    }

    private void regiserListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageChooseDialog.this.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageChooseDialog.this.dismiss();
            }
        });
        images_gv.setOnItemClickListener(this);
    }

    /**
     * Runs on every dismiss and does nothing without a callback. When the list exceeds max, it
     * shows a toast instead of reporting; for example, max 3 with 4 paths gives the toast, and
     * dismiss still closes the dialog.
     */
    private void confirm() {
        if (imageSelectedListener != null) {
            if (BaseTask.selectedList.size() > max) {
                ToastHelper.showToast(getContext(), String.format(getContext().getString(R.string.maximgselect), max));
            } else {
                imageSelectedListener.onImageSelected(BaseTask.selectedList);
            }

        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Reports the selection before closing, so back, confirm and programmatic dismissal all
        // pass the current list to the callback.
        confirm();
        super.dismiss();
    }

    public void onEventMainThread(ImageWrap.Type I_Type) {
        // Refresh redraws the grid from the shared lists; Confirm closes the dialog, which also
        // reports the selection.
        if (I_Type.getNativeInt() == ImageWrap.Type.Refresh.getNativeInt()) refresh();
        if (I_Type.getNativeInt() == ImageWrap.Type.Confirm.getNativeInt()) dismiss();
    }

    public void loadImages() {
        // Without external storage, the empty state is shown and nothing is loaded.
        if (!Utils.hasExternalStorage()) {
            netlayout.showEmpty();
            ToastHelper.showToast(getContext(), R.string.donot_has_sdcard);
            return;
        }
        // Starts a new task unless one is still running, so repeated calls do not load in
        // parallel.
        if (mLoadTask == null || mLoadTask.getStatus() != AsyncTask.Status.RUNNING) {
            mLoadTask = new ImageLoadTask(getContext(), new OnTaskResultListener() {
                @Override
                public void onResult(boolean success, String errorMsg, ArrayList<ImageWrap> images) {
                    // A failed load is ignored and the loading layout is left as it is.
                    if (success) {
                        netlayout.showContent();
                        // The first successful load creates the adapter; later ones only refresh
                        // it.
                        if (imageListAdapter == null) {
                            setImageAdapter();
                        } else {
                            refresh();
                        }
                    }
                }
            });
            TaskUtil.execute(mLoadTask);
        }
    }

    public void setImageAdapter() {
        // ImageListAdapter receives max and showCamera, so both must be set before the first load
        // completes.
        imageListAdapter = new ImageListAdapter(getContext(), max, showCamera);
        images_gv.setAdapter(imageListAdapter);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful capture under the Camera type's request code used in
        // openCamera; mTmpFile is the file created there.
        if (requestCode == ImageWrap.Type.Camera.getNativeInt() && resultCode == Activity.RESULT_OK) {
            ImageWrap mImageWrap = new ImageWrap();
            if (mTmpFile.exists()) {
                mImageWrap.setPath(mTmpFile.getAbsolutePath());
                // The new photo is put first in the gallery list.
                BaseTask.gruopList.add(0, mImageWrap);
                //若当前张数已经大于max则刷新图片并置于第一张
                if (BaseTask.selectedList.size() + 1 <= max) {
                    // With room left, the photo is selected and the dialog closes, reporting the
                    // selection; for example, with max 3 and two selected, it becomes the third.
                    BaseTask.selectedList.add(mImageWrap.getPath());
                    dismiss();
                } else {
                    refresh();
                }
            }
        }
    }

    public void refresh() {
        imageListAdapter.notifyDataSetChanged();
    }

    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no app can handle image capture.
        if (cameraIntent.resolveActivity(getContext().getPackageManager()) != null) {
            mTmpFile = Utils.createTmpFile(getContext(), "jpg");
            // The camera app writes the photo to mTmpFile through a file Uri, and onActivityResult
            // later checks that this file exists.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            // Starting from the fragment delivers the result to that fragment; otherwise it goes
            // to the activity.
            if (fragment != null) {
                fragment.startActivityForResult(cameraIntent, ImageWrap.Type.Camera.getNativeInt());
            } else {
                ((Activity) context).startActivityForResult(cameraIntent, ImageWrap.Type.Camera.getNativeInt());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (showCamera && position == 0) { //点击拍照
            requestCameraPermission();
        } else {
            Intent intent = new Intent(getContext(), ImageBrowseActivity.class);
            // With the camera cell shown first, grid positions are shifted down by one to index
            // the pictures; tapping grid position 4 opens picture 3.
            intent.putExtra("position", showCamera ? position - 1 : position);
            intent.putExtra("type", ImageWrap.Type.Album.getNativeInt());
            intent.putExtra("maxNum", max);
            getContext().startActivity(intent);
        }
    }

    private void requestCameraPermission() {
        // With an Activity context, the CAMERA permission is requested through MPermissions with
        // request code IMAGE_CHOOSE_DIALOG. The camera opens directly only when the context is not
        // an Activity.
        if (context instanceof Activity) {
            MPermissions.requestPermissions((Activity) context, IMAGE_CHOOSE_DIALOG, Manifest.permission.CAMERA);
        } else {
            openCamera();
        }
    }


    @Override
    public void onDetachedFromWindow() {
        // Pairs with the register in onAttachedToWindow.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

}
