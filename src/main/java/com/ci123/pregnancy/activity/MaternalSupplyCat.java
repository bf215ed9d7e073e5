/*
 * Shows one supply category: a header with an ad banner, category image, collapsible description
 * and a custom-list toggle, above a sticky-header list of goods loaded page by page. onCreate
 * builds the request URL and header views, then calls loadData. loadData fetches the first page,
 * fills cat and goodsAggregately, and creates the adapter. loadMore moves the page number inside
 * url and appends later pages to that same list. reLoad, called by the loading layout, picks
 * between the two by whether the adapter exists yet. onPreDraw keeps the divider as tall as the
 * description after each layout change.
 */
package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.loading.LoadingListener;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.ad.LocalAd;
import com.ci123.pregnancy.ad.LocalAdListener;
import com.ci123.pregnancy.ad.LoopAd;
import com.ci123.pregnancy.adapter.MaternalSupplyCatAdapter;
import com.ci123.pregnancy.bean.Cat;
import com.ci123.pregnancy.bean.Good;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.io.LocalInventoryHandler;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class MaternalSupplyCat extends BaseActivity implements ViewTreeObserver.OnPreDrawListener, LoadingListener,LocalAdListener {
    /**
     * Current page number, which is also written into url as "page=N"; loadMore and its failure
     * path change pages by replacing that text, so page and url must stay in step.
     */
    private int page = 1;
    private String url;
    /**
     * Whether the category is already in the local custom list; set once the first page has
     * loaded.
     */
    private boolean isSelected;
    /**
     * True shows the whole description; false limits it to two lines.
     */
    private boolean showTtotal = false;
    private MaternalSupplyCatAdapter maternalSupplyCatAdapter;
    @BindView(R.id.netlayout)
    LoadingLayout mNetlayout;
    private ProgressBar loading_progressbar;
    private TextView stat_desc;
    @BindView(R.id.mStickyListHeadersListView)
    StickyListHeadersListView mStickyListHeadersListView;
    private LinearLayout headContainer; // 顶部广告容器
    private ImageView headImage;
    private TextView desc;
    private TextView inventoryContent;
    private ImageView inventoryImage;
    private Cat cat;
    private LinearLayout divider;
    /**
     * One list shared with the adapter; later pages are appended to it in place, so
     * notifyDataSetChanged is enough to show them.
     */
    private List<Good> goodsAggregately;
    /**
     * Footer used when the category's canbuy is "0"; footview, which requests more pages when
     * clicked, is used otherwise.
     */
    private View emptyview;
    private View headView;
    private View footview;


    /**
     * Unregisters itself first, so it runs once per registration, then copies the description's
     * laid-out height onto the divider. Returning true lets the current draw go ahead.
     */
    @Override
    public boolean onPreDraw() {
        headView.getViewTreeObserver().removeOnPreDrawListener(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) divider.getLayoutParams();
        params.height = desc.getHeight();
        divider.setLayoutParams(params);
        return true;
    }

    /**
     * Before the first page succeeds, the adapter is null, so the first page is fetched again;
     * after that, the next page is requested instead.
     */
    @Override
    public void reLoad() {
        if (maternalSupplyCatAdapter == null)
            loadData();
        else
            loadMore();

    }

    @Override
    public void openNet() {

    }

    /**
     * On success this parses the category and its first page of goods, fills the header, chooses
     * the footer and attaches the adapter. A JSON error is only printed, and a failed request
     * changes nothing.
     */
    private void loadData() {
        OkHttpHelper.getInstance().get(url, new StringHandler(this) {

            @Override
            public void onCallbackSuccess(String body) {

                try {
                    JSONObject JO = new JSONObject(body);


                    JSONObject catJo = JO.optJSONObject("cat");
                    cat = new Cat();
                    // A missing canbuy defaults to "1", which later selects the paging footer
                    // rather than the empty one.
                    cat.setCanbuy(catJo.optString("canbuy", "1"));
                    cat.setId(catJo.optString("id", ""));
                    cat.setTitle(catJo.optString("title", ""));
                    cat.setDesc(catJo.optString("desc", ""));
                    cat.setImage(catJo.optString("image", ""));

                    JSONArray goodsArray = JO.optJSONArray("goods");
                    for (int i = 0; i < goodsArray.length(); i++) {
                        Good good = new Good();
                        JSONObject jo = goodsArray.optJSONObject(i);
                        good.setTitle(jo.optString("title", ""));
                        good.setPrice(jo.optString("price", ""));
                        good.setWidth(jo.optString("width", ""));
                        good.setPic(jo.optString("pic", ""));
                        good.setClick(jo.optString("click", ""));
                        good.setId(jo.optString("id", ""));
                        good.setNum_iid(jo.optString("num_iid", ""));
                        good.setViews(jo.optString("views", ""));
                        good.setOpeniid(jo.optString("openiid", ""));
                        // optInt gives 0 when is_mall is absent.
                        good.setIs_mall(jo.optInt("is_mall"));
                        goodsAggregately.add(good);
                    }

                    mNetlayout.showContent();
                    GlideApp.with(MaternalSupplyCat.this).load(cat.getImage()).dontAnimate().into(headImage);
                    setActionTitle(cat.getTitle());
                    desc.setText(cat.getDesc());
                    // The category id must parse as an integer here; the stored custom-list state
                    // sets the toggle's text and selected state.
                    isSelected = new LocalInventoryHandler(MaternalSupplyCat.this).isAddedToCustom(Integer.parseInt(cat.getId()));
                    if (isSelected)
                        inventoryContent.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_1));
                    else
                        inventoryContent.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_2));

                    inventoryImage.setSelected(isSelected);
                    maternalSupplyCatAdapter = new MaternalSupplyCatAdapter(goodsAggregately, MaternalSupplyCat.this);
                    // With canbuy "0", the empty view becomes the footer and no paging footer
                    // exists; any other value adds the clickable next-page footer.
                    if (cat.getCanbuy().equals("0"))
                        mStickyListHeadersListView.addFooterView(emptyview);
                    else
                        mStickyListHeadersListView.addFooterView(footview);
                    mStickyListHeadersListView.setAdapter(maternalSupplyCatAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCallbackFailure() {
            }
        });
    }


    /**
     * Shows the loading state in the footer, advances page and url before the request, and then
     * either appends the results or treats an empty page as the end of the list.
     */
    private void loadMore() {
        stat_desc.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_5));
        loading_progressbar.setVisibility(View.VISIBLE);
        // Pre-increment runs before the replacement: with page 1, "page=1" becomes "page=2" and
        // page is now 2.
        url = url.replace("page=" + page, "page=" + ++page);
        OkHttpHelper.getInstance().get(url, new StringHandler(MaternalSupplyCat.this) {
            @Override
            public void onCallbackSuccess(String body) {
                try {
                    JSONArray goodsArray = (new JSONObject(body)).optJSONArray("goods");
                    List<Good> goods = new ArrayList<Good>();
                    for (int i = 0; i < goodsArray.length(); i++) {
                        Good good = new Good();
                        JSONObject jo = goodsArray.optJSONObject(i);
                        good.setTitle(jo.optString("title", ""));
                        good.setPrice(jo.optString("price", ""));
                        good.setWidth(jo.optString("width", ""));
                        good.setPic(jo.optString("pic", ""));
                        good.setClick(jo.optString("click", ""));
                        good.setId(jo.optString("id", ""));
                        good.setNum_iid(jo.optString("num_iid", ""));
                        good.setViews(jo.optString("views", ""));
                        good.setOpeniid(jo.optString("openiid", ""));
                        good.setIs_mall(jo.optInt("is_mall"));
                        goods.add(good);
                    }
                    stat_desc.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_6));
                    loading_progressbar.setVisibility(View.INVISIBLE);

                    // An empty page ends paging: page goes back by one and the footer is removed,
                    // so it can't be tapped again.
                    if (goods != null && goods.size() != 0) {
                        goodsAggregately.addAll(goods);
                        if (maternalSupplyCatAdapter != null)
                            maternalSupplyCatAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                        mStickyListHeadersListView.removeFooterView(footview);
                        ToastHelper.showToast(MaternalSupplyCat.this, CiApplication.getInstance().getString(R.string.MaternalSupplyCat_7));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCallbackFailure() {
                // Rolls back both page and url, so the next tap retries the same page. For
                // example, with page 2, --page gives 1 and "page=2" becomes "page=1".
                url = url.replace("page=" + page, "page=" + --page);
                stat_desc.setText(CiApplication.getInstance().getString(R.string.nextpage));
                loading_progressbar.setVisibility(View.INVISIBLE);
            }
        });
    }


    @Override
    public void onStartGetAd() {

    }

    /**
     * Runs off the main thread, as noted below, so the banner is built and added on the UI thread.
     * A null or empty ad list leaves the header container empty.
     */
    @Override
    public void onSuccessGetAd(final List<AdEntity> AdDatas) {
        // 此接口回调在子线程中
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdDatas != null && AdDatas.size() > 0) {
                    LoopAd loopAd = LoopAd.getInstance(MaternalSupplyCat.this, AdDatas)
                            .withType(14)
                            .override(640, 150);
                    headContainer.addView(loopAd.getLoopAdView());
                }
            }
        });
    }

    @Override
    public void onFailureGetAd() {

    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Results come back through this activity's onStartGetAd, onSuccessGetAd and
        // onFailureGetAd, keyed by "3" and the intent's "cid" extra.
        LocalAd.with(this)
                .withKey("3")
                .withId(getIntent().getStringExtra("cid"))
                .withLocalAdListener(this)
                .load();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_maternalsupplycat);
        goodsAggregately = new ArrayList<Good>();
        ButterKnife.bind(this);
        mNetlayout.setLoadingListener(this);
        emptyview = LayoutInflater.from(this).inflate(R.layout.item_listempty, null);

        headView = LayoutInflater.from(this).inflate(R.layout.head_maternalsupplycat, null);
        headContainer = (LinearLayout) headView.findViewById(R.id.headContainer);
        // Only needs headContainer, which is already looked up; ad results are added to it later.
        loadAd();
        headImage = (ImageView) headView.findViewById(R.id.headImage);
        desc = (TextView) headView.findViewById(R.id.desc);
        inventoryContent = (TextView) headView.findViewById(R.id.inventoryContent);
        inventoryImage = (ImageView) headView.findViewById(R.id.inventoryImage);
        divider = (LinearLayout) headView.findViewById(R.id.divider);
        // Sizes the divider at the header's first draw.
        headView.getViewTreeObserver().addOnPreDrawListener(this);

        // Flips the selected state first, then acts on the new state. Selected adds the category
        // id and title to the local custom list; unselected removes that id.
        ViewClickHelper.durationDefault(inventoryImage, v -> {
            inventoryImage.setSelected(!inventoryImage.isSelected());
            if (inventoryImage.isSelected()) {
                inventoryContent.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_10));
                new LocalInventoryHandler(MaternalSupplyCat.this).addToCustom(Integer.parseInt(cat.getId()), cat.getTitle());
            } else {
                inventoryContent.setText(CiApplication.getInstance().getString(R.string.MaternalSupplyCat_11));
                new LocalInventoryHandler(MaternalSupplyCat.this).removeFromCustom(Integer.parseInt(cat.getId()));
            }


        });
        ViewClickHelper.durationDefault(desc, v -> {
            showTtotal = !showTtotal;
            // Registers the pre-draw listener again so that the divider is resized once the new
            // line limit has been laid out.
            headView.getViewTreeObserver().addOnPreDrawListener(this);
            if (showTtotal) {
                // Integer.MAX_VALUE lifts the line limit; collapsing returns to two lines.
                desc.setMaxLines(Integer.MAX_VALUE);
            } else {
                desc.setMaxLines(2);
            }
            desc.invalidate();
            desc.requestLayout();
        });

        footview = LayoutInflater.from(this).inflate(R.layout.nextpage, null);
        stat_desc = (TextView) footview.findViewById(R.id.stat_desc);
        stat_desc.setText(CiApplication.getInstance().getString(R.string.nextpage));
        loading_progressbar = (ProgressBar) footview.findViewById(R.id.loading_progressbar);
        ViewClickHelper.durationDefault(footview, v -> {
            loadMore();
        });

        mStickyListHeadersListView.addHeaderView(headView);
        // Each "?" placeholder is replaced in turn: cid from the intent, page with the current
        // value (1 at this point), the device id, and the app version code.
        String root = "http://api.supplyshop.example/pregnotice/bibei/getlist.php?density=2&cid=?&page=?&udid=?&ver=?";
        url = root.replace("cid=?", "cid=" + this.getIntent().getStringExtra("cid"));
        url = url.replace("page=?", "page=" + page);
        url = url.replace("udid=?", "udid=" + Device.getdefault().getDeviceId());
        url = url.replace("ver=?", "ver=" + getResources().getInteger(R.integer.app_versionCode));
        loadData();
    }
}
