/*
 * One page of the baby-size pager. onCreateView reads the page's BabySizeEntity from its arguments
 * and sizes the header image to 600:450 of the screen width minus 50dp before loading it with
 * Glide. It then builds a two-style fruit and description label on an IO thread and fills in
 * length, weight and info. Tapping share makes the parent fragment request storage permission with
 * code 23 and marks this page as the requester. MPermissions routes the result to
 * requestStorageGranted or requestStorageDenied, which clear that mark. A grant composes a poster
 * in shareScreenshot, saves it to a temp file and opens ShareFragment on it.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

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
import android.support.v7.widget.CardView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.ScrollingMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.ci123.pregnancy.activity.babygrowth.babysize.BabySizeEntity;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.util.ViewClickHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 宝宝大小单个页面
 */

public class NewBabySizeCardFragment extends Fragment{

    /**
     * 卡片的大小view
     */
    @BindView(R.id.size)
    TextView size;
    /**
     * 卡片长度
     */
    @BindView(R.id.length)
    TextView length;
    /**
     * 卡片重量
     */
    @BindView(R.id.weight)
    TextView weight;
    /**
     * 卡片描述
     */
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.cardview)
    CardView cardview;
    /**
     * 标题图
     */
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    /**
     * Its click handler starts the permission request that leads to sharing.
     */
    @BindView(R.id.share)
    ImageView share;

    @BindView(R.id.shotlayouut)
    LinearLayout shotlayouut;
    /**
     * Read from the arguments in onCreateView; null before that runs.
     */
    private BabySizeEntity babySizeEntity;
    /**
     * True from the share tap until a grant or denial arrives; exposed by isCurrentRequestFragment
     * so the requesting page can be told apart.
     */
    private boolean isCurrentRequestFragment = false;

    /**
     * 创建单个页面
     * @param babySizeEntity 宝宝大小model
     * @return NewBabySizeCardFragment
     */
    public static NewBabySizeCardFragment newInstance(BabySizeEntity babySizeEntity){
        // Stores the entity as a Serializable argument, so a recreated fragment can read it back
        // in onCreateView.
        NewBabySizeCardFragment newBabySizeCardFragment = new NewBabySizeCardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("babySizeEntity",babySizeEntity);
        newBabySizeCardFragment.setArguments(bundle);
        return newBabySizeCardFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's layout_ attributes are not applied
        // against the container.
        View view = inflater.inflate(R.layout.item_babysize_card,null);
        ButterKnife.bind(this,view);
        babySizeEntity = (BabySizeEntity)getArguments().getSerializable("babySizeEntity");
         int imageHeight;
         int imageWidth;
        // Example: 1080 px wide at density 3, 50dp is 150 px, so imageWidth is 930. The float
        // division on the next line then gives 930/600*450 = 697.5, truncated to 697. Integer
        // division would have given 1*450.
        imageWidth = getResources().getDisplayMetrics().widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        /**
         * 按600:450的比例计算图片高度
         */
        imageHeight = (int) (((float)imageWidth / 600) * 450);
        // Assumes the image's parent is a RelativeLayout, or the cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        imageView.setLayoutParams(params);
        // Loads at exactly the computed size with center crop. The custom target sets the drawable
        // only while imageView is non-null and clears the placeholder background.
        GlideApp.with(getActivity()).load(babySizeEntity.getImage()).override(imageWidth,imageHeight).centerCrop().dontAnimate().into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if(imageView != null){
                    imageView.setImageDrawable(resource);
                    imageView.setBackgroundDrawable(null);
                }
            }
        });
        // Label text is fruit, one space, then describe; the span ranges below index into this
        // string.
        SpannableString spanString = new SpannableString(babySizeEntity.getFruit() + " " + babySizeEntity.getDescribe());

        // Runs on the IO scheduler and delivers on the main thread. Example: with a fruit of
        // length 2 and a describe of length 5, the string has length 8. The fruit gets 24dp text
        // on 0..2, describe gets 12dp text on 3..8, and the space at 2 keeps the default style.
        Observable.just(spanString).map(spannableString -> {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#404040"));
            spannableString.setSpan(foregroundColorSpan, 0, babySizeEntity.getFruit().length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
            spannableString.setSpan(foregroundColorSpan2, spannableString.length() - babySizeEntity.getDescribe().length(),
                    spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(24, true);
            spannableString.setSpan(sizeSpan, 0, babySizeEntity.getFruit().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(12, true);
            spannableString.setSpan(sizeSpan2, spannableString.length() - babySizeEntity.getDescribe().length(),
                    spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            return spannableString;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SpannableString>() {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SpannableString spannableString) {
                        // Skips the update if the bound field is null by the time the result
                        // arrives.
                        if(size != null){
                            size.setText(spannableString);
                        }
                    }
                });
        // The unit string is appended straight after the number, for example the length value
        // followed by the mm_en text.
        length.setText(babySizeEntity.getLength() + getContext().getString(R.string.mm_en));
        weight.setText(babySizeEntity.getWeight() + getContext().getString(R.string.g)  );
        content.setText(babySizeEntity.getInfo());
        // Lets long info text scroll inside its own view.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        ViewClickHelper.durationDefault(share, view1 -> {

            // The request goes through the parent fragment; with no parent, the tap does nothing
            // and the flag stays false.
            if(getParentFragment() != null){
                isCurrentRequestFragment = true;
                getParentFragment().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},23);
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Draws a share poster whose width is the background bitmap's width. The logo is at the top,
     * followed by a white card holding the title, the week text, shotView scaled to fit and the
     * body text, with the bottom bitmap last. The result is saved to a temp file and passed to
     * ShareFragment by path.
     */
    void shareScreenshot(View shotView, String week, String text) {


        Bitmap logo = Utils.readBitMap(getActivity(), R.drawable.sharelogo);
        Bitmap bottom = Utils.readBitMap(getActivity(), R.drawable.qrcode_bottom_babysize);
        Bitmap background = Utils.readBitMap(getActivity(),R.drawable.bg_recipe_share);

        // 布局变量
        int width = background.getWidth();
        // All gaps are dp or sp converted to pixels with the current display metrics, so the
        // layout scales with density.
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        float topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        float textGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,17, getResources().getDisplayMetrics());

        float topTextImgGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        float bottomTextImgGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        float bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());

        float shotViewLeftRightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        // White card width: the poster width minus a 12dp margin on each side.
        float contentWidth = width - margin * 2;
        // 标题
        TextPaint titleTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        titleTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
        titleTextPaint.setColor(Color.parseColor("#404040"));
        titleTextPaint.setFakeBoldText(true);
        // Title and week lines use the full poster width and are centered, so they sit centered
        // over the white card.
        StaticLayout titleLayout = new StaticLayout( getResources().getString(R.string.babyhowbig),
                titleTextPaint,
                width,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                true);
        // 孕周
        TextPaint titleWeekPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        titleWeekPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        titleWeekPaint.setColor(Color.parseColor("#404040"));
        StaticLayout titleWeekLayout = new StaticLayout( week,
                titleWeekPaint,
                width,
                Layout.Alignment.ALIGN_CENTER,
                1.0f,
                0.0f,
                true);
        // 截图
        float shotViewShotWidth = contentWidth - shotViewLeftRightMargin * 2;
        // The scale fits shotView into the card width minus 18dp on each side. Example: a card of
        // 1000 px at density 3 leaves 892 px; a 930 x 697 view gives a rate of about 0.959 and a
        // height of about 668.5. The card's total height sums the margins, both text layouts, the
        // scaled shot, the body text and the gaps. The poster height adds the logo and bottom
        // bitmaps to that.
        float shotViewShotHeightRate = shotViewShotWidth / shotView.getWidth();
        float shotViewShotHeight = shotView.getHeight() * shotViewShotHeightRate;
        // 文字
        TextPaint contentTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        contentTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        contentTextPaint.setColor(Color.parseColor("#404040"));
        // The body text wraps to the scaled shot's width and adds 8dp of extra line spacing.
        StaticLayout contentLayout = new StaticLayout( text,
                contentTextPaint,
                (int)shotViewShotWidth,
                Layout.Alignment.ALIGN_NORMAL,
                1.0f,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                true);
        // 内容总高度
        float totalContextHeight =  topMargin +
                titleLayout.getHeight() +
                textGap +
                titleWeekLayout.getHeight() +
                topTextImgGap +
                shotViewShotHeight +
                bottomTextImgGap +
                contentLayout.getHeight() +
                bottomMargin;
        // 图片总高度
        int height = logo.getHeight() + (int)totalContextHeight + bottom.getHeight();

        // 开始绘制图片
        Bitmap returnBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        // The background bitmap is stretched over the whole poster, and the logo is drawn unscaled
        // at the top-left.
        Canvas canvas = new Canvas(returnBitmap);
        // 背景
        canvas.drawBitmap(background,null, new RectF(0,0,width,height),null);
        // 顶部logo
        canvas.drawBitmap(logo, 0, 0, null);
        // 白色背景
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white card runs from the logo's bottom down through the summed content height, so
        // the bottom bitmap lands right below it.
        canvas.drawRect(margin, logo.getHeight(), margin + contentWidth, totalContextHeight + logo.getHeight(), paint);
        // 标题
        float y = logo.getHeight() + topMargin;
        // y advances through the blocks in the same order and by the same amounts as the height
        // sum, so each block falls inside the white card. Each save/translate/restore keeps
        // offsets from adding up.
        canvas.save();
        canvas.translate( 0, y);
        titleLayout.draw(canvas);
        canvas.restore();
        // 孕周
        y += (titleLayout.getHeight() + textGap);
        canvas.save();
        canvas.translate( 0, y);
        titleWeekLayout.draw(canvas);
        canvas.restore();
        // 截图
        float x = margin + shotViewLeftRightMargin;
        y += (titleWeekLayout.getHeight() + topTextImgGap);
        canvas.save();
        canvas.translate( x, y);
        // Scaling the canvas before draw makes the view render at the fitted width without
        // producing a separate bitmap.
        canvas.scale(shotViewShotHeightRate,shotViewShotHeightRate);
        shotView.draw(canvas);
        canvas.restore();
        // 文字
        y += (shotViewShotHeight + bottomTextImgGap);
        canvas.save();
        canvas.translate( x, y);
        contentLayout.draw(canvas);
        canvas.restore();

        // 底部二维码
        canvas.drawBitmap(bottom, 0, height - bottom.getHeight(), null);

        // A null file shows a toast and nothing is shared. Otherwise the poster is saved, the four
        // bitmaps are recycled, and a share sheet limited to the image opens in this fragment's
        // child manager.
        File shotImage = Utils.getOutputMediaFile(Utils.getTempFileDirStr());
        if(null == shotImage) {
            ToastUtils.showShort("存储卡挂载失败");
        } else {
            Utils.savePic(returnBitmap, shotImage.getPath());
            logo.recycle();
            bottom.recycle();
            background.recycle();
            returnBitmap.recycle();
            ShareEntity mShareEntity = new ShareEntity();
            mShareEntity.setImage(true);
            mShareEntity.setImageUrl(shotImage.getAbsolutePath());
            mShareEntity.setShowRefresh(false);
            mShareEntity.setShowPaste(false);
            ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
            mShareFragment.show(getChildFragmentManager(), "ShareFragment");
        }
    }


    public boolean isCurrentRequestFragment() {
        return isCurrentRequestFragment;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions dispatches the result through the generated proxy to the annotated methods
        // for code 23.
        MPermissions.onRequestPermissionsResult(this,requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 已经取得分享权限
     */
    @PermissionGrant(23)
    public void requestStorageGranted(){
        // Clears the requester flag and sends the Baby_Size_Share event. It then shares a poster
        // of the header image, with the parent's title as the week text and the entity's info as
        // the body. The parent must be a NewBabySizeFragment, or the cast fails.
        isCurrentRequestFragment = false;
        UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Baby_Size_Share,null);
        shareScreenshot(imageView,((NewBabySizeFragment)getParentFragment()).getTitle(), babySizeEntity.getInfo());
    }

    /**
     * 没有取得分享权限
     */
    @PermissionDenied(23)
    public void requestStorageDenied(){
        // Clears the requester flag and only shows a toast asking for storage permission.
        isCurrentRequestFragment = false;
        ToastUtils.showShort(R.string.request_storage_permission);
    }
}
