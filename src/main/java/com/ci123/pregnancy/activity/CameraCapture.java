package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityCameracaptureBinding;
import com.ci123.recons.base.BaseActivity;

import java.io.File;

/**
 * Takes one photo with the camera app and hands its file to the activity named by the "jumpToClass" extra
 * (as extra "path"); closes when the capture is cancelled.
 */
public class CameraCapture extends BaseActivity<ActivityCameracaptureBinding> {

    private static final int REQUEST_CAPTURE = 1;
    private File photoFile;

    @Override
    protected int layoutId() {
        return R.layout.activity_cameracapture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("path");
            photoFile = path == null ? null : new File(path);
        } else {
            initData();
        }
    }

    @Override
    protected void initData() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        photoFile = Utils.createTmpFile(this, "jpg");
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(cameraIntent, REQUEST_CAPTURE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("path", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && photoFile != null && photoFile.exists()) {
            String jumpToClass = getIntent().getStringExtra("jumpToClass");
            if (jumpToClass != null) {
                try {
                    Intent intent = new Intent(this, Class.forName(jumpToClass));
                    intent.putExtra("path", photoFile.getAbsolutePath());
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        finish();
    }
}
