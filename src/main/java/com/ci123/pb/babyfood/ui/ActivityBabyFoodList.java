/*
 * Lists the foods of one tag. onCreate titles the toolbar from the "title" extra and finds the tab
 * layout, the pager and the loading layout. initData then asks FoodBabyTagPresenter for the
 * "tagId" extra. loadSuccess keeps the tag's own items in tags, which getTags() exposes. It also
 * builds a pager with one page for the tag plus one page per sub-tag, each sub-tag page created
 * with that sub-tag's id. Tabs show only when there is at least one sub-tag, and a failure shows
 * the error state.
 */
package com.ci123.pb.babyfood.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.pb.babyfood.ui.presenter.FoodBabyTagPresenter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFoodListBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ListUtils;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Foods of one baby-food category (tag). The category's own foods are the first page; each
 * sub-category gets a further tab whose page loads its foods itself.
 */
public class ActivityBabyFoodList extends BaseActivity<ActivityBabyFoodListBinding> implements IFoodBabyTagContract.IView {
    private static final String EXTRA_TAG_ID = "tagId";
    private static final String EXTRA_TITLE = "title";

    private FoodBabyTagPresenter mPresenter;
    /**
     * Replaced by a new list on every loadSuccess; it stays empty when the response has no data or
     * no items.
     */
    private List<FoodBabyTagResponse.TagItem> tags = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;

    public static void startActivityWithTagId(Context context, int tagId, String title) {
        Intent intent = new Intent(context, ActivityBabyFoodList.class);
        intent.putExtra(EXTRA_TAG_ID, tagId);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Foods of the category itself (the first page shows them).
     */
    public List<FoodBabyTagResponse.TagItem> getTags() {
        return tags;
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_food_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getDataBinding().getRoot();
        // The views are looked up by id on the binding's root and cast to their widget types.
        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        toolbar.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        initToolBar(toolbar);
        tabLayout = (TabLayout) root.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) root.findViewById(R.id.view_pager);
        injectLoadingLayout((LoadingLayout) root.findViewById(R.id.loading_layout));
        mPresenter = new FoodBabyTagPresenter(this);
        initData();
    }

    @Override
    protected void initData() {
        // A missing extra gives tag id 0, which is passed on unchanged.
        mPresenter.loadTags(getIntent().getIntExtra(EXTRA_TAG_ID, 0));
    }

    @Override
    public void loadSuccess(FoodBabyTagResponse response) {
        // Success is shown even when response.data is null; the pager then has only the first
        // page.
        showSuccess();
        final List<FoodBabyTagResponse.TagItem> subTags = new ArrayList<>();
        // A new list is built instead of clearing the old one, so a list returned by an earlier
        // getTags() call keeps its old contents.
        tags = new ArrayList<>();
        if (response.data != null) {
            if (response.data.items != null) {
                tags.addAll(response.data.items);
            }
            if (response.data.subTags != null) {
                subTags.addAll(response.data.subTags);
            }
        }
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A new adapter is set on each loadSuccess, built from this response's sub-tags.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is created without an id. Page n uses subTags[n - 1], so with two
                // sub-tags pages 1 and 2 get their ids.
                return position == 0 ? FragmentBabyFoodItem.newInstance() : FragmentBabyFoodItem.newInstance(subTags.get(position - 1).id);
            }

            @Override
            public int getCount() {
                // With two sub-tags there are 3 pages; with none there is 1.
                return 1 + subTags.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The first page takes the title from the extra; the other pages take their
                // sub-tag's name.
                return position == 0 ? title : subTags.get(position - 1).name;
            }
        });
        // With no sub-tags there is only one page, so the tab bar is hidden.
        if (ListUtils.isEmpty(subTags)) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void loadFailed() {
        // A failed load shows the loading layout's error state.
        showError();
    }
}
