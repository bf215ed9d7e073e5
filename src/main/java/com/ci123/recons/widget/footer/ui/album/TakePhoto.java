package com.ci123.recons.widget.footer.ui.album;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ci123.common.imagechooser.BaseTask;
import com.ci123.common.imagechooser.ImageWrap;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.widget.footer.RecyclerPictureAdapter;

import java.io.File;

/**
 * Takes a photo for the reply footer: the camera writes into a temporary file; on return the photo
 * is put first in the picture list and, while fewer than max pictures are chosen, chosen.
 */
public class TakePhoto {
    private final Context context;
    private final RecyclerPictureAdapter adapter;
    private final int max;
    private File mTmpFile;

    public TakePhoto(Context context, RecyclerPictureAdapter adapter, int max) {
        this.context = context;
        this.adapter = adapter;
        this.max = max;
    }

    /**
     * Opens the camera app; does nothing when there is none.
     */
    public void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The result must come back to an Activity; a plain Context gets the same toast as a
        // missing camera.
        if (cameraIntent.resolveActivity(context.getPackageManager()) == null || !(context instanceof Activity)) {
            ToastHelper.showToast(context, "没有可用的相机");
            return;
        }
        // Kept in a field, because onActivityResult reads the photo from this file.
        mTmpFile = Utils.createTmpFile(context, "jpg");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
        ((Activity) context).startActivityForResult(cameraIntent, ImageWrap.Type.Camera.getNativeInt());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for the camera request counts, and only if the file was written.
        // mTmpFile is null when openCamera never got this far.
        if (requestCode != ImageWrap.Type.Camera.getNativeInt() || resultCode != Activity.RESULT_OK
                || mTmpFile == null || !mTmpFile.exists()) {
            return;
        }
        ImageWrap imageWrap = new ImageWrap();
        imageWrap.setPath(mTmpFile.getAbsolutePath());
        // Index 0 puts the new photo first in the list.
        BaseTask.gruopList.add(0, imageWrap);
        // With max already chosen, the photo is listed but not chosen.
        if (BaseTask.selectedList.size() < max) {
            BaseTask.selectedList.add(imageWrap.getPath());
        }
        refresh();
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
