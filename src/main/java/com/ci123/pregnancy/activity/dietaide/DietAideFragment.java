/*
 * Shows one month's diet page inside the DietAide pager. The page has four tool banners that open
 * web pages, a subject block, a meal tab bar with an animated indicator, and one hidden child
 * fragment per meal tab. onCreateView binds the layout and builds the presenter through init. The
 * overridden view callbacks (initRecipes, addRecipes, addBanner, addSubject, hideSubject,
 * finishInflater, setIndicatorLocation) fill the page and bannerEntities, which the banner click
 * methods then read by index. A screenshot event makes the page that is on screen compose and
 * share an image of its content.
 */
package com.ci123.pregnancy.activity.dietaide;

import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ci123.common.share.ShareEntity;
import com.ci123.common.share.ShareFragment;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.dietaide.entity.BannerEntity;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.FragmentDietaideBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DietAideFragment extends BaseFragment implements DietAideFragmentView,OnTabSelectListener, View.OnClickListener {
    private DietAideFragmentPresent mDietAideFragmentPresent;

    private FragmentDietaideBinding mDataBinding;

    /**
     * Filled by addBanner and empty until then. A banner tap before that reaches get(i) with no
     * entry, which throws; the click method catches and prints the exception and opens nothing.
     */
    private List<BannerEntity> bannerEntities = new ArrayList<>();
    /**
     * Banner view ids in server order: entry i of bannerEntities is shown in, and opened from, the
     * view banners[i].
     */
    private int[] banners = {R.id.eat, R.id.symptomdiet, R.id.addnutri, R.id.movierecipes};

    private int[] bannerImages = {R.drawable.icon_eat, R.drawable.icon_dietaide_symptom, R.drawable.icon_dietaide_nutrition, R.drawable.icon_dietaide_video};

    /**
     * Meal tab to select once the page has inflated, taken from the "time" argument.
     */
    private int currentTab;
    private boolean hasFetchData;

    /**
     * Tag prefix for the meal child fragments, giving tags DietAide0, DietAide1 and so on.
     */
    private String prefix = "DietAide";

    /**
     * Multiplied by the indicator's travel in pixels to give the animation length in milliseconds.
     */
    private float MILLISECONDS_PER_INCH = 0.5f;//每英寸的速度

    /**
     * Opens the first banner's URL full screen in the web view activity.
     */
    public void eat(){
        try{
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(getActivity());
            xWebEntity.setUrl(bannerEntities.get(0).getUrl());
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the second banner's URL full screen.
     */
    public void symptomdiet(){
        try{
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(getActivity());
            xWebEntity.setUrl(bannerEntities.get(1).getUrl());
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the third banner's URL full screen.
     */
    public void addnutri(){
        try{
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(getActivity());
            xWebEntity.setUrl(bannerEntities.get(2).getUrl());
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the fourth banner's URL with the menu hidden and without setting the full-screen flag.
     */
    public void movierecipes(){
        try{
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(getActivity());
            xWebEntity.setUrl(bannerEntities.get(3).getUrl());
            xWebEntity.setShowMenu(false);
            XWebViewActivity.startActivity(xWebEntity);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void hideSubject() {
        mDataBinding.contentcontainer.setVisibility(View.GONE);
    }


    private boolean viewCreated;

    /**
     * Packs the pager position, meal time, combine value and page title as arguments, which
     * onCreateView, init and the screenshot handler read later.
     */
    public static DietAideFragment newInstance(int position, int time, int combine, String title) {
        DietAideFragment DietAideFragment = new DietAideFragment();
        Bundle b = new Bundle();
        b.putInt("position", position);
        b.putInt("time", time);
        b.putInt("combine", combine);
        b.putString("title", title);
        DietAideFragment.setArguments(b);
        return DietAideFragment;
    }

    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.SCREENSHOT) {
            // Every page in the pager receives the event. Only the page whose 1-based position
            // argument equals the pager's 0-based current item plus one draws the shot, so page 0
            // answers for position 1. The cast requires the host activity to be DietAide.
            if (((DietAide) getActivity()).currentPosition() + 1 == getArguments().getInt("position"))
                shareScreenshot(mDataBinding.shotlayouut, getArguments().getString("title"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
    }


    /**
     * Builds a share image as wide as the background bitmap: logo on top, a white card holding the
     * title and the given text, the shot view scaled to the card width, and the QR strip at the
     * bottom. The image is written to a temp file before its bitmaps are recycled, and the file
     * path is handed to a ShareFragment.
     */
    void shareScreenshot(View shotView, String month) {
        Bitmap logo = Utils.readBitMap(getActivity(), R.drawable.sharelogo);
        Bitmap bottom = Utils.readBitMap(getActivity(), R.drawable.qrcode_bottom_recipe);
        Bitmap background = Utils.readBitMap(getActivity(), R.drawable.bg_recipe_share);

        int w = background.getWidth();
        float PaddingLeft = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        float topTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        float textTextGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19, getResources().getDisplayMetrics());
        float topTextImgGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        // Card width is the background width minus 12dp on each side.
        float bgW = w - 2 * PaddingLeft;
        TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        titlePaint.setColor(Color.parseColor("#404040"));
        titlePaint.setFakeBoldText(true);
        StaticLayout titleLayout = new StaticLayout(getResources().getString(R.string.pregnancydiet), titlePaint, w, Layout.Alignment.ALIGN_CENTER, 1.F, 0.0F, true);

        TextPaint weekPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        weekPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        weekPaint.setColor(Color.parseColor("#404040"));
        StaticLayout weekLayout = new StaticLayout(month, weekPaint, background.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.F, 0.0F, true);

        float textHeight = titleLayout.getHeight() + topTop
                + textTextGap + weekLayout.getHeight() + topTextImgGap;
        // Scale that fits the view into the card. For example, a 720 px background with 24 px
        // padding gives a 672 px card; a 1080 px wide view then scales by about 0.62, so a 2000 px
        // tall view takes about 1244 px.
        float bgRatio = bgW / shotView.getWidth();
        float contentHeight = textHeight + ((float) shotView.getHeight()) * bgRatio;

        // Total height stacks the logo, text block, scaled view and bottom strip; the background
        // is stretched to this height just below.
        int ScreenShotMinHeight = logo.getHeight() + (int)contentHeight + bottom.getHeight();
        Bitmap canvasBitmap = Bitmap.createBitmap(w, ScreenShotMinHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(canvasBitmap);

        canvas.drawBitmap(background, null, new RectF(0, 0, background.getWidth(), ScreenShotMinHeight), null);
        canvas.drawBitmap(logo, 0, 0, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The white card covers only the text block and starts right under the logo.
        canvas.drawRect(PaddingLeft, logo.getHeight(), PaddingLeft + bgW, textHeight + logo.getHeight(), paint);
        // Each save/translate/restore pair places one layer without moving the others. The title
        // sits topTop below the logo, and the second text sits textTextGap below the title.
        canvas.save();
        canvas.translate(0, logo.getHeight() + topTop);
        titleLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        canvas.translate(0, logo.getHeight() + topTop + titleLayout.getHeight() + textTextGap);
        weekLayout.draw(canvas);
        canvas.restore();
        canvas.save();
        // Translate comes before scale, so the view is drawn at card width from the card's left
        // edge, just below the text block.
        canvas.translate(PaddingLeft, logo.getHeight() + textHeight);
        canvas.scale(bgRatio, bgRatio);
        shotView.draw(canvas);
        canvas.restore();
        // The bottom strip is pinned to the last rows of the image.
        canvas.drawBitmap(bottom, 0, ScreenShotMinHeight - bottom.getHeight(), null);

        File file = Utils.getOutputMediaFile(Utils.getTempFileDirStr());
        // The bitmap is written out before the recycle calls below, because it must still hold its
        // pixels while being saved.
        Utils.savePic(canvasBitmap, file.getPath());
        logo.recycle();
        bottom.recycle();
        background.recycle();
        canvasBitmap.recycle();

        ShareEntity mShareEntity = new ShareEntity();
        mShareEntity.setImage(true);
        mShareEntity.setImageUrl(file.getAbsolutePath());
        mShareEntity.setShowRefresh(false);
        mShareEntity.setShowPaste(false);
        ShareFragment mShareFragment = ShareFragment.newInstance(mShareEntity);
        mShareFragment.show(getChildFragmentManager(), "ShareFragment");

    }


    @Override
    public void onClick(View v) {
        // Sends taps on the four banner views to their opener methods; other ids are ignored.
        switch (v.getId()){
            case R.id.eat:
                eat();
                break;
            case R.id.symptomdiet:
                symptomdiet();
                break;
            case R.id.addnutri:
                addnutri();
                break;
            case R.id.movierecipes:
                movierecipes();
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dietaide, container, false);
        injectLoadingLayout(mDataBinding.loading);

        // Defaults to the first meal tab when the argument is absent.
        currentTab = getArguments().getInt("time", 0);
        mDataBinding.tablayout.setOnTabSelectListener(this);

        // Each banner view is handed to ViewClickHelper with this fragment as the listener.
        ViewClickHelper.durationDefault(mDataBinding.eat, this);
        ViewClickHelper.durationDefault(mDataBinding.symptomdiet, this);
        ViewClickHelper.durationDefault(mDataBinding.addnutri, this);
        ViewClickHelper.durationDefault(mDataBinding.movierecipes, this);

        // The loading state stays until finishInflater calls showSuccess.
        showLoading();
        // init reads the arguments and needs the bound views, so it runs after binding.
        init();
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
    }


    @Override
    public void init() {
        // The presenter gets the page position and the combine value; the meal time stays in
        // currentTab.
        mDietAideFragmentPresent = new DietAideFragmentPresentimpl(this, getArguments().getInt("position"), getArguments().getInt("combine"));
        mDietAideFragmentPresent.onCreate();
    }

    @Override
    public void finishInflater() {
        showSuccess();

        // Posting defers the selection until the main thread has finished its current work. The
        // chosen tab is also passed to the presenter directly, the same call a user tap makes
        // through onTabSelect.
        mDataBinding.tablayout.postDelayed( new Runnable() {
            @Override
            public void run() {
                mDataBinding.tablayout.setCurrentTab(currentTab);
                mDietAideFragmentPresent.onTabSelect(currentTab);
            }
        }, 0);

    }

    @Override
    public Fragment getFragment() {
        return this;
    }


    @Override
    public void initRecipes(ArrayList<CustomTabEntity> tabEntitys) {
        mDataBinding.tablayout.setTabData(tabEntitys);
    }

    @Override
    public void onTabSelect(int position) {
        // User taps on the meal tab bar go straight to the presenter; reselecting a tab does
        // nothing.
        mDietAideFragmentPresent.onTabSelect(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void addRecipes(ArrayList<Fragment> fragments) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment mFragment = fragments.get(i);
                // Each meal fragment is added hidden to fl_change under the tag DietAide plus its
                // index. commitAllowingStateLoss lets the commit go through even after the state
                // has been saved.
                getChildFragmentManager().beginTransaction().add(R.id.fl_change, mFragment, prefix + i).hide(mFragment).commitAllowingStateLoss();
            }
    }

    @Override
    public void addSubject(View item) {
        mDataBinding.contentcontainer.addView(item);
    }

    @Override
    public void onDestroyView() {
        // The flags are reset and the presenter is released before the view goes, so a recreated
        // view starts over through onCreateView and init.
        hasFetchData = false;
        viewCreated = false;
        if (mDietAideFragmentPresent != null) {
            mDietAideFragmentPresent.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void addBanner(List<BannerEntity> bannerEntities) {
        // Kept for the click methods, which read entries by index.
        this.bannerEntities = bannerEntities;
        for (int i = 0; i < bannerEntities.size(); i++) {
            // Entry i fills the view banners[i]; a missing or empty title keeps the layout's own
            // text.
            TextView tv = ButterKnife.findById(mDataBinding.getRoot(), banners[i]);
            String title = bannerEntities.get(i).getTitle();
            if (!TextUtils.isEmpty(title)) {
                tv.setText(title);
            }
            String img = bannerEntities.get(i).getImg();
            // Only non-empty http or https URLs are loaded, and the bitmap becomes the TextView's
            // top drawable. Both listener methods return false, so Glide carries on with its
            // normal handling.
            if (!TextUtils.isEmpty(img) && URLUtil.isNetworkUrl(img)) {
                GlideApp.with(this).asBitmap().load(img).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // submit() calls back on Glide's worker thread, so the icon is set on the main thread.
                        tv.post(() -> tv.setCompoundDrawablesWithIntrinsicBounds(null, new BitmapDrawable(resource), null, null));
                        return false;
                    }
                }).submit();
            }
        }

    }
    @Override
    public void setIndicatorLocation(int position){
        try{
            // Reads CommonTabLayout's private mTabsContainer field by reflection to get the tab
            // views' bounds. Any failure here, such as a missing field or child, is caught and
            // leaves the indicator where it is.
            Field field = CommonTabLayout.class.getDeclaredField("mTabsContainer");
            field.setAccessible(true);
            LinearLayout mTabsContainer = (LinearLayout) field.get(mDataBinding.tablayout);
            int left = mTabsContainer.getChildAt(position).getLeft();
            int right = mTabsContainer.getChildAt(position).getRight();

            float startX = mDataBinding.indicator.getX();
            // Centres the indicator under the tab. A tab from 200 to 400 px with a 40 px indicator
            // gives 200 + (200 - 40) / 2 = 280.
            float endX =  left + (right - left - mDataBinding.indicator.getWidth()) / 2.0F;
            ObjectAnimator anim = ObjectAnimator.ofFloat(mDataBinding.indicator, "X", startX,endX);
            anim.setInterpolator(new DecelerateInterpolator());
            // Duration grows with distance: moving from 80 to 280 px takes 200 × 0.5 = 100 ms.
            anim.setDuration((int) (Math.abs(endX - startX) * MILLISECONDS_PER_INCH));
            anim.start();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
