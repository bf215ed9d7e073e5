package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityRaiseBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.fragment.BreastFragment;
import com.ci123.recons.ui.remind.fragment.FeederFragment;

/**
 * Recording a feed: breast feeding (with its timers) or a bottle, one tab each. Opened from the
 * home tools, the widgets and the feeding-timer notification ("passed_id").
 */
public class RaiseActivity extends BaseActivity<ActivityRaiseBinding> {

    private static final int[] TITLES = {R.string.raise_breast, R.string.raise_feeder};

    /**
     * Fragments are created on first use and reused, so returning to a tab shows the same
     * instance.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];
    private Toolbar toolbar;

    @Override
    protected int layoutId() {
        return R.layout.activity_raise;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getDataBinding().getRoot();
        toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.baby_record_feed);
        initToolBar(toolbar);
        TabLayout tabLayout = root.findViewById(R.id.tab_layout);
        tabLayout.setVisibility(View.VISIBLE);
        for (int title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        initData();
    }

    @Override
    protected void initData() {
        // The first added tab is selected before the listener exists and so never fires it; it is
        // shown here instead.
        showTab(0);
    }

    private void showTab(int position) {
        if (fragments[position] == null) {
            // Position 0 is breast feeding and any other position is the bottle, matching the
            // order of TITLES.
            fragments[position] = position == 0 ? BreastFragment.newInstance() : FeederFragment.newInstance();
        }
        // Allowing state loss lets a switch after the state is saved go through without throwing,
        // but that switch may not survive a restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragments[position])
                .commitAllowingStateLoss();
    }

    /**
     * Shows the name of the baby being fed.
     */
    public void setToolbarTitle(String title) {
        // The toolbar is set only in onCreate, so this must not be called before that.
        toolbar.setTitle(title);
    }
}
