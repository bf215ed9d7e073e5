/*
 * Shows one hospital's page: a list header with its name, star ratings, an info table, tip links
 * and a set-as-my-hospital button, and below it a paged list of users' experience posts. onCreate
 * builds the header, the empty view and the "next page" footer in initExtraView, then loadData
 * fetches the hospital named by the "hospital_id" intent extra on an IO thread and parses the JSON
 * on the main thread into mHospital, HospitalShares and mHospitalTag. inintViewWithDdata then
 * fills the header and sets the adapter on the first success, and on later successes it only
 * notifies the adapter. So a null adapter marks "first load" for every method here. The footer
 * click and a posted-experience event both reload through loadData, and they share the start, page
 * and rate fields.
 */
package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.HospitalStarAdapter;
import com.ci123.pregnancy.adapter.MyHospitalAdapter;
import com.ci123.pregnancy.adapter.MyHospitalTableAdapter;
import com.ci123.pregnancy.bean.Hospital;
import com.ci123.pregnancy.bean.HospitalShare;
import com.ci123.pregnancy.bean.HospitalTag;
import com.ci123.pregnancy.bean.HospitalTag_Normal;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.ActivityMyhospitalBinding;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.user.interf.HospitalCallBack;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.wefika.flowlayout.FlowLayout;

import de.greenrobot.event.EventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The activity is its own pre-draw listener, which sizes the empty view once, and its own
 * item-click listener for the post list.
 */
public class MyHospital extends BaseActivity<ActivityMyhospitalBinding> implements ViewTreeObserver.OnPreDrawListener, AdapterView.OnItemClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate through MyHospital_ViewBinding, so it is null until
     * that call and must not be used earlier.
     */
    @BindView(R.id.mStickyListHeadersListView)
    StickyListHeadersListView mStickyListHeadersListView;
    /**
     * Added as the list's header view, so it takes list position 0 and shifts every post's
     * position up by one.
     */
    private View headView;
    private TextView follow, title, checkOtherHospitals, postfirst, stat_desc;
    private FlowLayout tips;
    private GridView starsGgridView, tableGgridView;
    private MyHospitalAdapter __MyHospitalAdapter;
    private Hospital mHospital;
    private HospitalTag mHospitalTag;
    /**
     * The single list that every page of posts is appended to; the adapter keeps this same
     * instance, so it is created once, appended to, and cleared rather than replaced.
     */
    private List<HospitalShare> HospitalShares;
    /**
     * Only one of the two is attached as the list footer on the first load: emptyview when there
     * are no posts, footview otherwise.
     */
    private View footview, emptyview;
    /**
     * rate is the page size, page counts successful "next page" steps, and start is the offset
     * sent with each request (page times rate).
     */
    private int rate = 10, page = 0, start = 0;
    private ProgressBar loading_progressbar;

    @Override
    protected int layoutId() {
        // Layout that holds the toolbar, the loading layout and the sticky-header list.
        return R.layout.activity_myhospital;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        // Hooks up the loading layout that showLoading, showSuccess and showError switch between.
        injectLoadingLayout(getDataBinding().loadingLayout);
        EventBus.getDefault().register(this);
        // Binding must come before initExtraView, which adds the header to
        // mStickyListHeadersListView and would otherwise hit a null field.
        ButterKnife.bind(this);
        initExtraView();
        // The listener is registered before emptyview is attached, so onPreDraw first runs when
        // that view is about to be drawn, which by then means the list and header have been
        // measured.
        emptyview.getViewTreeObserver().addOnPreDrawListener(this);
        // The loading state stays until onNext calls showSuccess through inintViewWithDdata, or
        // onError calls showError on a failed first load.
        showLoading();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops EventBus from delivering POSTEXPERIRNCE_SUCCESS to an activity
        // that has been destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onPreDraw() {
        emptyview.getViewTreeObserver().removeOnPreDrawListener(this); // 防止多次调用
        // Gives the empty view the height left below the header, so it fills the rest of the list.
        // For example, with a list 1600 px tall and a header 900 px tall, the empty view gets 700
        // px.
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStickyListHeadersListView.getHeight() - headView.getHeight());
        emptyview.setLayoutParams(params);
        // Returning true lets the current draw pass go ahead with the new size.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header and positions 1 to size map to posts, so the check rejects the
        // header and the footer. With 3 posts, position 4 is the footer and the method returns.
        if (position < 1 || HospitalShares == null || position > HospitalShares.size()) return;
        Intent intent = new Intent(MyHospital.this, HospitalShareDetail.class);
        intent.putExtra("mHospitalShare", HospitalShares.get(position - 1));//-1是因为添加了 headView
        startActivity(intent);
    }


    /**
     * Inflates the header, the empty view and the footer with no parent, then adds only the
     * header. Which footer is attached waits for the first response, in inintViewWithDdata.
     */
    void initExtraView() {
        headView = LayoutInflater.from(this).inflate(R.layout.item_myhospital_head, null);
        emptyview = LayoutInflater.from(this).inflate(R.layout.item_myhospital_emptyview, null);
        title = (TextView) headView.findViewById(R.id.title);
        follow = (TextView) headView.findViewById(R.id.follow);
        postfirst = (TextView) emptyview.findViewById(R.id.postfirst);
        checkOtherHospitals = (TextView) headView.findViewById(R.id.checkOtherHospitals);
        tips = (FlowLayout) headView.findViewById(R.id.tips);
        starsGgridView = (GridView) headView.findViewById(R.id.starsGgridView);
        tableGgridView = (GridView) headView.findViewById(R.id.tableGgridView);
        mStickyListHeadersListView.addHeaderView(headView);
        mStickyListHeadersListView.setOnItemClickListener(this);
        // The footer starts in its idle text and goes back to it after each finished page, either
        // from onNext or from onError.
        footview = LayoutInflater.from(this).inflate(R.layout.nextpage, null);
        stat_desc = (TextView) footview.findViewById(R.id.stat_desc);
        stat_desc.setText(CiApplication.getInstance().getString(R.string.HospitalShareDetail_1));
        loading_progressbar = (ProgressBar) footview.findViewById(R.id.loading_progressbar);
        footview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                stat_desc.setText(CiApplication.getInstance().getString(R.string.HospitalShareDetail_2));
                loading_progressbar.setVisibility(View.VISIBLE);
                // Paging is offset-based, so each "next page" click asks for the next `rate`
                // items. With rate 10, the first click sets page 1 and start 10, and the second
                // sets page 2 and start 20. The footer is disabled at the start of this click and
                // enabled again only after a successful parse or a failed request, so a fast
                // double tap cannot request the same page twice.
                start = ++page * rate;
                loadData();
            }
        });

    }

    /**
     * On the first call (adapter still null) it fills the header, wires its buttons, picks the
     * footer and creates the adapter. After that, new posts are already in HospitalShares, which
     * the adapter holds, so a notify is enough.
     */
    void inintViewWithDdata() {
        showSuccess();
        if (__MyHospitalAdapter == null) {
            title.setText(mHospital.getTitle());
            ViewClickHelper.durationDefault(checkOtherHospitals, v -> {
                Intent intent = new Intent(this, HospitalList.class);
                // The intent's province and city are used when present; otherwise the values come
                // from the user's saved hospital.
                intent.putExtra("province", TextUtils.isEmpty(getIntent().getStringExtra("province")) ? UserController.instance().getHospital().provinceName.get() : getIntent().getStringExtra("province"));
                intent.putExtra("city", TextUtils.isEmpty(getIntent().getStringExtra("city")) ? UserController.instance().getHospital().cityName.get() : getIntent().getStringExtra("city"));
                startActivity(intent);
            });
            ViewClickHelper.durationDefault(follow, v -> {
                // Disabled for the length of the request and enabled again in both callbacks. On
                // success the buttons swap to the same state as the "already my hospital" branch
                // below.
                follow.setEnabled(false);
                UserController.instance().setHospital(mHospital.getId(), new HospitalCallBack() {
                    @Override
                    public void onSuccess() {
                        checkOtherHospitals.setVisibility(View.VISIBLE);
                        follow.setVisibility(View.GONE);
                        follow.setEnabled(true);
                    }

                    @Override
                    public void onError() {
                        follow.setEnabled(true);
                    }
                });
            });
            // hospital_id comes from the intent (set in loadData) and is compared with the user's
            // current hospital to choose between the browse-others button and the follow button.
            if (hospital_id.equals(UserController.instance().getHospitalId())) {
                checkOtherHospitals.setVisibility(View.VISIBLE);
                follow.setVisibility(View.GONE);
            } else {
                checkOtherHospitals.setVisibility(View.GONE);
                follow.setVisibility(View.VISIBLE);
                follow.setText(CiApplication.getInstance().getString(R.string.setmyhospital));
                follow.setTextColor(Color.parseColor("#f46d2b"));
                follow.setBackgroundResource(R.drawable.bg_follow_hospital);
            }

            // Each tip becomes an orange, centered 13sp TextView that opens its "url" in the web
            // view activity. The url is copied into a final local so that each listener keeps its
            // own link.
            if (mHospital.getTips() != null && mHospital.getTips().size() > 0) {
                for (int i = 0; i < mHospital.getTips().size(); i++) {
                    TextView tv = new TextView(this);
                    final String url = mHospital.getTips().get(i).get("url");
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            XWebViewActivity.startActivity(v.getContext(), url);
                        }
                    });
                    tv.setTextColor(Color.parseColor("#f46d2b"));
                    tv.setGravity(Gravity.CENTER);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    tv.setBackgroundResource(R.drawable.bg_hospital_tip);
                    tv.setText(mHospital.getTips().get(i).get("title"));
                    FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Converts 12 dp to pixels: at density 3.0 the left margin is 36 px.
                    params.leftMargin = (int) (12 * getResources().getDisplayMetrics().density);
                    tv.setLayoutParams(params);
                    tips.addView(tv);
                }

            }
            starsGgridView.setAdapter(new HospitalStarAdapter(mHospital.getStars()));
            // The column count is the length of the last table row parsed, so the flattened table
            // list wraps into rows of that width. For example, two rows of 3 cells give 3 columns
            // and a 6-item list.
            tableGgridView.setNumColumns(mHospital.getRownum());
            tableGgridView.setAdapter(new MyHospitalTableAdapter(mHospital.getTable()));
            // With no posts on the first load, the empty view and its post-first button go in
            // place of the paging footer.
            if (HospitalShares.size() == 0) {
                mStickyListHeadersListView.addFooterView(emptyview);
                postfirst.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addExperience();
                    }
                });
            } else {
                mStickyListHeadersListView.addFooterView(footview);
            }
            __MyHospitalAdapter = new MyHospitalAdapter(HospitalShares);
            mStickyListHeadersListView.setAdapter(__MyHospitalAdapter);
        } else {
            __MyHospitalAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Passes the parsed tag options and the hospital id to the posting screen. A successful post
     * comes back as a POSTEXPERIRNCE_SUCCESS event rather than an activity result.
     */
    public void addExperience() {
        Intent intent = new Intent(MyHospital.this, AddHospitalExperience.class);
        intent.putExtra("HospitalTag", mHospitalTag);
        intent.putExtra("hospital_id", mHospital.getId());
        startActivity(intent);
    }

    /**
     * Follows EventBus's onEventMainThread convention, so it runs on the main thread. A successful
     * post clears the list and reloads from offset 0, and since the adapter already exists the
     * reload ends in notifyDataSetChanged, not a rebuild.
     */
    public void onEventMainThread(EventDispatch event) {
        if (event.getType() == EventDispatch.Type.POSTEXPERIRNCE_SUCCESS) {
            if (mStickyListHeadersListView.getFooterViewsCount() > 0) {
                // Removes the empty view, which was only attached when the first load had no
                // posts.
                mStickyListHeadersListView.removeFooterView(emptyview);
            }
            start = 0;
            if (HospitalShares != null)
                HospitalShares.clear();
            loadData();
        }
    }

    /**
     * Set at the start of every loadData and read by inintViewWithDdata when choosing which header
     * button to show.
     */
    private String hospital_id;

    private void loadData() {
        hospital_id = getIntent().getStringExtra("hospital_id");
        final String version = Utils.getVersionName(this);
        // start and rate are sent as strings.
        RetrofitFactory.requestServiceV1().getHospitalInfo(hospital_id, Utils.PLAT, version, UserController.instance().getUserId(), start + "", rate + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // Runs on the main thread because of observeOn, so it can touch views
                    // directly.
                    @Override
                    public void onError(Throwable e) {
                        Utils.Log("loadData Throwable=>" + e);
                        // A failed first load shows the error page. A failed later load says so,
                        // undoes a "next page" click's page increment and sets the footer back to
                        // idle, so it can be tapped again.
                        if (__MyHospitalAdapter == null) {
                            showError();
                            return;
                        }
                        showToast(R.string.net_error);
                        // For example, a click that set page 2 and start 20 fails; page drops back
                        // to 1, and the next click sets page 2 and start 20 again.
                        if (!footview.isEnabled()) --page;
                        footview.setEnabled(true);
                        stat_desc.setText(CiApplication.getInstance().getString(R.string.HospitalShareDetail_4));
                        loading_progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            Utils.Log("loadData s=>" + s);
                            JSONObject jo = new JSONObject(s);
                            // The body must carry status "success" and non-empty "data",
                            // "hospital" and "detail" objects. If any check fails, this method
                            // parses nothing and touches no view.
                            if ("success".equals(jo.optString("status"))) {
                                JSONObject jo_data = jo.optJSONObject("data");
                                if (jo_data != null && jo_data.length() > 0) {
                                    JSONObject jo_hospital = jo_data.optJSONObject("hospital");
                                    if (jo_hospital != null && jo_hospital.length() > 0) {
                                        // A new Hospital is built on every page, but only the
                                        // first one is shown in the header.
                                        mHospital = new Hospital();
                                        mHospital.setId(jo_hospital.optString("id", ""));
                                        mHospital.setTitle(jo_hospital.optString("name", ""));
                                        mHospital.setDesc(jo_hospital.optString("description", ""));
                                        JSONObject detail = jo_hospital.optJSONObject("detail");
                                        if (detail != null && detail.length() > 0) {
                                            List<HashMap<String, String>> starsData = new ArrayList<>();
                                            JSONArray stars = detail.optJSONArray("stars");
                                            for (int i = 0; i < stars.length(); i++) {
                                                HashMap<String, String> hashmap = new HashMap<>();
                                                hashmap.put("title", stars.optJSONObject(i).optString("title", ""));
                                                // A missing count defaults to "0" so that
                                                // HospitalStarAdapter always gets a number string.
                                                hashmap.put("count", stars.optJSONObject(i).optString("count", "0"));
                                                starsData.add(hashmap);
                                            }
                                            mHospital.setStars(starsData);
                                            // The table arrives as an array of rows and is
                                            // flattened row by row into one list; setRownum is
                                            // called for each row, so the last row's length is
                                            // what remains.
                                            List<String> tableData = new ArrayList<>();
                                            JSONArray table = detail.optJSONArray("table");
                                            for (int j = 0; j < stars.length(); j++) {
                                                JSONArray ja = table.optJSONArray(j);
                                                mHospital.setRownum(ja.length());
                                                for (int i = 0; i < ja.length(); i++) {
                                                    tableData.add(ja.optString(i, ""));
                                                }
                                            }
                                            mHospital.setTable(tableData);
                                            JSONArray shares = jo_hospital.optJSONArray("comment");
                                            // Created on the first response only, so later pages
                                            // append to the list the adapter already shows.
                                            if (HospitalShares == null)
                                                HospitalShares = new ArrayList<>();
                                            if (shares != null) {
                                                // An empty comment page after the first load means
                                                // there are no more items. It drops the footer, undoes the page
                                                // increment and returns before mHospitalTag is set
                                                // and before the view is refreshed.
                                                if (shares.length() == 0 && __MyHospitalAdapter != null) {

                                                    ToastHelper.showToast(MyHospital.this, CiApplication.getInstance().getString(R.string.HospitalShareDetail_3));
                                                    mStickyListHeadersListView.removeFooterView(footview);
                                                    --page;
                                                    return;
                                                }
                                                // Each element of "comment" becomes one
                                                // HospitalShare, added in server order after any
                                                // posts already loaded.
                                                for (int i = 0; i < shares.length(); i++) {
                                                    HospitalShare __HospitalShare = new HospitalShare();
                                                    JSONObject _jo = shares.optJSONObject(i);
                                                    __HospitalShare.setAction_index_id(_jo.optString("id", ""));
                                                    __HospitalShare.setContent(_jo.optString("content", ""));
                                                    __HospitalShare.setCreated(_jo.optString("created", ""));
                                                    __HospitalShare.setReplys(_jo.optString("reply_num", ""));
                                                    __HospitalShare.setDay(_jo.optString("days", ""));
                                                    __HospitalShare.setView_date(_jo.optString("view_date", ""));
                                                    __HospitalShare.setHospital_id(_jo.optString("hospital_id", ""));
                                                    JSONObject user_info = _jo.optJSONObject("user_info");
                                                    __HospitalShare.setAvatar(user_info.optString("avatar", ""));
                                                    // Uses "nickname" unless it is empty, and falls back
                                                    // to "name" in that case.
                                                    __HospitalShare.setNickname(TextUtils.isEmpty(user_info.optString("nickname", "")) ? user_info.optString("name", "") : user_info.optString("nickname", ""));
                                                    JSONObject tag = _jo.optJSONObject("tag");
                                                    __HospitalShare.setTag(tag.optString("name", ""));
                                                    HospitalShares.add(__HospitalShare);
                                                }
                                            }
                                            JSONObject tags = jo_hospital.optJSONObject("tags");
                                            // Rebuilt on every successful page. addExperience
                                            // sends whichever tag set was parsed last.
                                            mHospitalTag = new HospitalTag();
                                            JSONArray tags_stars = tags.optJSONArray("stars");
                                            List<HashMap<String, String>> _starsData = new ArrayList<>();
                                            for (int i = 0; i < tags_stars.length(); i++) {
                                                HashMap<String, String> hashmap = new HashMap<>();
                                                hashmap.put("title", tags_stars.optJSONObject(i).optString("title", ""));
                                                // A missing tag_id defaults to "0".
                                                hashmap.put("tag_id", tags_stars.optJSONObject(i).optString("tag_id", "0"));
                                                _starsData.add(hashmap);
                                            }
                                            mHospitalTag.setStars(_starsData);
                                            JSONArray tags_normal = tags.optJSONArray("normal");
                                            List<HospitalTag_Normal> normalDta = new ArrayList<>();
                                            for (int i = 0; i < tags_normal.length(); i++) {
                                                HospitalTag_Normal __HospitalTag_Normal = new HospitalTag_Normal();
                                                JSONObject _jo = tags_normal.optJSONObject(i);
                                                __HospitalTag_Normal.setTitle(_jo.optString("title", ""));
                                                JSONArray _ja = _jo.optJSONArray("sub");
                                                List<HashMap<String, String>> sub = new ArrayList<>();
                                                for (int k = 0; k < _ja.length(); k++) {
                                                    HashMap<String, String> hashmap = new HashMap<>();
                                                    hashmap.put("title", _ja.optJSONObject(k).optString("title", ""));
                                                    hashmap.put("tag_id", _ja.optJSONObject(k).optString("tag_id", "0"));
                                                    hashmap.put("desc", _ja.optJSONObject(k).optString("desc", ""));
                                                    sub.add(hashmap);
                                                }
                                                __HospitalTag_Normal.setSub(sub);
                                                // "extra" is optional; when it is absent, setExtra
                                                // is never called for that group.
                                                if ((_ja = _jo.optJSONArray("extra")) != null) {
                                                    List<HashMap<String, String>> extra = new ArrayList<>();
                                                    for (int k = 0; k < _ja.length(); k++) {
                                                        HashMap<String, String> hashmap = new HashMap<>();
                                                        hashmap.put("title", _ja.optJSONObject(k).optString("title", ""));
                                                        hashmap.put("tag_id", _ja.optJSONObject(k).optString("tag_id", "0"));
                                                        hashmap.put("desc", _ja.optJSONObject(k).optString("desc", ""));
                                                        extra.add(hashmap);
                                                    }
                                                    __HospitalTag_Normal.setExtra(extra);
                                                }
                                                normalDta.add(__HospitalTag_Normal);
                                            }
                                            mHospitalTag.setNormal(normalDta);
                                            Utils.Log("mHospital is " + mHospital);
                                            Utils.Log("HospitalShares is " + HospitalShares);
                                            Utils.Log("mHospitalTag is " + mHospitalTag);

                                            // After a full parse (or a failed request) the footer
                                            // resets to idle. It is enabled again with its text
                                            // restored and the spinner hidden.
                                            footview.setEnabled(true);
                                            stat_desc.setText(CiApplication.getInstance().getString(R.string.HospitalShareDetail_4));
                                            loading_progressbar.setVisibility(View.GONE);

                                            // Called only after mHospital, HospitalShares and
                                            // mHospitalTag are all set, since the header, the
                                            // adapter and addExperience read them.
                                            inintViewWithDdata();
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A parse error is only logged; no view is changed and the footer
                            // stays as it was.
                            Utils.Log("loadData JSONException=>" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
    }
}
