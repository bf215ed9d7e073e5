/*
 * Shows a full-screen grid of device images, where the user picks up to maxNum of them, optionally
 * takes a new photo from the first cell, and gets the picked paths back through
 * ImageSelectedListener. The chosen paths live in the shared static BaseTask.selectedList and the
 * grid data in BaseTask.gruopList, so the adapter, the browse screen and this dialog all see the
 * same state. Loading starts in onCreateView through ImageLoadTask, which fills or refreshes the
 * adapter. EventBus events (Refresh, Confirm) posted elsewhere redraw the grid or finish the
 * selection. onDestroy clears the shared selection so the next chooser starts empty.
 */
package com.ci123.common.imagechooser;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Optional;

import com.ci123.common.imagechooser.listener.ImageSelectedListener;
import com.ci123.common.imagechooser.listener.OnTaskResultListener;
import com.ci123.common.loading.LoadingLayout;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class ImageChooserDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.images_gv)
    GridView images_gv;
    @BindView(R.id.netlayout)
    LoadingLayout netlayout;
    /**
     * Target file of the last camera launch; openCamera sets it and _onActivityResult reads its
     * path when the shot comes back.
     */
    private File mTmpFile;
    /**
     * Maximum number of images that can be selected.
     */
    private int maxNum;

    /**
     * Whether the first grid cell opens the camera.
     */
    private boolean showCamera = true;
    private ImageListAdapter imageListAdapter;
    /**
     * Kept so loadImages can tell whether a load is still running and skip starting a second one.
     */
    private ImageLoadTask mLoadTask = null;
    private ImageSelectedListener mImageSelectedListener;

    @OnItemClick(R.id.images_gv)
    @Optional
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With the camera cell shown, grid position 0 is the camera and image indices are shifted
        // by one, e.g. grid position 3 opens album index 2.
        if (showCamera && position == 0) {
            openCamera();
        } else {
            Intent intent = new Intent(getActivity(), ImageBrowseActivity.class);
            intent.putExtra("position", showCamera ? position - 1 : position);
            intent.putExtra("type", ImageWrap.Type.Album.getNativeInt());
            intent.putExtra("maxNum", maxNum);
            startActivity(intent);
        }
    }

    /**
     * The settings are written straight into the fields, and any preselected paths go into the
     * shared selectedList before the grid is drawn, so those cells show up checked with their
     * order numbers.
     */
    public static ImageChooserDialogFragment newInstance(int maxNum, boolean showCamera, final ImageSelectedListener mImageSelectedListener, String... alreadyselected) {
        ImageChooserDialogFragment mFragment = new ImageChooserDialogFragment();
        mFragment.maxNum = maxNum;
        mFragment.mImageSelectedListener = mImageSelectedListener;
        mFragment.showCamera = showCamera;
        if (alreadyselected != null && alreadyselected.length > 0) {
            BaseTask.selectedList.addAll(Arrays.asList(alreadyselected));
        }
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_imagechooser, null);
        ButterKnife.bind(this, v);
        loadImages();
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        _onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Style_Full_Dialog);
        // Registered here and unregistered in onDestroy, so onEventMainThread only receives events
        // while the fragment exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Marks an image as already selected.
     *
     * @param imgPath
     */
    public void setSelectedImage(String imgPath) {
        BaseTask.selectedList.add(imgPath);
    }

    @Override
    public void onDestroy() {
        // selectedList is static and shared, so it must be emptied here or the next chooser would
        // open with this one's picks.
        BaseTask.selectedList.clear();
        imageListAdapter = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * A selection larger than maxNum shows a toast and returns without dismissing, e.g. 10 picks
     * with maxNum 9 keeps the dialog open. An empty selection or a missing listener just
     * dismisses. The listener receives a copy, so clearing selectedList in onDestroy leaves its
     * list intact.
     */
    private void done(boolean selected) {
        if (mImageSelectedListener != null && BaseTask.selectedList.size() > 0) {
            if (BaseTask.selectedList.size() > maxNum) {
                ToastHelper.showToast(getActivity(), String.format(getString(R.string.maximgselect), maxNum));
                return;
            }
            ArrayList<String> list = new ArrayList<>();
            list.addAll(BaseTask.selectedList);
            mImageSelectedListener.onImageSelected(list);
        }
        dismiss();
    }

    @Optional
    @OnClick(R.id.back)
    public void back() {
        done(false);
    }

    @Optional
    @OnClick(R.id.confirm)
    public void confirm() {
        done(true);
    }

    /**
     * EventBus calls this on the main thread for every posted ImageWrap.Type. Refresh redraws the
     * grid and Confirm finishes the selection as the confirm button does.
     */
    public void onEventMainThread(ImageWrap.Type type) {
        if (type.getNativeInt() == ImageWrap.Type.Refresh.getNativeInt())
            refresh();
        if (type.getNativeInt() == ImageWrap.Type.Confirm.getNativeInt())
            done(true);
    }

    public void loadImages() {
        // Without external storage the loading layout switches to its empty state and no load task
        // is started.
        if (!Utils.hasExternalStorage()) {
            netlayout.showEmpty();
            ToastHelper.showToast(getActivity(), R.string.donot_has_sdcard);
            return;
        }

        // Don't start another load while one is still running
        if (mLoadTask != null && mLoadTask.getStatus() == AsyncTask.Status.RUNNING)
            return;

        // The result list passed to the callback isn't used here. The adapter reads
        // BaseTask.gruopList itself, so the first success creates the adapter and later ones only
        // notify it.
        mLoadTask = new ImageLoadTask(getActivity(), new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String message, ArrayList<ImageWrap> t) {
                if (success) {
                    netlayout.showContent();
                    if (imageListAdapter == null)
                        setImageAdapter();
                    else
                        refresh();
                }
            }
        });
        TaskUtil.execute(mLoadTask);
    }

    public void setImageAdapter() {
        imageListAdapter = new ImageListAdapter(getActivity(), maxNum, showCamera);
        images_gv.setAdapter(imageListAdapter);
    }

    /**
     * Only a successful result for the camera request code is handled. The new photo goes to the
     * front of gruopList, so it leads the grid. The browse screen then opens in Camera mode with
     * the file path under the "wxaPage" extra.
     */
    public void _onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ImageWrap.Type.Camera.getNativeInt() && resultCode == Activity.RESULT_OK) {
            ImageWrap mImageWrap = new ImageWrap();
            mImageWrap.setPath(mTmpFile.getAbsolutePath());
            BaseTask.gruopList.add(0, mImageWrap);
            refresh();
            Intent intent = new Intent(getActivity(), ImageBrowseActivity.class);
            intent.putExtra("wxaPage", mTmpFile.getAbsolutePath());
            intent.putExtra("type", ImageWrap.Type.Camera.getNativeInt());
            intent.putExtra("maxNum", maxNum);
            getActivity().startActivity(intent);
        }
    }

    public void refresh() {
        imageListAdapter.notifyDataSetChanged();
    }

    /**
     * Only a path is built and no file is created. It goes in the public Pictures directory when
     * external storage is mounted, otherwise in the app cache. A random UUID name keeps photos
     * from overwriting each other.
     */
    public File createTmpFile(Context context) {
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), UUID.randomUUID().toString() + ".jpg");
        } else {
            file = new File(context.getCacheDir(), UUID.randomUUID().toString() + ".jpg");
        }
        return file;
    }

    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no app can handle the capture intent, nothing happens and mTmpFile stays unchanged.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            mTmpFile = createTmpFile(getActivity());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            // The Camera type's int doubles as the request code that _onActivityResult checks for.
            startActivityForResult(cameraIntent, ImageWrap.Type.Camera.getNativeInt());
        }
    }
}
