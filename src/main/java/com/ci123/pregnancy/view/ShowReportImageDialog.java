/*
 * Previews a report photo from a local path and uploads it on confirm. A new report goes to the
 * upload endpoint; an existing Report goes to the update endpoint with its id. Before uploading,
 * the image is shrunk so its longer side is at most 1200 pixels and rewritten as JPEG over the
 * original file. The reply's JSON status is checked, and success is announced on the default
 * EventBus as an upload or an update event. Glide loads the preview, and a Handler passes the
 * bitmap to the view and then shows the fading tip.
 */
package com.ci123.pregnancy.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Report;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.nio.Delegate;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.vo.user.UserController;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.senab.photoview.PhotoView;

public class ShowReportImageDialog extends Dialog {
    @BindView(R.id.img)
    PhotoView img;
    @BindView(R.id.tip)
    TextView tip;

    @OnClick(R.id.info)
    @Optional
    public void info() {
        showToolTip();
    }

    @OnClick(R.id.cancle)
    @Optional
    public void cancle() {
        cancel();
    }

    @OnClick(R.id.confirm)
    @Optional
    public void confirm() {

        // The upload endpoint is the default; the block below switches to the update endpoint when
        // an existing report is being edited.
        String url = "https://api.service.example/pregnotice/chanjian/upload.php";
        HashMap<String, String> params = Maps.newHashMap();
        params.put("user_id", UserController.instance().getBbsId());
        params.put("from", "android");
        // The existing report's id tells the server which report the new image belongs to.
        if (mReport != null) {
            params.put("id", mReport.getId());
            url = "https://api.service.example/pregnotice/chanjian/updateInfo.php";
        }

        List<File> filePart = Lists.newArrayList();
        // Passed to the post helper as a flag; it becomes 1 only if building the thumbnail did not
        // throw.
        int hasimage = 0;
        try {
            // Any exception while shrinking, for example when decoding fails, leaves the list
            // empty, so no request is sent.
            filePart.add(getThumbnailFile(imgPath, 1200));
            hasimage = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (filePart.size() > 0) {
            // The outcome reaches the rest of the app only through the events posted in onSuccess;
            // a failure is only logged.
            OkHttpHelper.getInstance().post(url, hasimage, "image", filePart, params, new Delegate() {
                @Override
                public void onFailure(final Request request, final IOException e) {
                    Utils.Log("ShowReportImageDialog onFailure");
                }

                @Override
                public void onSuccess(final Response response) {
                    String content = null;
                    try {
                        content = response.body().string();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    Utils.Log("ShowReportImageDialog content is " + content);
                    if (content != null) {
                        try {
                            JSONObject object = new JSONObject(content);
                            // A missing status reads as an empty string and counts as not
                            // successful, as does a body that fails to parse as JSON.
                            String status = object.optString("status", "");
                            if ("success".equals(status)) {
                                // mReport picks the event type, matching the endpoint chosen
                                // above.
                                if (mReport == null) {
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REPORT_UPLOAD_SUCCESS));
                                } else {
                                    EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.REPORT_UPDATE_SUCCESS));
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        cancel();
        // When an existing report is edited, the host activity is finished as well, right after
        // the request is handed off.
        if (mReport != null) {
            act.finish();
        }
    }

    /**
     * Decodes only the bounds first. Only when the longer side is larger than size does it decode
     * the pixels as RGB_565, scale them by size divided by the longer side, and overwrite the file
     * at path as JPEG at quality 100. Example: a 3000x4000 image with size 1200 gives scale 0.3
     * and a 900x1200 result. An image already within size is returned unchanged, and a file whose
     * bounds cannot be read gives null.
     */
    private File getThumbnailFile(String path, int size) throws IOException {

        // Read only the image bounds first; BitmapFactory does not load the pixels in this mode
        File file = new File(path);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;// decode image size only
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeFile(path, options);
        // BitmapFactory leaves outWidth and outHeight at -1 when it cannot decode the file.
        if (options.outWidth != -1 && options.outHeight != -1) {

            // Scale the longer side down to the requested size
            int originalSize = options.outHeight >= options.outWidth ? options.outHeight : options.outWidth;
            float scale = originalSize > size ? (size * 1.0f) / originalSize : 1.0f;
            if (scale != 1.0f) {
                Matrix m = new Matrix();
                m.postScale(scale, scale);

                // Compose the thumbnail
                options.inJustDecodeBounds = false;//load pixels of it
                options.inDither = true;
                // RGB_565 needs half the memory of ARGB_8888 for the full-size decode.
                options.inPreferredConfig = Bitmap.Config.RGB_565;

                Bitmap bm = BitmapFactory.decodeFile(path, options);

                // Composite the thumbnail from Bitmap
                bm = Bitmap.createBitmap(bm, 0, 0, options.outWidth, options.outHeight, m, true);
                // Save the thumbnail as JPEG over the original file
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, new FileOutputStream(file));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (bm != null && !bm.isRecycled()) {
                    bm.recycle();
                }
            }
        } else {
            file = null;
        }
        return file;
    }

    private String imgPath;
    private Bitmap mBitmap;
    private Report mReport;
    private Activity act;

    public ShowReportImageDialog(Activity act, int themeId, String imgPath, Report report) {
        super(act, themeId);
        this.imgPath = imgPath;
        this.mReport = report;
        this.act = act;
    }

    /**
     * Runs on the looper of the thread that builds the dialog and ignores the message contents; it
     * only moves the stored bitmap into the view and then plays the tip.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            img.setImageBitmap(mBitmap);
            showToolTip();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_showreportimage);
        ButterKnife.bind(this);

        // PhotoView pinch zoom is limited to between 0.5x and 5x.
        img.setMinimumScale(0.5f);
        img.setMaximumScale(5f);
        // The file is loaded as a Bitmap through Glide; the result is kept in mBitmap and a
        // message is sent so the view is updated by the handler.
        GlideApp.with(getContext()).asBitmap().load(new File(imgPath)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(final Bitmap resource, final Transition<? super Bitmap> transition) {
                mBitmap = resource;
                mHandler.sendEmptyMessage(0);
            }
        });
    }

    @SuppressWarnings("deprecation")
    void showToolTip() {
        // The tip fades in steps from 0.25 up to fully opaque and back down to 0 over 4 seconds,
        // and is hidden at the end; pressing info plays it again.
        ObjectAnimator oa = ObjectAnimator.ofFloat(tip, "alpha", 0.25f, 1, 0.75f, 0.5f, 0.25f, 0.1f, 0.0f);
        oa.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                tip.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                tip.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {

            }

            @Override
            public void onAnimationRepeat(final Animator animation) {

            }
        });
        oa.setDuration(4000).start();
    }

}
