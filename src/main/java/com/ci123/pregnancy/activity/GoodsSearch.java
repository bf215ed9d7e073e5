/*
 * Searches goods by keyword and shows the results as a paged list, keeping past keywords as
 * suggestions in the search box. Pressing enter, pulling to refresh or reloading from the loading
 * layout calls loadData(true), which clears the results, restarts at page 1 and records the
 * keyword. Scrolling to the bottom calls loadData(false) for the next page, guarded by canLoad.
 * Each response parses its "cats" array into Good objects, appends them to the shared goods list
 * and refreshes SearchCatsAdapter. Keyword history is persisted as one delimited shared-preference
 * string and rebuilt into the historys list after every change.
 */
package com.ci123.pregnancy.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.loading.LoadingListener;
import com.ci123.common.vendor.clearedittext.ClearEditText;
import com.ci123.common.vendor.clearedittext.IClearListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.RefreshColorConfig;
import com.ci123.pregnancy.adapter.HistoryAdapter;
import com.ci123.pregnancy.adapter.SearchCatsAdapter;
import com.ci123.pregnancy.bean.Good;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSearch extends BaseActivity implements AbsListView.OnScrollListener,
		LoadingListener, SwipeRefreshLayout.OnRefreshListener {

	@BindView(R.id.mNetlayout)
	LoadingLayout mNetlayout;
	@BindView(R.id.mListView)
	ListView mListView;
	@BindView(R.id.emptyview)
	TextView emptyview;
	@BindView(R.id.clearEditText)
	ClearEditText clearEditText;
	@BindView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;
	@BindView(R.id.xToolbar)
	Toolbar xToolbar;
	private LinearLayout mLoadLayout;
	/**
	 * Next page to request: reset to 1 for a new search and advanced only after a response that
	 * returned items.
	 */
	private int page = 1;
	/**
	 * Gates load-more; cleared while a scroll-triggered request is pending and when the server
	 * returns no cats or unparsable JSON, and set again on non-empty results or failure.
	 */
	private boolean canLoad = true;

	/**
	 * The same list instance is given to SearchCatsAdapter, so it is cleared and appended in place
	 * and never replaced.
	 */
	private List<Good> goods;
	private List<String> historys;
	private SearchCatsAdapter mSearchCatsAdapter;
	private HistoryAdapter mHistoryAdapter;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_goodssearch);
		hideActionBar();
		// Binding must come before any init call below, since they all touch the bound views.
		ButterKnife.bind(this);
		setSupportActionBar(xToolbar);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		initFoot();
		initSwipe();
		// initHistory must run before initmClearEditText, which wraps the historys list in
		// HistoryAdapter.
		initHistory();
		mListView.setOnScrollListener(this);
		mNetlayout.setLoadingListener(this);
		initmClearEditText();
	}

	void initSwipe()
	{
		swipe_container.setOnRefreshListener(this);
		swipe_container.setColorSchemeResources(RefreshColorConfig.colors);
	}

	@Override
	public void onRefresh() {
		loadData(true);
	}

	private String Historykey="GoodsSearchHistory";
	void initHistory()
	{
		// The list is reused rather than recreated because mHistoryAdapter keeps a reference to
		// this exact instance.
		if(historys==null)
		{
			historys=new ArrayList<String>();
		}
		else
		{
			historys.clear();
		}
		// stored as "a|b|c|" with the newest entry last; listed newest first
		String history=Utils.getSharedStr(this,Historykey,"");

		if(!TextUtils.isEmpty(history))
		{
			// For "a|b|c|" the split yields a, b, c (the trailing empty piece is dropped), and the
			// reverse loop lists c, b, a.
			String []array=history.split("[|]");
			for(int i=array.length-1;i>=0;i--)
			{
				String s=array[i];
				if(!TextUtils.isEmpty(s))
				{
					historys.add(s);
				}
			}
		}
		if(mHistoryAdapter!=null)
		{
			mHistoryAdapter.notifyDataSetChanged();
		}
	}

	void addHistory(String content)
	{
		if(!TextUtils.isEmpty(content))
		{
			// A keyword already in the list is not appended again, so the stored string holds no
			// duplicates.
			if(historys.indexOf(content)==-1)
			{
				String history=Utils.getSharedStr(this,Historykey,"");
				history+=(content+"|");
				Utils.setSharedStr(this, Historykey,history);
			}
		}
		// Runs even for an empty keyword, which simply rereads the stored history.
		initHistory();
	}

	void initmClearEditText()
	{
		clearEditText.setiClearListener(new IClearListener() {
			@Override
			public void onClear() {
				if (goods != null) {
					goods.clear();
				}
				if (mSearchCatsAdapter != null) {
					mSearchCatsAdapter.notifyDataSetChanged();
				}
			}
		});

		clearEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acting only on ACTION_DOWN makes one key press start one search; returning true
				// consumes the enter key so the box gets no newline.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
				{// 修改回车键功能
					// The full loading view replaces the content only when content is showing.
					if (mNetlayout.isContentShow()) {
						mNetlayout.showLoading(true);
					}
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(),0);
					loadData(true);
					return true;
				}
				return false;
			}
		});

		mHistoryAdapter=new HistoryAdapter(this,R.layout.item_history,R.id.title,historys);
		clearEditText.setAdapter(mHistoryAdapter);
	}

	@Override
	public void reLoad() {
		loadData(true);
	}

	@Override
	public void openNet() {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		//先判断是不是 滑到了 列表的底部
		//然后加载数据 并且更新数据
		if (scrollState == SCROLL_STATE_IDLE) {
			// Triggers only when scrolling stops with the last row, including any footer, in view.
			if (view.getLastVisiblePosition() == view.getCount() - 1) {
				if (canLoad) {
					// Cleared before the request so further idle events cannot start duplicate
					// loads for the same page.
					canLoad = false;
					mListView.addFooterView(mLoadLayout);
					Utils.Log("滑到底部 加载更多");
					loadData(false);
				}
			}
		}
	}

	void initFoot() {
		mLoadLayout = new LinearLayout(this);
		mLoadLayout.setMinimumHeight(50);
		mLoadLayout.setGravity(Gravity.CENTER);

		TextView mTipContent = new TextView(this);
		mTipContent.setText("加载中...");
		mTipContent.setTextSize(16);
		mTipContent.setTextColor(Color.GRAY);
		mLoadLayout.addView(mTipContent);
		// The footer is attached before any adapter is set; it is removed once the first response
		// arrives.
		mListView.addFooterView(mLoadLayout);
	}

	void loadData(boolean update) {
		if (goods == null) {
			goods = new ArrayList<Good>();
		}

		// A new search empties the shown results at once and restarts paging.
		if (update) {
			goods.clear();
			if (mSearchCatsAdapter != null) {
				mSearchCatsAdapter.notifyDataSetChanged();
			}
			page = 1;
		}
		String keyword=clearEditText.getText().toString().trim();
		// Also runs for page loads; the duplicate check in addHistory keeps the keyword from being
		// stored twice.
		addHistory(keyword);
		String url = "http://api.service-host.example/pregnotice/version10/searchCats.php?key=?&page=?&userID=?&token=?";
		// Each placeholder is swapped in turn; the token is the MD5 of keyword, page, user id and
		// Utils.SALT joined, e.g. keyword "milk", page 2 and user id 7 hash "milk27" followed by
		// the salt.
		url = url.replace("key=?", "key=" +Uri.encode(keyword))
				.replace("page=?", "page=" + page)
				.replace("userID=?",
						"userID=" + UserController.instance().getBbsId())
				.replace("token=?", "token=" + Utils.MD5(keyword
						+ page + UserController.instance().getBbsId()
						+ Utils.SALT));

		OkHttpHelper.getInstance().get(url, new StringHandler(this) {
			@Override
			public void onCallbackSuccess(final String body) {
				try {
					JSONObject result = new JSONObject(body);
					// 取出cats
					JSONArray cats = result.optJSONArray("cats");
					// A missing or empty array means there are no further pages, so load-more
					// stops.
					if (null == cats || cats.length() <= 0) {
						canLoad = false;// 已经加载完毕 不能再加载了
					} else {
						canLoad = true;
						// For example, page 1 returning items moves page to 2, which the next
						// scroll load requests.
						page++;
						for (int i = 0; i < cats.length(); i++) {
							JSONObject jo_cats_jo = cats.optJSONObject(i);
							Good mGood = new Good();
							mGood.setTitle(jo_cats_jo.optString("title", ""));// 商品名
							mGood.setPic(jo_cats_jo.optString("pic", ""));
							mGood.setPrice(jo_cats_jo.optString("price", ""));
							mGood.setClick(jo_cats_jo.optString("click", ""));
							mGood.setNum_iid(jo_cats_jo.optString("num_iid", ""));// 商品ID
							goods.add(mGood);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
					canLoad = false;
					// The message names the keyword; the size check below still decides which view
					// stays visible.
					swipe_container.setVisibility(View.GONE);
					emptyview.setVisibility(View.VISIBLE);
					emptyview.setText(""+getResources().getString(R.string.layout_goodssearch_1)+keyword+getResources().getString(R.string.layout_goodssearch_2));
				}

				// 如果加载过了 就不要让页面变换了
				if (!mNetlayout.isContentShow()) {
					mNetlayout.showContent();
				}

				if (goods.size() > 0) {
					swipe_container.setVisibility(View.VISIBLE);
					emptyview.setVisibility(View.GONE);
				} else {
					swipe_container.setVisibility(View.GONE);
					emptyview.setVisibility(View.VISIBLE);
				}
				// 更新数据
				if (mSearchCatsAdapter == null) {
					mSearchCatsAdapter = new SearchCatsAdapter(goods,
							GoodsSearch.this);
					mListView.setAdapter(mSearchCatsAdapter);
				} else {
					mSearchCatsAdapter.notifyDataSetChanged();
				}
				// 去掉脚布局
				if (mListView.getFooterViewsCount() > 0 && mListView != null
						&& mLoadLayout != null) {
					mListView.removeFooterView(mLoadLayout);
				}

				// Ends the pull-to-refresh spinner when the load began from a swipe.
				if(swipe_container.isRefreshing())
				{
					swipe_container.setRefreshing(false);
				}
			}

			@Override
			public void onCallbackFailure() {
				// page was not advanced, so re-enabling load lets a later scroll retry the same
				// page.
				canLoad = true;
				if (mListView.getFooterViewsCount() > 0 && mLoadLayout != null) {
					mListView.removeFooterView(mLoadLayout);
				}
				mNetlayout.showServiceError(true);
			}
		});
	}
}
