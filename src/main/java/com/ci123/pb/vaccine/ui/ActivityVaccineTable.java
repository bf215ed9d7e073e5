/*
 * Shows the baby's vaccination schedule in a RecyclerView, with a TabLayout of shortcuts to each
 * age group. VaccineTablePresenter loads the list on every onResume and calls loadListSuccess,
 * which rebuilds the rows and then all the tabs. Each tab carries, as its tag, the list index of
 * the row that starts its group, and selecting the tab scrolls that row to the top. This scrolling
 * is skipped while tabsFromScroll is set during the rebuild. Row taps open VaccineDetail, and the
 * add line opens ActivityVaccineSelfCost.
 */
package com.ci123.pb.vaccine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ci123.pb.vaccine.data.bean.VaccineListResponse;
import com.ci123.pb.vaccine.presenter.VaccineTablePresenter;
import com.ci123.pb.vaccine.ui.adapter.VaccineListAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetail;
import com.ci123.pregnancy.databinding.ActivityVaccineTableBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;
import java.util.List;

/**
 * The current baby's vaccination table: every vaccine, grouped by age (one tab per group jumps to
 * it); a row opens the vaccine's detail, the add line the self-paid vaccines to choose from.
 */
public class ActivityVaccineTable extends BaseActivity<ActivityVaccineTableBinding> implements IVaccineTableContract.IView {
    private VaccineTablePresenter mPresenter;
    private VaccineListAdapter mAdapter;
    /**
     * Accumulated rows: a refresh clears the list first, and a load that is not a refresh appends
     * to it.
     */
    private final List<VaccineListResponse.VaccineListItem> items = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * True while the tabs are removed and re-added, so any selection event raised during the
     * rebuild does not scroll the list.
     */
    private boolean tabsFromScroll;

    @Override
    protected int layoutId() {
        return R.layout.activity_vaccine_table;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolBar);
        getDataBinding().tvAddSelfCost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityVaccineTable.this, ActivityVaccineSelfCost.class));
            }
        });
        layoutManager = new LinearLayoutManager(this);
        getDataBinding().recyclerView.setLayoutManager(layoutManager);
        mAdapter = new VaccineListAdapter(new ArrayList<VaccineListResponse.VaccineListItem>());
        mAdapter.setIOnItemClickListener(new VaccineListAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(int position, VaccineListResponse.VaccineListItem item) {
                Intent intent = new Intent(ActivityVaccineTable.this, VaccineDetail.class);
                intent.putExtra("check_id", String.valueOf(item.id));
                intent.putExtra("baby_id", babyId());
                // The detail screen gets the id as a string and the plan flag as the int 1 or 0.
                intent.putExtra("is_selected", item.isPlan ? 1 : 0);
                startActivity(intent);
            }
        });
        getDataBinding().recyclerView.setAdapter(mAdapter);
        getDataBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs built by loadListSuccess carry an Integer tag, the index of the
                // group's title row. Offset 0 puts that row at the very top.
                if (!tabsFromScroll && tab.getTag() instanceof Integer) {
                    layoutManager.scrollToPositionWithOffset((Integer) tab.getTag(), 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again scrolls back to its group, for example after the
                // user has scrolled away from it.
                onTabSelected(tab);
            }
        });
        mPresenter = new VaccineTablePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after returning from
        // ActivityVaccineSelfCost.
        initData();
    }

    @Override
    protected void initData() {
        // Passes an empty date and isRefresh true, so loadListSuccess clears the held rows before
        // adding the new ones.
        mPresenter.loadVaccineTable(babyId(), "", UserController.instance().getUserId(), true);
    }

    private String babyId() {
        return UserController.instance().getCurrentOpBabyId();
    }

    @Override
    public void loadListSuccess(List<VaccineListResponse.VaccineListItem> list, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
        }
        items.addAll(list);
        mAdapter.setVaccineListItems(items);
        TabLayout tabLayout = getDataBinding().tabLayout;
        tabsFromScroll = true;
        // All tabs are rebuilt from the full list; the guard stays set until the loop has
        // finished.
        tabLayout.removeAllTabs();
        int selectedTab = -1;
        for (int i = 0; i < items.size(); i++) {
            VaccineListResponse.VaccineListItem item = items.get(i);
            if (item.isHasTitle) {
                // Passing false to addTab does not select the tab. The tag i is the row's index in
                // items, the same list just handed to the adapter.
                tabLayout.addTab(tabLayout.newTab().setText(item.title).setTag(i), false);
                if (item.isSelected) {
                    // This is an index among tabs, not rows. For example, title rows at 0, 4 and 9
                    // with the second one marked give selectedTab 1.
                    selectedTab = tabLayout.getTabCount() - 1;
                }
            }
        }
        // Cleared before select(), so selecting the marked group's tab does scroll the list to
        // that group.
        tabsFromScroll = false;
        // selectedTab stays -1 when no title row is marked isSelected, and then no tab is selected
        // here.
        if (selectedTab >= 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public void showError() {
        super.showError();
        showToast("疫苗表加载失败");
    }
}
