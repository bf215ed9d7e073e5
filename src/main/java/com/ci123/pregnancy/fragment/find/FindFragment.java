/*
 * Builds a discovery screen with a looping ad banner, a hot-search entry, two "zc" cards, two
 * "brand" cards and a tab strip over a pager of child lists. onCreateView inflates the layout, and
 * initView binds the views, sets up the banner and then calls initData. initData starts two
 * network requests whose main-thread results build the tabs, the popup category grid and the pager
 * adapter, and fill the banner and cards. Tab taps, popup picks and page swipes all go through
 * onTabSelect, which keeps the tab strip, popup grid and pager in step. Every subscription goes
 * into one CompositeDisposable, which is cleared when the view is destroyed.
 */
package com.ci123.pregnancy.fragment.find;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.fragment.find.activity.PreferredSearchActivity;
import com.ci123.pregnancy.fragment.find.activity.PublicTestActivity;
import com.ci123.pregnancy.fragment.find.activity.PublicTestAllActivity;
import com.ci123.pregnancy.fragment.find.adapter.FindPagerAdapter;
import com.ci123.pregnancy.fragment.find.entity.AdList;
import com.ci123.pregnancy.fragment.find.entity.PreferredHome;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;
import com.ci123.pregnancy.fragment.find.other.GlideRoundTransform;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.PopupWindowGrid;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, OnTabSelectListener
,IRecyclerItemOnClickListener<BBSGroupListResponse.Item>, ViewPager.OnPageChangeListener {
    /**
     * Created only after the tab list arrives, so it is null until then; onRefresh and onTabSelect
     * check for that.
     */
    private FindPagerAdapter adapter;
    /**
     * Index of the current tab, written by onTabSelect and read by onRefresh to pick the child
     * fragment to reload.
     */
    private int position = 0;
    /**
     * Passed as the request code when a post detail screen is opened from the banner.
     */
    private static final int LINK_RESULT_CODE = 0;
    private Banner banner;
    private SlidingTabLayout tabLayout;
    private ViewPager pager;

    private ImageView test1Img, test2Img, product1Img, product2Img;
    private TextView test1Txt, test2Txt, product1Txt, product2Txt;
    private TextView testNew1Txt, testNew2Txt, productNew1Txt, productNew2Txt;
    private TextView hotSearchTxt, testTxt, testTagTxt, testSubTxt, productTxt, productSubTxt;
    /**
     * Shared with the banner: the click listener indexes into it, and the image loader receives
     * its elements as the path argument; dealPreferredData replaces it.
     */
    private List<AdList.AdData> ads = new ArrayList<>();
    private List<PreferredTabList.PreferredTab> tabs = new ArrayList<>();

    /**
     * Stays empty until dealPreferredData stores the brand link; onClick ignores taps on the
     * product area while it is empty.
     */
    private String productUrl = "";
    /**
     * Passed to the search screen under "keyWord"; it stays empty until the home data brings a
     * non-empty hot-search key.
     */
    private String keyword = "";
    PopupWindowGrid popupWindowGrid;

    /**
     * Uses clear() rather than dispose() in onDestroyView, so the container stays usable if the
     * view is created again.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find, container, false);
        // initView also starts the data requests, so both requests are in flight by the time the
        // view is returned.
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests so their callbacks never touch views that have been torn down.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    protected void initData() {

        // Work runs on the computation scheduler, and results come back on the main thread because
        // the callback changes views and the pager adapter.
        Disposable d1 = RetrofitFactory.requestServiceOther().getPreferredTabList(1,"0")
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    tabs = ret.data.tag;
                    List<BBSGroupListResponse.Item> list = new ArrayList<>();
                    // index counts every tab, including ones skipped for an empty name, so only
                    // tab 0 can be marked selected, and only if its name is non-empty.
                    int index = 0;
                    for (PreferredTabList.PreferredTab tab : tabs) {
                        BBSGroupListResponse.Item item = new BBSGroupListResponse.Item();
                        if (!TextUtils.isEmpty(tab.name)) {
                            item.name = tab.name;
                            if (index == 0) {
                                item.selected = true;
                            } else {
                                item.selected = false;
                            }
                            list.add(item);
                        }
                        index++;
                    }
                    // The popup list holds only named tabs, but the adapter below receives the
                    // full tabs list.
                    popupWindowGrid.setData(list);
                    adapter = new FindPagerAdapter(getChildFragmentManager(), tabs, this);
                    pager.setAdapter(adapter);
                    // Swipes are routed to onPageSelected, which calls onTabSelect so title sizes
                    // and the stored position follow the page.
                    pager.addOnPageChangeListener(FindFragment.this);
                    tabLayout.setViewPager(pager);
                    pager.setCurrentItem(0);
                }, throwable -> LogUtils.e(throwable));
        compositeDisposable.add(d1);

        // The id comes from the stored "bbs_qq_id" preference, falling back to the user
        // controller's bbs id when the preference is absent.
        Disposable d2 = RetrofitFactory.requestServiceOther().getPreferredHome(SPUtils.getInstance().getString("bbs_qq_id", UserController.instance().getBbsId()))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    dealPreferredData(ret.data);
                }, throwable -> LogUtils.e(throwable));

        compositeDisposable.add(d2);

    }

    private void initView(View view) {
        // The popup must exist before initData runs, because the tab-list callback fills it.
        popupWindowGrid = new PopupWindowGrid(getActivity());
        popupWindowGrid.setIRecyclerItemOnClickListener(FindFragment.this);
        popupWindowGrid.setHint("点击切换分类");
        AppToolBar appToolBar = view.findViewById(R.id.bar_set);
        appToolBar.setTitle(getResources().getString(R.string.preferred));
        AppBarLayout appBarLayout = view.findViewById(R.id.layout_app_bar);
        tabLayout = view.findViewById(R.id.layout_tab);
        ConstraintLayout stickConstraintLayout = view.findViewById(R.id.layout_stick);
        RelativeLayout search = view.findViewById(R.id.layout_search);
        tabLayout.setOnTabSelectListener(this);
        pager = view.findViewById(R.id.pager);
        banner = view.findViewById(R.id.view_banner);
        hotSearchTxt = view.findViewById(R.id.txt_hot_search);
        testTxt = view.findViewById(R.id.txt_test);
        testTagTxt = view.findViewById(R.id.txt_test_tag);
        testSubTxt = view.findViewById(R.id.txt_test_sub);
        productTxt = view.findViewById(R.id.txt_product);
        productSubTxt = view.findViewById(R.id.txt_product_sub);
        test1Img = view.findViewById(R.id.img_test_1);
        test2Img = view.findViewById(R.id.img_test_2);
        test1Txt = view.findViewById(R.id.txt_test_1);
        test2Txt = view.findViewById(R.id.txt_test_2);
        product1Img = view.findViewById(R.id.img_product_1);
        product2Img = view.findViewById(R.id.img_product_2);
        product1Txt = view.findViewById(R.id.txt_product_1);
        product2Txt = view.findViewById(R.id.txt_product_2);
        testNew1Txt = view.findViewById(R.id.txt_test_new_1);
        testNew2Txt = view.findViewById(R.id.txt_test_new_2);
        productNew1Txt = view.findViewById(R.id.txt_product_new_1);
        productNew2Txt = view.findViewById(R.id.txt_product_new_2);

        LinearLayout category = view.findViewById(R.id.layout_category);
        category.setOnClickListener(this);
        search.setOnClickListener(this);
        view.findViewById(R.id.layout_test).setOnClickListener(this);
        view.findViewById(R.id.layout_product).setOnClickListener(this);
        initBanner();
        // Runs last because its callbacks use the pager, tab layout, popup and banner bound above.
        initData();
    }

    private void initBanner() {
        banner.setIndicatorBottomMargin(1);
        banner.setImageLoader(new BannerImageLoader());
        // Starts with the empty ads list; dealPreferredData later supplies real ads and restarts
        // the banner.
        banner.setImages(ads);
        banner.setBannerStyle(7);
        banner.setIndicatorGravity(6);
        // The banner gives a raw position, and the modulo maps it into the list, for example
        // position 5 with 3 ads gives index 2.
        banner.setOnBannerListener(position -> {
            int pos = position % ads.size();
            AdList.AdData item = ads.get(pos);
            // A count request is sent for every click, before any navigation, and its result is
            // ignored.
            Disposable disposable = RetrofitFactory.requestServiceOther().requestAdCount(item.id)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(base -> {

                    });
            compositeDisposable.add(disposable);

            // With an empty url the click only sends the count request. Otherwise a probation-list
            // link opens the full test list, type "1" treats the url as a post id, type "2" opens
            // either a mini program or a web page, and any other type opens the url as is.
            if (!TextUtils.isEmpty(item.url)) {
                if (item.url.contains("mamabbs://probationList")) {
                    Intent goTestIntent = new Intent(getActivity(), PublicTestAllActivity.class);
                    startActivity(goTestIntent);
                } else {
                    Bundle bundle = new Bundle();
                    if ("1".equals(item.type)) {
                        Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                        bundle.putString("id", item.url);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, LINK_RESULT_CODE);
                    } else if ("2".equals(item.type)) {
                        if (item.url.contains("action=goto_miniProgram")) {
                            Uri uri = Uri.parse(item.url);
                            // The mini program target is read from the link's own "appid" and
                            // "path" query parameters.
                            String appid = uri.getQueryParameter("appid");
                            String path = uri.getQueryParameter("path");
                            RouteCenter.navigateToMiniProgram(getContext(), appid, path);
                        } else {
                            // The extra parameters join with "&" when the url already has a query,
                            // so "page?a=1" becomes "page?a=1&m_plat=61&m_site=2", and "page"
                            // becomes "page?m_plat=61&m_site=2".
                            if (item.url.contains("?")) {
                                XWebViewActivity.startActivity(getActivity(), item.url + "&m_plat=61&m_site=2");
                            } else {
                                XWebViewActivity.startActivity(getActivity(), item.url + "?m_plat=61&m_site=2");
                            }
                        }
                    } else {
                        XWebViewActivity.startActivity(getActivity(), item.url);
                    }
                }

            }
        });

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        banner.start();
    }

    /**
     * A null payload leaves every view unchanged. Otherwise it refreshes the banner, search hint,
     * both card groups and the product link, reading exactly two entries from each of zc.data and
     * brand.data.
     */
    private void dealPreferredData(PreferredHome.PreferredData data) {
        if (data != null) {
            // The old list is cleared before the field is pointed at the new one, and the banner
            // is given the new list and restarted so it shows the new ads.
            ads.clear();
            ads = data.ads;
            banner.setImages(ads);
            banner.start();
            // An empty key keeps both the previous keyword and the previous hint text.
            if (!TextUtils.isEmpty(data.search.key)) {
                keyword = data.search.key;
                hotSearchTxt.setText(data.search.key);
            }
            testTxt.setText(data.zc.name);
            testSubTxt.setText(data.zc.desc);
            productTxt.setText(data.brand.name);
            productSubTxt.setText(data.brand.desc);
            test1Txt.setText(data.zc.data.get(0).title);
            test2Txt.setText(data.zc.data.get(1).title);
            product1Txt.setText(data.brand.data.get(0).title);
            product2Txt.setText(data.brand.data.get(1).title);

            // The tag is only ever made visible here, never hidden, so once shown it stays shown
            // on a later load with an empty sub_name.
            if (!"".equals(data.zc.sub_name)) {
                testTagTxt.setText(data.zc.sub_name);
                testTagTxt.setVisibility(View.VISIBLE);
            }

            // All four card images get this height. With 88dp equal to 264px and a 1080px-wide
            // screen, it gives (1080 - 264) / 4 = 204px.
            int height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(88)) / 4;
            ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) test1Img.getLayoutParams();
            p.height = height;
            test1Img.setLayoutParams(p);
            p = (ConstraintLayout.LayoutParams) test2Img.getLayoutParams();
            p.height = height;
            test2Img.setLayoutParams(p);
            p = (ConstraintLayout.LayoutParams) product1Img.getLayoutParams();
            p.height = height;
            product1Img.setLayoutParams(p);
            p = (ConstraintLayout.LayoutParams) product2Img.getLayoutParams();
            p.height = height;
            product2Img.setLayoutParams(p);

            Glide.with(getActivity()).load(data.zc.data.get(0).img).apply(RequestOptions.centerCropTransform()).into(test1Img);
            Glide.with(getActivity()).load(data.zc.data.get(1).img).apply(RequestOptions.centerCropTransform()).into(test2Img);
            Glide.with(getActivity()).load(data.brand.data.get(0).img).apply(RequestOptions.centerCropTransform()).into(product1Img);
            Glide.with(getActivity()).load(data.brand.data.get(1).img).apply(RequestOptions.centerCropTransform()).into(product2Img);

            // A "new" badge is shown only when is_new is exactly 1; any other value hides it.
            testNew1Txt.setVisibility(data.zc.data.get(0).is_new == 1 ? View.VISIBLE : View.GONE);
            testNew2Txt.setVisibility(data.zc.data.get(1).is_new == 1 ? View.VISIBLE : View.GONE);
            productNew1Txt.setVisibility(data.brand.data.get(0).is_new == 1 ? View.VISIBLE : View.GONE);
            productNew2Txt.setVisibility(data.brand.data.get(1).is_new == 1 ? View.VISIBLE : View.GONE);
            productUrl = data.brand.url;
        }
    }

    /**
     * Draws each banner page inside the frame built by createImageView, finding its two children
     * by id.
     */
    public static class BannerImageLoader implements ImageLoaderInterface<View> {
        /**
         * The placeholder and error images are the same drawable, and DiskCacheStrategy.DATA
         * caches the downloaded source data rather than the transformed result.
         */
        private RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_find_default_bg)
                .error(R.drawable.img_find_default_bg)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(new GlideRoundTransform(CiApplication.getInstance().getApplicationContext(),
                        0, 0, 20, 20));

        @Override
        public void displayImage(Context context, Object path, View imageView) {
            if (imageView != null) {
                ImageView img = imageView.findViewById(R.id.img_banner);
                View viewAdv = imageView.findViewById(R.id.ic_adv);
                // The path is one element of the ads list handed to the banner, so the cast relies
                // on the banner only ever receiving AdList.AdData items.
                AdList.AdData data = (AdList.AdData) path;
                boolean isAdv = data.is_adv == 1;
                // With an empty pic no load is started, and the image keeps whatever it was
                // showing, which starts as the default background.
                if (!TextUtils.isEmpty(data.pic)) {
                    // Loading through the application context ties the request to the
                    // application's lifecycle rather than to an activity.
                    Glide.with(CiApplication.getInstance().getApplicationContext())
                            .load(data.pic)
                            .apply(options)
                            .transition(DrawableTransitionOptions.withCrossFade(150))
                            .into(img);
                }
                if (isAdv) {
                    viewAdv.setVisibility(View.VISIBLE);
                } else {
                    viewAdv.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public View createImageView(Context context) {
            // Builds a full-size image with a small ad badge pinned to the bottom-end corner. The
            // ids set here are the ones displayImage looks up.
            FrameLayout layout = new FrameLayout(context);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams1.setMargins(0, 0, 0, 0);

            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);

            ImageView img = new ImageView(context);
            img.setScaleType(ImageView.ScaleType.FIT_XY);
            img.setImageResource(R.drawable.img_find_default_bg);
            img.setId(R.id.img_banner);
            img.setLayoutParams(layoutParams1);

            layout.addView(img);

            ImageView imageView = new ImageView(context);
            imageView.setId(R.id.ic_adv);
            imageView.setImageResource(R.drawable.ic_ad);
            layoutParams2.setMargins(0, 0, ConvertUtils.dp2px(18), ConvertUtils.dp2px(4));
            imageView.setLayoutParams(layoutParams2);
            // Hidden by default; displayImage shows it only for items whose is_adv is 1.
            imageView.setVisibility(View.GONE);

            layout.addView(imageView);

            return layout;
        }
    }


    @Override
    public void onRefresh() {
        if (adapter != null) {
            PreferredFragment fragment = (PreferredFragment) adapter.getItem(position);
            fragment.setPage(1);
            fragment.fetchData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_category:
                // Opens the category grid under the tab strip with the current tab marked.
                popupWindowGrid.attachView(tabLayout, getSelectedIndex());
                break;
            case R.id.layout_test:
                Intent goTestIntent = new Intent(getActivity(), PublicTestActivity.class);
                startActivity(goTestIntent);
                break;
            case R.id.layout_product:
                if (!"".equals(productUrl)) {
                    XWebViewActivity.startActivity(getActivity(), productUrl);
                }
                break;
            case R.id.layout_search:
                Intent goSearchIntent = new Intent(getActivity(), PreferredSearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("keyWord", keyword);
                goSearchIntent.putExtras(bundle);
                startActivity(goSearchIntent);
                break;
            default:
                break;
        }
    }

    private int getSelectedIndex() {
        return tabLayout.getCurrentTab();
    }

    /**
     * Records the index, resizes every tab title, and loads the tab's list only if it has no data
     * yet and is still on page 1, so a tab that was already loaded is not fetched again.
     */
    @Override
    public void onTabSelect(int position) {
        this.position = position;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            String titleText = textView.getText().toString().trim();
            SpannableString spannableString = new SpannableString(titleText);
            // the selected tab title is drawn larger than the others
            if (i == position) {
                // AbsoluteSizeSpan with dip set to true reads 18 and 16 as dp values.
                spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
        if (adapter != null) {
            PreferredFragment fragment = (PreferredFragment) adapter.getItem(position);
            LogUtils.d(fragment.getData().size());
            if (fragment.getData().size() == 0 && fragment.getPage() == 1) {
                fragment.fetchData();
            }
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * The popup reports the picked position, and the pager moves to it with a smooth scroll.
     */
    @Override
    public void onClickListener(@Nullable View view, BBSGroupListResponse.Item data, @Nullable Integer position) {
        popupWindowGrid.dismissPopup();
        pager.setCurrentItem(position, true);
        // Called directly as well, because ViewPager raises no page-selected event when the picked
        // page is already current.
        onTabSelect(position);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps title sizes, the stored position and lazy loading in step when the user swipes
        // pages.
        onTabSelect(position);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
