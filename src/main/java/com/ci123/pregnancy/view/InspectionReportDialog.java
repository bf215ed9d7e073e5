/*
 * Offers two ways to get an inspection-report photo. The camera button asks the host activity for
 * the CAMERA permission through MPermissions with request code 2. The album button shows the
 * supplied ImageChooseDialog and closes this dialog. openCamera starts an IMAGE_CAPTURE intent
 * that writes into the given file, with request code 10. The activity therefore gets the
 * permission result for code 2 and the capture result for code 10. The body text is built from
 * HTML with two phrases coloured differently from the rest.
 */
package com.ci123.pregnancy.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.imagechooser.ImageChooseDialog;
import com.ci123.pregnancy.R;
import com.zhy.m.permission.MPermissions;

import java.io.File;

public class InspectionReportDialog extends Dialog {

    private Activity context;
    public ImageChooseDialog I_ImageChooseDialog;
    public File file;

    @BindView(R.id.content)
    TextView content;

    @OnClick(R.id.camera)
    @Optional
    public void camera() {
        // The request goes through the activity passed in, so its permission callback sees code 2;
        // this dialog stays open until openCamera or the album button cancels it.
        MPermissions.requestPermissions(context, 2, Manifest.permission.CAMERA);

    }

    @OnClick(R.id.album)
    @Optional
    public void album() {
        I_ImageChooseDialog.show();
        cancel();
    }

    public void openCamera() {
        Intent getImageByCamera = new Intent("android.media.action.IMAGE_CAPTURE");
        // EXTRA_OUTPUT makes the camera app write the full-size photo into file instead of
        // returning a thumbnail, so file has to be set before this runs.
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(this.file));
        // The capture result comes back to the activity's onActivityResult with request code 10,
        // not to this dialog.
        context.startActivityForResult(getImageByCamera, 10);
        cancel();
    }

    public InspectionReportDialog(Activity context, int themeId, ImageChooseDialog I_ImageChooseDialog, File file) {
        super(context, themeId);
        this.context = context;
        this.I_ImageChooseDialog = I_ImageChooseDialog;
        this.file = file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inspectionreport);
        // Binding has to follow setContentView, because content is looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        content.setText(Html.fromHtml(
                "<font color='#3d3d3d'>1、报告上的</font><font color='#ff7a7a'>产检日期</font><font color='#3d3d3d'>和" +
                        "</font><font color='#ff7a7a'>医院名称</font><font color='#3d3d3d'>一定要拍下来哦</font><br><br>" +
                        "<font color='#3d3d3d'>2、产检报告不记录用户姓名，保证您的个人隐私，请放心使用</font>"
        ));
    }
}
