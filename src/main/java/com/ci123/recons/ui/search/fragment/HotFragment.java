/*
 * Loads hot search terms for one content type through HotViewModel and shows them as tags; tapping
 * a tag posts a ClickEvent with its name. The change button moves the view model's SearchMessager
 * to the next page and starts spinning. A result sets loadSuccess, and the spin is cancelled at
 * its next repeat. When a page comes back empty, the observer resets to page 1 once, using the
 * view model's lock so a second empty result is not re-requested. The first request is made in
 * onActivityCreated with page 1, limit 20 and the type from the arguments.
 */
package com.ci123.recons.ui.search.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentConcernBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.search.viewmodel.HotViewModel;
import com.ci123.recons.util.AutoClearedValue;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.search.ClickEvent;
import com.ci123.recons.vo.search.HotSearch;
import com.ci123.recons.vo.search.HotSearchListBean;
import com.ci123.recons.vo.search.SearchMessager;
import com.ci123.recons.widget.FlowLayout.ReconsFlowLayout;
import com.ci123.recons.widget.FlowLayout.ReconsTagAdapter;
import com.ci123.recons.widget.FlowLayout.ReconsTagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

public class HotFragment extends BaseFragment {

    /**
     * Set through newInstance and kept in the arguments, so it is restored if the system recreates
     * the fragment.
     */
    private String type = "post";

    private AutoClearedValue<ReconsFragmentConcernBinding> binding;

    HotViewModel viewModel;

    /**
     * Built in initAnimator from onCreateView; started by the change button and cancelled from its
     * own repeat listener.
     */
    ObjectAnimator animator;

    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    public static HotFragment newInstance(String type) {
        HotFragment hotFragment = new HotFragment();
        hotFragment.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        hotFragment.setArguments(args);
        return hotFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ReconsFragmentConcernBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_concern, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        initAnimator();
        // The view model is set in onActivityCreated, which runs after onCreateView, so it exists
        // by the time a click arrives. The page is bumped in place and the same messager is set
        // again to request it. loadSuccess is reset so the spin keeps going until the new result
        // arrives.
        ViewClickHelper.durationDefault(binding.get().imgChange, v -> {
            viewModel.getSearchMessager().page ++;
            viewModel.setSearchMessager(viewModel.getSearchMessager());
            loadSuccess = false;
            animator.start();
        });
        return binding.get().getRoot();
    }

    @Override
    protected void initData() {

    }

    /**
     * Written by stopAnimator when a result arrives and read on each animation repeat. The
     * animation is only cancelled at a repeat, so the button always stops after a whole turn.
     */
    private boolean loadSuccess = false;

    private void initAnimator(){
        // Turns from 0 to 360 degrees at a steady speed, one turn per 1000 ms, and repeats until
        // cancelled.
        animator = ObjectAnimator.ofFloat(binding.get().imgChange, "rotation", 0.0f, 360.0f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.RESTART);// 设置动画重复模式：循环
        animator.setRepeatCount(ValueAnimator.INFINITE);// 设置动画循环次数
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                if (loadSuccess) {
                    animation.cancel();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(HotViewModel.class);
        viewModel.getHotSearch().observe(this, new Observer<Resource<HotSearchListBean>>() {
            @Override
            public void onChanged(@Nullable Resource<HotSearchListBean> hotSearchListBeanResource) {
                // Only SUCCESS results are handled; other statuses change nothing here.
                if (hotSearchListBeanResource.status == Status.SUCCESS) {
                    List<HotSearch> hotSearchList = hotSearchListBeanResource.data.data.items;
                    if (hotSearchList != null && hotSearchList.size() > 0) {
                        showRoot();
                        stopAnimator();
                        dealView(hotSearchList);
                        // Unlocking after a non-empty page lets a later empty page trigger one
                        // reset to page 1 again.
                        viewModel.setLock(false);
                    } else {
                        // Example: page 3 comes back empty while unlocked, so the page goes to 1,
                        // the request is sent again and the lock is set. If page 1 is also empty,
                        // the lock stops a further reset, but the spinner is still flagged to
                        // stop.
                        if (!viewModel.isLock()) {
                            viewModel.getSearchMessager().page = 1;
                            viewModel.setSearchMessager(viewModel.getSearchMessager());
                            viewModel.setLock(true);
                        }
                        stopAnimator();
                    }
                }
            }
        });

        SearchMessager searchMessager = new SearchMessager();
        searchMessager.page = 1;
        searchMessager.limit = 20;
        // The stored argument wins over the field, so a fragment recreated by the system still
        // gets its type.
        if (getArguments() != null) {
            type = getArguments().getString("type", type);
        }
        searchMessager.type = type;
        // Uses the same call as the change button to issue a request, here for the first page.
        viewModel.setSearchMessager(searchMessager);
    }

    /**
     * Does not stop the animation at once; it only sets the flag that the repeat listener checks.
     */
    private void stopAnimator(){
        loadSuccess = true;
    }

    /**
     * The root layout is shown only after a non-empty result arrives.
     */
    private void showRoot(){
        binding.get().llayoutRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the tags with a fresh adapter for each result. The click listener captures this
     * result's list, so its positions match the tags currently shown.
     */
    private void dealView(List<HotSearch> list){
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        binding.get().flayoutContainer.setVisibility(View.VISIBLE);
        binding.get().flayoutContainer.setAdapter(new ReconsTagAdapter<HotSearch>(list) {
            @Override
            public View getView(ReconsFlowLayout parent, int position, HotSearch s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_flow_layout,
                        binding.get().flayoutContainer, false);
                tv.setText(s.name);
                return tv;
            }
        });
        binding.get().flayoutContainer.setOnTagClickListener(new ReconsTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, ReconsFlowLayout parent) {
                EventBus.getDefault().post(new ClickEvent(list.get(position).name));
                return false;
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
