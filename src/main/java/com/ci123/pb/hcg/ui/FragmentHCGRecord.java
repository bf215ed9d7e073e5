/*
 * Shows the host ActivityHCGRecord's records one per ViewPager page, with a header that holds the
 * current page's check date and week label. The arrow buttons step through pages, and the
 * page-change listener keeps the header in sync. The action buttons pass the current page index to
 * the activity for editing, ask the current page's object to save itself to the album, or open a
 * fixed web route through RouteCenter. The size of the record list sets the page count, and a page
 * index is always used as an index into that same list.
 */
package com.ci123.pb.hcg.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.FragmentHcgRecordBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.yq.common.utils.ScreenUtils;
import com.ci123.yq.common.utils.shape.DiyBackground;
import com.ci123.yq.common.utils.shape.ShapeConfig;

import java.util.List;

public class FragmentHCGRecord extends BaseFragment implements View.OnClickListener {
    private FragmentHcgRecordBinding mBinding;
    private HCGRecordPageAdapter mHCGRecordPageAdapter;


    @Override
    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_record, container, false);
        // Gives the bottom bar a white background with 10dp rounded top corners.
        DiyBackground.shape(mBinding.llBottom, new ShapeConfig.Builder(0xffffffff)
                .topLeftRadius(ScreenUtils.dp2px(getContext(), 10.0F))
                .topRightRadius(ScreenUtils.dp2px(getContext(), 10.0F))
                .build());
        mBinding.ivLeft.setColorFilter(0xffffffff);
        mBinding.ivRight.setColorFilter(0xffffffff);
        initDurationClick();
        mBinding.flLeft.setOnClickListener(this);
        mBinding.flRight.setOnClickListener(this);
        // Only onPageSelected matters here: it refreshes the header for the page that was just
        // selected.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTopDateLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header shows record 0 before the adapter is attached, so the record list must not be
        // empty.
        setTopDateLayout(0);
        mHCGRecordPageAdapter = new HCGRecordPageAdapter(getChildFragmentManager(), getRecords().size());
        mBinding.viewPager.setAdapter(mHCGRecordPageAdapter);
        // Passing the size, one past the last index, is clamped by ViewPager to the last page.
        // That page change then updates the header.
        mBinding.viewPager.setCurrentItem(getRecords().size(), true);
    }

    private void initDurationClick() {
        ViewClickHelper.durationDefault(mBinding.tvEdit, this);
        ViewClickHelper.durationDefault(mBinding.tvToQuestion, this);
        ViewClickHelper.durationDefault(mBinding.tvSaveToAlbum, this);
    }


    private void setTopDateLayout(int index) {
        // The page index is used directly as the list index, so it must lie within the record
        // list.
        HCGRecordResponse.Record record = getRecords().get(index);
        mBinding.tvCheckDate.setText(record.date);
        mBinding.tvPregCheckWeek.setText(record.viewDate);
    }

    /**
     * Returns null when the host activity is not ActivityHCGRecord.
     */
    private List<HCGRecordResponse.Record> getRecords() {
        if (getActivity() instanceof ActivityHCGRecord) {
            return ((ActivityHCGRecord) getActivity()).getRecords();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_left:
                // ViewPager clamps out-of-range indexes, so stepping left on the first page or
                // right on the last page has no effect.
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() - 1, true);
                break;
            case R.id.fl_right:
                mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1, true);
                break;
            case R.id.tv_edit:
                navigateToEdit();
                break;
            case R.id.tv_to_question:
                navigateToQuestion();
                break;
            case R.id.tv_save_to_album:
                saveToAlbum();
            default:
                break;
        }
    }

    /**
     * The activity receives the current page index, which is also the record's position in its
     * list.
     */
    private void navigateToEdit() {
        if (getActivity() instanceof ActivityHCGRecord) {
            ((ActivityHCGRecord) getActivity()).editRecord(mBinding.viewPager.getCurrentItem());
        }
    }

    private void saveToAlbum() {
        // Uses the adapter's object for the page currently on screen.
        mHCGRecordPageAdapter.getObject(mBinding.viewPager.getCurrentItem()).saveToAlbum();
    }

    private void navigateToQuestion() {
        RouteCenter.navigate(getContext(), "https://know.app.example/expert?titlebar=0");
    }
}
