/*
 * Shows the daily check-in result as a dialog with a seven-column grid of items supplied by
 * CheckViewModel. newInstance stores the isAnim flag in the arguments, and both onCreateView and
 * the data observer read it back. The fragment is its own lifecycle owner through a
 * LifecycleRegistry, and the LiveData observer is bound to it. With isAnim, the grid is first
 * pushed up out of place; once data arrives it slides down after a short wait, and the close
 * button and top bar appear only when the slide ends. Without isAnim those controls show at once
 * and the text reports that today is already checked.
 */
package com.ci123.recons.ui.remind.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.DialogChecksuccessBinding;
import com.ci123.recons.ui.remind.adapter.CheckAdapter;
import com.ci123.recons.ui.remind.viewmodel.CheckViewModel;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.CheckBean;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.WrapLayoutManager.WrapContentGridLayoutManager;

import org.joda.time.DateTime;

/**
 * 每日签到
 */

public class CheckSuccessDialog extends DialogFragment implements LifecycleRegistryOwner {
    /**
     * Returned from getLifecycle, so observe(this, ...) in onActivityCreated follows this
     * registry's state.
     */
    LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private DialogChecksuccessBinding binding;
    CheckAdapter checkAdapter;
    public android.arch.lifecycle.ViewModelProvider.Factory viewModelFactory;
    CheckViewModel checkViewModel;
    /**
     * Keeps isAnim in the argument bundle, where it outlives fragment recreation and is read by
     * onCreateView and onChanged.
     */
    public static CheckSuccessDialog newInstance(Boolean isAnim) {
        CheckSuccessDialog checkSuccessDialog = new CheckSuccessDialog();
        Bundle args = new Bundle();
        args.putBoolean("isAnim", isAnim);
        checkSuccessDialog.setArguments(args);
        return checkSuccessDialog;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_checksuccess, container, false);
        if (getArguments().getBoolean("isAnim")) {
            // Waits for layout: while the list has no height yet, the listener returns false and
            // skips that frame's draw. On the first frame with a height it removes itself and
            // shifts the list up by its top offset, e.g. a top of 300 gives translationY -300,
            // which check later animates back to 0.
            binding.recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (binding.recyclerView.getHeight() > 0) {
                        binding.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                        binding.recyclerView.setTranslationY(-binding.recyclerView.getTop());
                        return true;
                    }
                    return false;
                }
            });
        } else {
            // Without animation, the close button and top bar are shown right away instead of
            // waiting for the slide to end.
            binding.imgClose.setVisibility(View.VISIBLE);
            binding.llayoutTop.setVisibility(View.VISIBLE);
        }
        checkAdapter = new CheckAdapter();
        binding.imgClose.setOnClickListener(view->dismiss());
        ViewClickHelper.durationDefault(binding.getDiamondTxt, v -> {
            UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Index_SignIn_Diamond, null);
            XWebViewActivity.startActivity(v.getContext(), "https://app.pregnancy-app.example/my/diamond");
        });
        // Seven-column grid; the adapter starts empty and receives its items when the view model
        // delivers data.
        WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(getActivity(), 7);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(checkAdapter);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Float_DialogFragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CheckViewModel.class);
        checkViewModel.setUser_id(UserController.instance().getUserId());
        checkViewModel.getLiveData().observe(this, new Observer<Resource<CheckBean>>() {
            @Override
            public void onChanged(@Nullable Resource<CheckBean> checkBeanResource) {
                // Only results that BaseBean.isActive accepts are drawn; any other result leaves
                // the views unchanged.
                if (BaseBean.isActive(checkBeanResource)) {
                    binding.setCheck(checkBeanResource.data.data);
                    // Reward text filled with today's value; in the non-animated branch it is
                    // replaced just below by the already-checked string.
                    binding.contentTxt.setText(String.format(getContext().getString(R.string.today_check_diamond), checkBeanResource.data.data.today));
                    checkAdapter.setData(checkBeanResource.data.data.items);
                    if (getArguments().getBoolean("isAnim")) {
                        // The slide starts 500 ms after the data is bound to the views.
                        binding.recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                check();
                            }
                        }, 500);
                    } else {
                        binding.contentTxt.setText(R.string.today_checked);
                    }
                }
            }
        });
        // Today's date, formatted as year, month and day joined by hyphens, is passed to the view
        // model after the user id and the observer are in place.
        checkViewModel.setDate(DateTime.now().toString("yyyy-MM-dd"));
    }

    /**
     * Slides the list from above its place (minus its top, read at call time) down to its laid-out
     * position over 600 ms, speeding up as it goes. When the slide ends, it reveals the close
     * button and top bar.
     */
    void check() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.recyclerView, "translationY", -binding.recyclerView.getTop(), 0);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.imgClose.setVisibility(View.VISIBLE);
                binding.llayoutTop.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }
        });
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.setDuration(600);
        objectAnimator.start();
    }
}
