/*
 * Shows default content for users without a baby. onActivityCreated builds the presenter and
 * adapter, then requestData empties the list and asks the presenter for the default items. When
 * they arrive, a no-baby card and a divider go in front and the list is shown.
 */
package com.ci123.pb.babyremind.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBNoBabyCard;
import com.ci123.pb.babyremind.data.bean.PBNoBabyDivider;
import com.ci123.pb.babyremind.presenter.PBBabyNoBabyPresenter;
import com.ci123.pb.babyremind.ui.adapter.PBBabyRecyclerMultiAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.PbBabyRemindBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments:无宝宝时默认显示
 */
public class PBNoBabyFragment extends BaseFragment implements IPBBabyNoBabyContract.IView {
    private IPBBabyNoBabyContract.IPresenter mNoBabyPresenter;
    private PBBabyRecyclerMultiAdapter mAdapter;
    private PbBabyRemindBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.pb_baby_remind, container, false);
        injectLoadingLayout(binding.loading);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mNoBabyPresenter = new PBBabyNoBabyPresenter(this);

        // The adapter is built here, after onCreateView has set up the binding, and before
        // requestData uses it.
        mAdapter = new PBBabyRecyclerMultiAdapter(getActivity(), new ArrayList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        requestData();
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * initData uses this too, so every reload starts from an empty list behind the loading layout.
     */
    private void requestData() {
        showLoading();
        mAdapter.clear();
        mNoBabyPresenter.loadBabyDefault();
    }

    public static PBNoBabyFragment instance() {
        return new PBNoBabyFragment();
    }

    @Override
    public void loadDefaultSuccess(List<DisplayItem> displayItems) {
        // The card at index 0 and the divider at 1 put these two rows above the returned items,
        // and the passed list is changed in place.
        displayItems.add(0, new PBNoBabyCard());
        displayItems.add(1, new PBNoBabyDivider());
        mAdapter.addData(displayItems);
        showSuccess();
    }
}
