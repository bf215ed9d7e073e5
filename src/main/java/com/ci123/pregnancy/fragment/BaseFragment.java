/*
 * Base fragment that keeps each instance registered on the global EventBus from onCreate until
 * onDestroy and can wrap a content layout inside a LoadingLayout. Once createViewWithLoading has
 * built that wrapper, the show and hide methods switch its state. Its retry action calls reLoad,
 * which subclasses override. On destroy the fragment is handed to the application's leak watcher
 * if one exists.
 */
package com.ci123.pregnancy.fragment;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ci123.common.flashy.util.ViewUtil;
import com.ci123.common.loading.LoadingLayout;
import com.ci123.common.loading.LoadingListener;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseNetScene;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.squareup.leakcanary.RefWatcher;

import de.greenrobot.event.EventBus;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseFragment extends SupportFragment implements BaseNetScene {


    /**
     * Set only by createViewWithLoading and null for subclasses that build views another way,
     * which is why the show and hide methods check it.
     */
    private LoadingLayout mNetLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    public View createViewWithLoading(LayoutInflater inflater, int resLayoutId) {

        View v = inflater.inflate(R.layout.item_fragment_netlayout, null);
        View innerView = inflater.inflate(resLayoutId, null);

        mNetLayout = (LoadingLayout) v.findViewById(R.id.mNetlayout);
        mNetLayout.setLoadingListener(new LoadingListener() {

            @Override
            public void openNet() {
            }

            @Override
            public void reLoad() {
                BaseFragment.this.reLoad();
            }

        }) ;
        // The caller's layout becomes a child of the LoadingLayout, and the outer view is what
        // onCreateView must return.
        mNetLayout.addView(innerView);

        return v;
    }

    @Override
    public void reLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        //判断Application中是否生成内存泄露检测工具
        RefWatcher refWatcher = CiApplication.getRefWatcher(getActivity());
        if (refWatcher != null) {
            refWatcher.watch(this);
         }
    }

    /**
     * EventBus delivers this on the main thread. Only SWITCH_LANGUAGE is handled, by refreshing
     * text in the current view tree.
     */
    public void onEventMainThread(EventDispatch eventDispctch){

        if(eventDispctch.getType() == EventDispatch.Type.SWITCH_LANGUAGE) {
            ViewUtil.updateViewLanguage(getView());
        }
    }

    public void showLoading() {
        if (mNetLayout != null) {
            mNetLayout.showLoading(true);
        }
    }

    @Override
    public void showError() {
        if (mNetLayout != null) {
            mNetLayout.showServiceError(true);
        }

    }

    @Override
    public void hideLoading() {
        if (mNetLayout != null) {
            mNetLayout.showContent();
        }
    }

    @Override
    public void showNoContent() {
        if (mNetLayout != null) {
            mNetLayout.showNoContent(true);
        }
    }

    /**
     * This method and moveUpContent do not check for null, so createViewWithLoading must run
     * first.
     */
    public void removeBackground() {
        mNetLayout.setBackgroundResource(0);
    }

    public void moveUpContent(int height) {
        mNetLayout.moveUpContent(height);
    }

    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField args) {
    }
}
