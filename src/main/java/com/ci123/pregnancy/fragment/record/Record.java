/*
 * Fragment that shows a vertical stack of cards built from one home-data request, with
 * pull-to-refresh. onCreateView binds the views, shows the spinner, subscribes to user-state
 * changes and asks the presenter to load. The presenter calls back into addIView to append each
 * card to group the first time it is bound, and into finishInflater to hide the spinner. A reload
 * can come from a swipe, a REFRSH_RECORD event or a change to the monitored user fields. Each
 * reload shows the spinner and calls recordPresenter.onCreate again, so cards already added are
 * refreshed in place.
 */
package com.ci123.pregnancy.fragment.record;

import android.app.Activity;
import android.arch.lifecycle.LifecycleRegistry;
import android.arch.lifecycle.LifecycleRegistryOwner;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.RefreshColorConfig;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.fragment.BaseFragment;
import com.ci123.pregnancy.fragment.remind.view.AiView;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.vo.user.UserController;

public class Record extends BaseFragment implements RecordView, SwipeRefreshLayout.OnRefreshListener, LifecycleRegistryOwner {
    @BindView(R.id.group)
    LinearLayout group;
    @BindView(R.id.mamabbs)
    ImageView mamabbs;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private Context mContext;
    private RecordPresenter recordPresenter;
    /**
     * Returned from getLifecycle, so lifecycle-aware components that observe this fragment follow
     * this registry.
     */
    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public static Record newInstance() {
        return new Record();
    }

    /**
     * Both onAttach overloads store the context, so mContext is set whichever one the framework
     * calls. It is needed below to turn 30dp into pixels.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment machinery adds the returned view itself.
        View v = inflater.inflate(R.layout.fragment_record, container, false);
        ButterKnife.bind(this, v);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(RefreshColorConfig.colors);
        // The spinner's resting offset is 30dp in pixels: applyDimension multiplies by the display
        // density, so a density of 3.0 gives 90 after the int cast.
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mContext.getResources().getDisplayMetrics()));
        // The spinner stays visible until the presenter calls finishInflater, after a bind or
        // after an error.
        swipeRefreshLayout.setRefreshing(true);
        // Changes to BABYMENSES or LOGIN arrive in onPropertyChangedCallBack, which reloads the
        // whole screen.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.BABYMENSES, MonitorEnum.LOGIN);
        // The presenter is reused when the view is recreated, so its card objects survive.
        // onCreate still issues a fresh request on every call.
        if (recordPresenter == null) {
            recordPresenter = new RecordPresenterImpl(this);
        }
        recordPresenter.onCreate();
        initCheckIn();

        // Only on API 19 exactly is the root pushed down by the status bar height; other levels
        // get no top padding.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            v.setPadding(0, BarUtils.getStatusBarHeight(),0,0);
        }
        return v;
    }

    @Override
    public void onRefresh() {
        // A swipe reloads the same way as the first load. The presenter normally exists already,
        // and its attached cards refresh rather than being added again.
        if(recordPresenter == null){
            recordPresenter = new RecordPresenterImpl(this);
        }
        recordPresenter.onCreate();
    }

    void initCheckIn() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void finishInflater() {
        // The check keeps a repeated call harmless; the presenter calls this from both the success
        // path and the error path.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void addIView(AiView mAiView) {
        // A card whose content view is null is skipped. Cards appear in group in the order they
        // are first attached.
        View view = mAiView.getContentView();
        if (null != view) {
            group.addView(view);
        }
    }

    @Override
    public Context getRecordContext() {
        // Gives the presenter the context and the child fragment manager for the question
        // controller it may build.
        return getContext();
    }

    @Override
    public FragmentManager getRecordFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public ViewGroup getGroup() {
        return group;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onEventMainThread(EventDispatch event) {
        super.onEventMainThread(event);
        // This reload uses recordPresenter without a null check, so it relies on onCreateView
        // having created the presenter first.
        if (event.getType() == EventDispatch.Type.REFRSH_RECORD) {
            swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mContext.getResources().getDisplayMetrics()));
            swipeRefreshLayout.setRefreshing(true);
            recordPresenter.onCreate();
        }
    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField value) {
        super.onPropertyChangedCallBack(fragment, ename, value);
        swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, mContext.getResources().getDisplayMetrics()));
        swipeRefreshLayout.setRefreshing(true);
        recordPresenter.onCreate();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
