/*
 * Shows one ultrasound card, with an image sized to the screen and scrollable text, and builds a
 * shareable poster from it. Tapping share asks the parent fragment for storage permission with
 * request code 23 and sets isCurrentRequestFragment, so the parent forwards the result only to
 * this card. The forwarded result goes through MPermissions to requestStorageGranted or
 * requestStorageDenied. A grant draws the image, the parent's toolbar title and the card text onto
 * one bitmap, saves it to a temp file and opens ShareFragment with that path.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ci123.common.share.ShareEntity;
import com.ci123.common.share.ShareFragment;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.babygrowth.bultrasonic.BUltrasonicEntity;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.lang.ref.SoftReference;

public class NewBUltrasonicCardFragment extends Fragment {

    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.content)
    TextView content;

    /**
     * Filled from the arguments in onCreateView, so it is null before the view exists;
     * requestStorageGranted reads its content.
     */
    private BUltrasonicEntity bUltrasonicEntity;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.shotlayouut)
    LinearLayout shotlayouut;
    /**
     * Set on the share tap and cleared in both permission callbacks; the parent checks it to pick
     * which card gets the permission result, since several cards can be alive at once.
     */
    private boolean isCurrentRequestFragment = false;
    /**
     * The entity travels as a Serializable argument under the same key that onCreateView reads
     * back.
     */
    public static NewBUltrasonicCardFragment newInstance(BUltrasonicEntity bUltrasonicEntity) {

        Bundle args = new Bundle();
        NewBUltrasonicCardFragment fragment = new NewBUltrasonicCardFragment();
        args.putSerializable("bUltrasonicEntity", bUltrasonicEntity);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.item_bultrasonic_card,null);
        ButterKnife.bind(this,v);
        bUltrasonicEntity = (BUltrasonicEntity) getArguments().getSerializable("bUltrasonicEntity");
        // Image width is the screen width minus 50dp, and the height keeps a 600:450 ratio; on a
        // 1080 px screen at density 3, 50dp is 150 px, so width is 930 and height is 930/600*450 =
        // 697.5, truncated to 697.
        int width = getResources().getDisplayMetrics().widthPixels- (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50,getResources().getDisplayMetrics());
        int height = (int) ((float)width/600f*450f);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
        // Glide loads at exactly the computed size with center crop; the target checks imageView
        // for null before setting the drawable, then clears the background.
        GlideApp.with(getActivity())
                .load(bUltrasonicEntity.getImgPath())
                .override(width,height)
                .centerCrop()
                .dontAnimate()
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (imageView != null) {
                            imageView.setImageDrawable(resource);
                            imageView.setBackgroundDrawable(null);
                        }
                    }
                });
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        content.setText(bUltrasonicEntity.getContent());
        ViewClickHelper.durationDefault(share, (view) -> {
            // The request goes through the parent fragment, whose onRequestPermissionsResult
            // forwards the outcome; with no parent the tap does nothing and the flag stays unset.
            if (getParentFragment() != null) {
                isCurrentRequestFragment = true;
                getParentFragment().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},23);
            }
        });
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the poster from top to bottom: the logo, then a white panel holding the centred
     * title, the centred week line, the scaled shotView and the body text, then the bottom bitmap.
     * The canvas width is the background bitmap's width, and every vertical offset is a running
     * sum of the heights above it.
     */
    void shareScreenshot(View shotView,String week,String text){
        Bitmap logo = Utils.readBitMap(getActivity(), R.drawable.sharelogo);
        Bitmap bottom = Utils.readBitMap(getActivity(), R.drawable.qrcode_bottom_b);
        Bitmap background = Utils.readBitMap(getActivity(), R.drawable.bg_recipe_share);
        int width = background.getWidth();
        float contentLeftRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,12,getResources().getDisplayMetrics());
        float titletopMargom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,getResources().getDisplayMetrics());
        float titleWeekMargom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,17,getResources().getDisplayMetrics());
        float itemunum = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,getResources().getDisplayMetrics());
        float itemnum = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15,getResources().getDisplayMetrics());
        float topnum = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,30,getResources().getDisplayMetrics());
        float ellwidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,18,getResources().getDisplayMetrics());
        float imgwidth = width - 2 * contentLeftRightMargin;
        TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19,getResources().getDisplayMetrics()));
        textPaint.setColor(Color.parseColor("#404040"));
        textPaint.setFakeBoldText(true);
        StaticLayout staticLayout = new StaticLayout(getResources().getString(R.string.babygrowlook), textPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);

        TextPaint weekPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        weekPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,getResources().getDisplayMetrics()));
        weekPaint.setColor(Color.parseColor("#404040"));
        StaticLayout weekLayout = new StaticLayout(week, weekPaint, width, Layout.Alignment.ALIGN_CENTER, 1.0F, 0.0F, true);

        // shotView is scaled to fit the panel width less ellwidth on each side; with a 1080 px
        // background at density 3 that is 1080 - 72 - 108 = 900 px, so a 930 px view gets a ratio
        // of about 0.968 and a 697 px height becomes about 674.
        float ratio = (imgwidth-2*ellwidth)/shotView.getWidth();
        float imgHeight = shotView.getHeight() * ratio;


        TextPaint textPaint2 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        textPaint2.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,getResources().getDisplayMetrics()));
        textPaint2.setColor(Color.parseColor("#404040"));
        // Body text wraps at the same inner width the image uses and adds 8dp of extra spacing
        // between lines.
        StaticLayout staticLayout2 = new StaticLayout(text, textPaint2, (int) (imgwidth-2*ellwidth), Layout.Alignment.ALIGN_NORMAL, 1.0F, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,getResources().getDisplayMetrics()), true);

        // contentHeight must sum the same pieces in the same order as the translate calls below,
        // or the white panel and the bottom bitmap will not line up with the drawn content.
        float contentHeight = staticLayout.getHeight() + titletopMargom + titleWeekMargom + weekLayout.getHeight() + itemunum + imgHeight + itemnum + staticLayout2.getHeight() + topnum;

        int height = logo.getHeight() + (int) contentHeight + bottom.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The background is stretched over the whole poster height, while the logo sits at the top
        // left at its natural size.
        canvas.drawBitmap(background, null, new RectF(0, 0, width, height), null);
        canvas.drawBitmap(logo, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);

        // The white panel runs from the logo's bottom edge down by contentHeight, inset by
        // contentLeftRightMargin on both sides.
        canvas.drawRect(contentLeftRightMargin, logo.getHeight(), contentLeftRightMargin + imgwidth, logo.getHeight() + contentHeight, paint);
        canvas.save();
        // Each save/translate/restore pair moves the origin to the top of a block so the layout
        // draws at 0,0; the title layouts use the full width at x 0 so they centre, while the
        // image and body text start at imgx.
        canvas.translate(0, logo.getHeight() + titletopMargom);
        staticLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(0, logo.getHeight() + titletopMargom + staticLayout.getHeight() + titleWeekMargom);
        weekLayout.draw(canvas);
        canvas.restore();
        float imgx = contentLeftRightMargin+ellwidth;
        canvas.save();
        canvas.translate(imgx, logo.getHeight() + titletopMargom + staticLayout.getHeight() + titleWeekMargom + weekLayout.getHeight() + itemunum);
        // Scaling after translating lets the view draw at its own size while ending up ratio times
        // smaller on the poster.
        canvas.scale(ratio, ratio);
        shotView.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(imgx, logo.getHeight() + titletopMargom + staticLayout.getHeight() + titleWeekMargom + weekLayout.getHeight() + itemunum + imgHeight + itemnum);
        staticLayout2.draw(canvas);
        canvas.restore();
        canvas.drawBitmap(bottom, 0, height - bottom.getHeight(), null);
        // Only the file path goes on to ShareFragment, which is shown as an image share with
        // refresh and paste hidden, so all four bitmaps are recycled once the file is written.
        File file = Utils.getOutputMediaFile(Utils.getTempFileDirStr());
        Utils.savePic(bitmap, file.getPath());
        logo.recycle();
        bottom.recycle();
        background.recycle();
        bitmap.recycle();

        ShareEntity mShareEntity = new ShareEntity();
        mShareEntity.setImage(true);
        mShareEntity.setImageUrl(file.getAbsolutePath());
        mShareEntity.setShowRefresh(false);
        mShareEntity.setShowPaste(false);
        ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
        mShareFragment.show(getChildFragmentManager(),"ShareFragment");
    }
    public boolean isCurrentRequestFragment(){
        return isCurrentRequestFragment;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions routes the result to the method annotated with its request code before the
        // default handling runs.
        MPermissions.onRequestPermissionsResult(this,requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(23)
    public void requestStorageGranted(){
        // Clearing the flag first keeps later results meant for other cards from being forwarded
        // here.
        isCurrentRequestFragment = false;


        UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.B_Can_Share,null);
        // The parent must be a NewbUltrasonicFragment; its toolbar title, set on page selection,
        // becomes the week line, and the rendered imageView becomes the poster's picture.
        shareScreenshot(imageView,((NewbUltrasonicFragment)getParentFragment()).getTitle(),bUltrasonicEntity.getContent());

    }

    @PermissionDenied(23)
    public void requestStorageDenied(){
        // A denial only clears the flag and shows a short toast.
        isCurrentRequestFragment = false;
        ToastUtils.showShort(R.string.request_storage_permission);
    }

}
