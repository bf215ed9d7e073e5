package com.ci123.recons.ui.community.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityTopicdetailBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.ci123.recons.vo.topic.TopicBriefEntity;
import com.ci123.recons.vo.topic.TopicExpertEntity;

import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * One topic (extras "id", "name"): its banner with the experts taking part, and its posts in two
 * tabs, the latest and the recommended ones (one TopicDetailFragment each).
 */
public class TopicDetailActivity extends BaseActivity<ActivityTopicdetailBinding> implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    private String topicId;

    @Override
    protected int layoutId() {
        return R.layout.activity_topicdetail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topicId = getIntent().getStringExtra("id");
        initToolBar(getDataBinding().toolbar);
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            getDataBinding().collapsingToolbarLayout.setTitle(name);
        }
        final String[] titles = {getString(R.string.topic_latest), getString(R.string.topic_recommend)};
        final String[] types = {TopicDetailFragment.LATEST, TopicDetailFragment.RECOMMEND};
        getDataBinding().vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return TopicDetailFragment.newInstance(types[position], topicId);
            }

            @Override
            public int getCount() {
                return types.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        getDataBinding().tabs.setupWithViewPager(getDataBinding().vp);
    }

    @Override
    protected void initData() {
    }

    /**
     * Called by the fragments with each loaded page: the topic's banner and its experts.
     */
    public void updateBanner(TopicBriefEntity topic, List<TopicExpertEntity> experts) {
        getDataBinding().setTopicBrief(topic);
        getDataBinding().setTopicExperts(experts);
        getDataBinding().executePendingBindings();
    }

    @Override
    public void showError() {
        ToastUtils.showShort(R.string.status_net_error);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
