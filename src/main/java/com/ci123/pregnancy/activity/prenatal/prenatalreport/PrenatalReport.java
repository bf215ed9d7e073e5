/*
 * Activity that shows the ultrasound reference items for one pregnancy week and lets the user pick
 * another week. It acts as the PrenatalReportView for a PrenatalReportPresentImpl. onCreate works
 * out the starting week and asks the presenter to load it. The presenter then calls back to show
 * or hide the progress dialog, fill the container with standard items, set the grid adapter for
 * extra items and show or hide each section. Picking a week from the picker repeats the load for
 * that week.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bigkoo.pickerview.OptionsPickerView;
import com.ci123.pb.ActivityCardType;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityPrenatalreportBinding;
import com.ci123.pregnancy.fragment.ProgressFragment;
import com.ci123.pregnancy.view.FixedGridView;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.user.UserController;

import java.util.ArrayList;

public class PrenatalReport extends BaseActivity<ActivityPrenatalreportBinding> implements PrenatalReportView {

    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.normalb)
    View normalb;
    @BindView(R.id.extrab)
    View extrab;
    @BindView(R.id.gridview)
    FixedGridView gridview;
    @BindView(R.id.week)
    TextView weekTv;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;


    private PrenatalReportPresent mPrenatalReportPresent;
    private OptionsPickerView mOptionsPickerView;
    private ArrayList<Integer> optionsItems = new ArrayList<>();
    private int week;

    @Override
    public void showNormalB() {
        normalb.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNormalB() {
        normalb.setVisibility(View.GONE);
    }

    @Override
    public void showExtraB() {
        extrab.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExtraB() {
        extrab.setVisibility(View.GONE);
    }

    @OnClick(R.id.datelayout)
    @Optional
    public void datelayout() {
        // The picker is built once, on the first tap, and reused afterwards; its preselected week
        // comes from the week field at that moment.
        if (mOptionsPickerView == null) {
            // The options are the weeks 1 to 40, so option index i stands for week i + 1.
            for (int i = 1; i <= 40; i++) {
                optionsItems.add(i);
            }
            mOptionsPickerView = new OptionsPickerView<>(this);//弹出时间轴选择器
            mOptionsPickerView.setOnoptionsSelectListener((options1, option2, options3) -> {
                weekTv.setText(String.valueOf(optionsItems.get(options1)) + getString(R.string.week));
                if (mPrenatalReportPresent != null)
                    mPrenatalReportPresent.onCreate("" + String.valueOf(optionsItems.get(options1)));
            });
            mOptionsPickerView.setPicker(optionsItems);//设置数据
            // Week 12 preselects index 11, which assumes the week lies within 1 to 40.
            mOptionsPickerView.setSelectOptions(week - 1);
        }
        mOptionsPickerView.show();
    }


    @Override
    protected int layoutId() {
        return R.layout.activity_prenatalreport;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        ButterKnife.bind(this);
        Uri uri = getIntent().getData();
        int defaultWeek = UserController.instance().getPregWeek();
        // A deep-link query parameter takes precedence over the intent extra. When either is
        // missing or empty, the user's current pregnancy week is used instead, and a non-numeric
        // value makes parseInt throw.
        if (uri != null)
            week = Integer.parseInt(TextUtils.isEmpty(uri.getQueryParameter("week")) ? String.valueOf(defaultWeek) : uri.getQueryParameter("week"));
        else
            week = Integer.parseInt(TextUtils.isEmpty(getIntent().getStringExtra("week")) ? String.valueOf(defaultWeek) : getIntent().getStringExtra("week"));
        weekTv.setText(week + getString(R.string.week));
        // The presenter is created only after the views are bound, because its callbacks touch
        // them.
        mPrenatalReportPresent = new PrenatalReportPresentImpl(this);
        mPrenatalReportPresent.onCreate("" + week);
        UserController.instance().postTaskId(ActivityCardType.TYPE_SKIM_B);
    }

    @Override
    public void addItem(View view) {
        container.addView(view);
    }

    @Override
    public void clearItems() {
        container.removeAllViews();
    }

    @Override
    public void setAapter(BaseAdapter mAdapter) {
        gridview.setAdapter(mAdapter);
        // The scroll is posted so it runs after the new grid content is laid out, which leaves the
        // page at the top.
        nestedScrollView.post(() -> nestedScrollView.scrollTo(0,0));//滚动到指定位置
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    @Override
    public void startInflater() {
        ProgressFragment.showProgressDialog(this, getSupportFragmentManager());
    }

    @Override
    public void finishInflater() {
        ProgressFragment.dismissProgressDialog(this, getSupportFragmentManager());
    }
}
