/*
 * Shows one baby food fetched by id. onCreate sets up the toolbar, the loading layout, the
 * presenter and two buttons, then calls initData, which shows loading and asks
 * FoodBabyDetailPresenter for the "foodId" extra. The presenter answers through loadSuccess or
 * loadFailed. loadSuccess keeps response.data in mData and fills the views, or shows the empty
 * state when that data is null. share() reads mData, so sharing does nothing until a load has
 * succeeded with data.
 */
package com.ci123.pb.babyfood.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ci123.common.share.ShareEntity;
import com.ci123.common.share.ShareFragment;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;
import com.ci123.pb.babyfood.ui.presenter.FoodBabyDetailPresenter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityBabyFoodDetailBinding;
import com.ci123.recons.base.BaseActivity;

/**
 * One baby food: picture, name, suitable age, effect, ingredients and steps; it can be shared, and
 * the doctor button opens the ask-a-doctor page.
 */
public class ActivityBabyFoodDetail extends BaseActivity<ActivityBabyFoodDetailBinding> implements IFoodBabyDetailContract.IView {
    private static final String EXTRA_FOOD_ID = "foodId";
    /** 问医生 page (the same one the baby-food home links to). */
    private static final String ASK_DOCTOR_URL = "https://know.app.example/expert?titlebar=0";

    private FoodBabyDetailPresenter mPresenter;
    /**
     * Null until a successful load with data; share() checks it before building anything.
     */
    private FoodBabyDetailResponse.Data mData;

    public static void startActivityWithFoodId(Context context, int foodId) {
        Intent intent = new Intent(context, ActivityBabyFoodDetail.class);
        intent.putExtra(EXTRA_FOOD_ID, foodId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context such as the application context; without it startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_baby_food_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loading);
        mPresenter = new FoodBabyDetailPresenter(this);
        getDataBinding().flShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        getDataBinding().flDoctor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KotlinClickHandler.INSTANCE.navigateToWebView(v, ASK_DOCTOR_URL);
            }
        });
        // Called only after mPresenter is created, because initData uses it.
        initData();
    }

    @Override
    protected void initData() {
        showLoading();
        // A missing extra gives id 0, which is passed on unchanged.
        mPresenter.loadDetailInfo(getIntent().getIntExtra(EXTRA_FOOD_ID, 0));
    }

    @Override
    public void loadSuccess(FoodBabyDetailResponse response) {
        mData = response.data;
        if (mData == null) {
            showEmpty();
            return;
        }
        // The content state is shown before the views are filled.
        showSuccess();
        ActivityBabyFoodDetailBinding binding = getDataBinding();
        binding.toolbar.setTitle(mData.name);
        binding.tvFoodName.setText(mData.name);
        binding.tvAge.setText(mData.fitAge);
        binding.tvUseful.setText(mData.effect);
        binding.tvMaterial.setText(mData.ingredient);
        // Keywords are joined with two spaces, so {"rice","pumpkin"} becomes "rice  pumpkin"; a
        // null array clears the text.
        binding.tvFoodConsist.setText(mData.keyword == null ? null : TextUtils.join("  ", mData.keyword));
        // Steps are numbered from 1, one per line, so {"Wash","Steam"} becomes "1. Wash\n2.
        // Steam"; a null array leaves the text empty.
        StringBuilder steps = new StringBuilder();
        if (mData.step != null) {
            for (int i = 0; i < mData.step.length; i++) {
                if (i > 0) {
                    steps.append('\n');
                }
                steps.append(i + 1).append(". ").append(mData.step[i]);
            }
        }
        binding.tvStep.setText(steps);
        // The like icon's selected state mirrors isLike.
        binding.ivLike.setSelected(mData.isLike);
        // The cover is loaded only when non-empty; otherwise ivBg keeps whatever the layout gives
        // it.
        if (!TextUtils.isEmpty(mData.cover)) {
            Glide.with(this).load(mData.cover).into(binding.ivBg);
        }
    }

    @Override
    public void loadFailed() {
        // A failure replaces the content with the loading layout's error state.
        showError();
    }

    private void share() {
        if (mData == null) {
            return;
        }
        ShareEntity shareEntity = new ShareEntity();
        // The numeric food id is passed to the share entity as a string.
        shareEntity.setId(String.valueOf(mData.id));
        shareEntity.setTitle(mData.name);
        shareEntity.setSummary(mData.effect);
        shareEntity.setImageUrl(mData.cover);
        // The share sheet hides its paste and refresh options.
        shareEntity.setShowPaste(false);
        shareEntity.setShowRefresh(false);
        ShareFragment.newInstance(shareEntity).show(getSupportFragmentManager(), "share");
    }
}
