/*
 * Connects the search bar to a pager of result tabs. A search can be typed, picked through a
 * ClickEvent or repeated on a tab switch. Each becomes a SearchMessager for the tab shown, is
 * stored in the activity view model and is broadcast over EventBus together with State events that
 * tell the tabs to show results or hot searches. The activity registers with EventBus at the end
 * of onCreate and unregisters in onDestroy, so ClickEvents reach it only in between.
 */
package com.ci123.recons.ui.search;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsActivitySearchBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.search.adapter.AdapterOfSearchPager;
import com.ci123.recons.ui.search.utils.SearchHistorySPHelper;
import com.ci123.recons.ui.search.viewmodel.SearchActivityViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.search.ClickEvent;
import com.ci123.recons.vo.search.SearchMessager;
import com.ci123.recons.vo.search.State;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import de.greenrobot.event.EventBus;

/**
 * Search over posts, questions, courses, knowledge, foods and daily notices, one tab each (extra
 * "type" picks the first tab shown). Until something is searched each tab shows the hot searches;
 * a search goes to the tab shown, and switching tabs searches the same words there. Every search
 * is kept in the history.
 */
public class SearchActivity extends BaseActivity<ReconsActivitySearchBinding> implements HasSupportFragmentInjector {
    /**
     * Page size of every request; each search starts at page 1.
     */
    private static final int PAGE_LIMIT = 10;

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    AdapterOfSearchPager searchPager;

    private SearchActivityViewModel searchActivityViewModel;

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the injected factory when there is one, otherwise the shared community factory.
        ViewModelProvider.Factory f = factory != null ? factory : CommunityViewModelFactory.INSTANCE;
        searchActivityViewModel = ViewModelProviders.of(this, f).get(SearchActivityViewModel.class);
        // Falls back to a locally built adapter when injection did not supply one.
        if (searchPager == null) {
            searchPager = new AdapterOfSearchPager(this);
        }
        // An off-screen limit equal to the tab count keeps every tab fragment alive while another
        // tab is shown.
        getDataBinding().pageContent.setOffscreenPageLimit(searchPager.getCount());
        getDataBinding().pageContent.setAdapter(searchPager);
        getDataBinding().tableSearch.setupWithViewPager(getDataBinding().pageContent);
        int type = getIntent().getIntExtra("type", 0);
        // Only non-zero, in-range types move the pager. A 0 or out-of-range value leaves the first
        // tab selected.
        if (type > 0 && type < searchPager.getCount()) {
            getDataBinding().pageContent.setCurrentItem(type);
        }
        // The listener is added after the initial setCurrentItem, so choosing the starting tab
        // does not start a search.
        getDataBinding().pageContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String q = getDataBinding().edtSearch.getText().toString().trim();
                // A tab switch repeats the current words in the new tab without adding them to the
                // history. With an empty field the tab keeps its hot searches.
                if (!TextUtils.isEmpty(q)) {
                    search(q, false);
                }
            }
        });
        getDataBinding().edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's search action or a hardware Enter key-down. Returning
                // true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    search(getDataBinding().edtSearch.getText().toString().trim(), true);
                    return true;
                }
                return false;
            }
        });
        getDataBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean empty = s.toString().trim().isEmpty();
                // The clear icon is visible only while the field holds text.
                getDataBinding().imgRight.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) {
                    // the tabs' main view is their result list: without words they show the hot searches again
                    EventBus.getDefault().post(new State(State.HIDDEN_MAIN_VIEW));
                }
            }
        });
        getDataBinding().imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides the icon and posts
                // HIDDEN_MAIN_VIEW.
                getDataBinding().edtSearch.setText("");
            }
        });
        getDataBinding().txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Searches the words in the tab shown; a new search (not a tab switch) is added to the history.
     */
    private void search(String q, boolean newSearch) {
        // Empty words do nothing, so no request and no event is sent.
        if (TextUtils.isEmpty(q)) {
            return;
        }
        hideKeyboard();
        SearchMessager messager = new SearchMessager();
        messager.q = q;
        messager.page = 1;
        messager.limit = PAGE_LIMIT;
        // The request type comes from the tab currently shown.
        messager.type = searchPager.getType(getDataBinding().pageContent.getCurrentItem());
        searchActivityViewModel.setMessager(messager);
        // Only new searches touch the history. REFRESH is posted after the insert.
        if (newSearch) {
            SearchHistorySPHelper.newInstance().insertAHistory(q);
            EventBus.getDefault().post(new State(State.REFRESH));
        }
        // SHOW_MAIN_VIEW is posted before the messager itself, so the tabs are told to switch to
        // their results before the request arrives.
        EventBus.getDefault().post(new State(State.SHOW_MAIN_VIEW));
        EventBus.getDefault().post(messager);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getDataBinding().edtSearch.getWindowToken(), 0);
        }
    }

    /**
     * A hot search or a history entry was tapped: search those words.
     */
    public void onEventMainThread(ClickEvent clickEvent) {
        if (clickEvent == null || TextUtils.isEmpty(clickEvent.q)) {
            return;
        }
        // Puts the tapped words in the field with the cursor at their end. setText does not search
        // on its own, so search is called directly.
        getDataBinding().edtSearch.setText(clickEvent.q);
        getDataBinding().edtSearch.setSelection(clickEvent.q.length());
        search(clickEvent.q, true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no ClickEvent arrives while the activity is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
