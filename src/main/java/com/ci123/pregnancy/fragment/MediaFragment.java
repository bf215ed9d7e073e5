/*
 * Shows one page of baby multimedia content chosen by position: a cropped image with dots placed
 * over it, a tooltip for the selected dot, a circular thumbnail and a play button. onCreateView
 * inflates the layout and looks up the views. The container's first pre-draw, once its height is
 * known, then runs setinfo to load the image and place the dots. The dot handlers share the path,
 * toolTip and toolTipView fields, so the last selected dot decides which asset showBigPic opens
 * and which tooltip is removed next.
 */
package com.ci123.pregnancy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ci123.common.dialog.ShowBigPicDialog;
import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.loading.LoadingListener;
import com.ci123.common.supertooltips.ToolTip;
import com.ci123.common.supertooltips.ToolTipRelativeLayout;
import com.ci123.common.supertooltips.ToolTipView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.MediaPlay;
import com.ci123.pregnancy.bean.BabyMultimediaData;
import com.ci123.pregnancy.bean.PointData;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.ImageUtils;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ScreenHelper;
import com.ci123.recons.util.ViewClickHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MediaFragment extends BaseFragment implements LoadingListener, ViewTreeObserver.OnPreDrawListener, View.OnClickListener {

    /**
     * Zero-based page index; setinfo asks BabyMultimediaData for position + 1.
     */
    private int position = 0;
    private View v;

    private LoadingLayout netlayout;
    private ViewGroup container ;

    /**
     * Set in setinfo to the container height divided by 504; dot coordinates are multiplied by it.
     */
    private float density;
    private Context context;

    private ToolTipRelativeLayout tiplayout;
    private ToolTip toolTip;
    private ToolTipView toolTipView;
    private ImageView image;

    private ImageView bottomplay;
    private String videoPath;
    private ImageView thumb;
    /**
     * Asset-relative picture path of the selected dot, used by showBigPic; it stays null until a
     * checked dot or a click sets it.
     */
    private String path;




    private RelativeLayout bottomlayout;
    /**
     * Holds every dot view created by setinfo, so a click can reset all of them to the unselected
     * drawable.
     */
    private ArrayList<ImageView> imageList = new ArrayList<> ();

    private ImageView showTipImage;

    public int getPosition () {
        return position;
    }

    public void setPosition (int position) {
        this.position = position;
    }

    public static MediaFragment newInstance (int position) {
        MediaFragment fragment = new MediaFragment ();
        fragment.setPosition (position);
        return fragment;
    }

    /**
     * The loading layout's retry runs setinfo directly, without waiting for a pre-draw pass.
     */
    @Override
    public void reLoad () {
        setinfo ();
    }

    @Override
    public void openNet () {

    }

    private void attachToContext (Context context) {
        this.context = context;
    }

    @Override
    public void onAttach (Activity activity) {
        // Both overloads store the context; this one does so only below Android M, while the
        // Context overload does so on every level.
        super.onAttach (activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            attachToContext (activity);
        }
    }

    @Override
    public void onAttach (Context context) {
        super.onAttach (context);
        attachToContext (context);
    }


    @Override
    public void onSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState (outState);
        // Saved so the page index survives recreation, because newInstance sets it as a field
        // rather than in arguments.
        outState.putInt ("position",position);
    }

    @Nullable
    @Override
    public View onCreateView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate (R.layout.item_media,null);
        ButterKnife.bind(this,v);
        // 恢复保存的位置
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt ("position");
        }
        findview ();
        return v;
    }

    private void findview () {
        container= (ViewGroup) v.findViewById (R.id.container);
        netlayout = (LoadingLayout) v.findViewById (R.id.netlayout);
        tiplayout = (ToolTipRelativeLayout) v.findViewById (R.id.tiplayout);
        image = (ImageView) v.findViewById (R.id.image);
        bottomplay = (ImageView) v.findViewById (R.id.bottomplay);
        thumb = (ImageView) v.findViewById (R.id.thumb);
        bottomlayout = (RelativeLayout) v.findViewById (R.id.bottomlayout);
        ViewClickHelper.durationDefault (bottomplay,this);
        ViewClickHelper.durationDefault (thumb,this);

        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) bottomlayout.getLayoutParams();
        // Raises the bottom bar by the action bar and navigation bar heights added together;
        // context must be an Activity here or the cast fails.
        params.bottomMargin = BarUtils.getActionBarHeight ((Activity) context)+ ScreenHelper.getNavigationBarHeight (context);
        bottomlayout.setLayoutParams (params);

        netlayout.setLoadingListener (this);
        // The container has no measured height right after inflation, so setup waits for the
        // pre-draw pass.
        container.getViewTreeObserver ().addOnPreDrawListener (this);
    }

    @Override
    public void onStart () {
        super.onStart ();
    }

    @Override
    public boolean onPreDraw () {
        // The listener removes itself first so setinfo runs once, not on every frame; returning
        // true lets the frame draw.
        container.getViewTreeObserver ().removeOnPreDrawListener(this);
        setinfo ();
        return true;
    }

    private void setinfo () {
        int mH = container.getHeight ();
        Utils.Log("onPreDraw height=>"+mH);
        // Example: a 1008-pixel container gives density 2, so a dot at P_x 100 with a
        // 40-pixel-wide bitmap is placed at x = 100 * 2 - 20 = 180.
        density= mH/504f;
        final BabyMultimediaData babyMultimediaData= BabyMultimediaData.getBabyMultimediaData (context,position+1);
        videoPath = babyMultimediaData.getVideo ();
        //设置图片
        GlideApp.with (context)
                .load (babyMultimediaData.getImage ())
                .listener (new RequestListener<Drawable>() {
                  @Override
                  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    netlayout.showServiceError(true);
                    // Returning false in either callback leaves Glide to finish its normal
                    // handling, so on success the drawable is still set on image.
                    return false;
                  }

                  @Override
                  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The content is shown and the loading layout hidden only after the image
                    // arrives.
                    container.setVisibility(View.VISIBLE);
                    netlayout.setVisibility(View.GONE);
                    return false;
                  }
                })
                .centerCrop ()
                .dontAnimate ()
                .into (image);
        //设置图片 end
        //加载点
        for (int i = 0;i<babyMultimediaData.getPointDatAlist ().size ();i++){
            final PointData pointData= babyMultimediaData.getPointDatAlist ().get (i);
            //处理点
            ImageView image = new ImageView (context);
            Bitmap bitmap = null;
            if (pointData.isChecked ()){
                //选中
                bitmap= BitmapFactory.decodeResource (context.getResources (), R.drawable.mediadot_selected);
                // Kept so the delayed tooltip is anchored to the checked dot.
                showTipImage = image;
                // The checked dot's tooltip is built only once the dot is attached to the window,
                // because it is anchored to that view.
                image.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                  @Override
                  public void onViewAttachedToWindow(View v) {
                    try {
                      if(toolTipView != null)
                        toolTipView.remove();
                      toolTip = new ToolTip ()
                              .withText (pointData.getContent ())
                              .withTextColor (Color.WHITE)
                              .withColor (context.getResources ().getColor (R.color.media_text_bg));
                      // setUpside receives true when the tooltip's T_y is less than the point's
                      // P_y.
                      toolTip.setUpside (pointData.getT_y () < pointData.getP_y ());
                      if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                        toolTip.withAnimationType (ToolTip.AnimationType.NONE);
                      } else {
                        toolTip.withAnimationType (ToolTip.AnimationType.FROM_MASTER_VIEW);
                      }
                      // 延迟1秒显示 point 内容
                      image.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          toolTipView = tiplayout.showToolTipForView(toolTip, showTipImage);
                        }
                      }, 1000);

                    }catch (Exception e){
                      e.printStackTrace();
                    }
                  }

                  @Override
                  public void onViewDetachedFromWindow(View v) {

                  }
                });
                // The checked dot's pid sets the first thumbnail and the big-picture path, both
                // read from the app's assets.
                path="baby"+File.separator+"ci"+pointData.getPid ()+".jpg";
                //缩略图
                GlideApp.with(context).load("file:///android_asset/"+path).dontAnimate().into(thumb);
            }else{
                //未选中
                bitmap= BitmapFactory.decodeResource (context.getResources (), R.drawable.mediadot_normal);
            }
            image.setImageBitmap (bitmap);
            //以点图片的中心对准坐标
            int x = (int) (pointData.getP_x () * density - bitmap.getWidth () / 2);
            int y = (int) (pointData.getP_y () * density - bitmap.getHeight () / 2);
            image.setX (x);
            image.setY (y);
            image.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick (View v) {
                    Utils.Log("image OnClickListener");
                    // A click moves path to this dot, so showBigPic opens the picture now shown as
                    // a circular thumbnail sized by mediaithumbW.
                    path = "baby"+File.separator+"ci"+pointData.getPid ()+".jpg";
                    try {
                        // If the asset is missing, IOException is only printed and the thumbnail
                        // keeps its previous picture.
                        thumb.setImageBitmap(ImageUtils.createCircleImage(BitmapFactory.decodeStream(context.getResources().getAssets().open(path)), context.getResources().getDimensionPixelSize(R.dimen.mediaithumbW)));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    //重置所有点为未选中
                    for (ImageView imageView:imageList){
                        imageView.setImageResource (R.drawable.mediadot_normal);
                    }
                    ((ImageView)v).setImageResource (R.drawable.mediadot_selected);
                    toolTip= new ToolTip ()
                            .withText (pointData.getContent ())
                            .withTextColor (Color.WHITE)
                            .withColor (context.getResources ().getColor (R.color.media_text_bg));
                    toolTip.setUpside (pointData.getT_y ()<pointData.getP_y ());
                    if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
                        toolTip.withAnimationType (ToolTip.AnimationType.NONE);
                    } else {
                        toolTip.withAnimationType (ToolTip.AnimationType.FROM_MASTER_VIEW);
                    }

                    // Removes the earlier tooltip, the checked dot's one included, before
                    // anchoring a new tooltip to the clicked dot.
                    if (toolTipView != null){
                        toolTipView.remove ();
                        toolTipView = null;
                    }
                    toolTipView = tiplayout.showToolTipForView (toolTip,v);
                }
            });
            // Dots become children of tiplayout, so setX and setY place them in that layout's
            // coordinates.
            imageList.add (image);
            tiplayout.addView (image);
        }

    }

    void playVideo () {
        UmengEvent.sendEvent (context, UmengEvent.EventType._3DVideo_Play,null);
        Intent intent = new Intent (context, MediaPlay.class);
        // videoPath comes from the latest setinfo; MediaPlay receives it under the key videoPath.
        intent.putExtra ("videoPath",videoPath);
        context.startActivity (intent);
    }

    void showBigPic () {
        // Opens the current path from assets in a full-screen dialog style.
        ShowBigPicDialog dialog = new ShowBigPicDialog (context, R.style.Style_Full_Dialog,path,"assets");
        dialog.show ();
    }


    @Override
    public void onClick (View v) {
        // Both views were registered through ViewClickHelper.durationDefault in findview; clicks
        // from any other id do nothing.
        switch (v.getId ()){
            case R.id.bottomplay:
                playVideo ();
                break;
            case R.id.thumb:
                showBigPic ();
                break;
        }
    }
}
