/*
 * Renders one baby reminder page for a position passed in its arguments. The page is a list of
 * sections appended to `rootLayout` from the view model's BabyItemBean result. Call order matters:
 * `onCreateView` inflates the binding and registers for PLAY and VIEWDATE changes,
 * `onActivityCreated` creates the view model and its observer, and `initData` shows loading and
 * hands the position to the view model. `initData` runs from `onLazyInitView` and from every
 * monitored property change. Each successful result rebuilds the whole section list and passes
 * baby info up to the parent RemindHomeFragment.
 */
package com.ci123.recons.ui.remind.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentRemindItemBabyBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.controller.AdViewController;
import com.ci123.recons.ui.remind.controller.PayQuestionViewController;
import com.ci123.recons.ui.remind.controller.baby.BabyFoodViewController;
import com.ci123.recons.ui.remind.controller.baby.BabyHealthViewController;
import com.ci123.recons.ui.remind.controller.baby.BabyHothViewController;
import com.ci123.recons.ui.remind.controller.baby.BabyKnowledgeViewController;
import com.ci123.recons.ui.remind.controller.baby.BabyNoticeViewController;
import com.ci123.recons.ui.remind.viewmodel.RemindItemBabyViewModel;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.SimplePlayerDelegate;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.remind.baby.BabyItemBean;
import com.ci123.recons.vo.user.UserController;

public class RemindItemBabyFragment extends BaseFragment {

    /**
     * Argument key for the page position. It is read again on every load and result.
     */
    public static final String P_KEY = "position";
    /**
     * Passed to `DataBindingUtil.inflate` so binding adapters in the layout are created with this
     * fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    ReconsFragmentRemindItemBabyBinding dataBinding;
    private RemindItemBabyViewModel remindItemBabyViewModel;

    /**
     * The position is stored in the arguments rather than a field, so `getArguments()` is non-null
     * for fragments made here.
     */
    public static RemindItemBabyFragment instance(int position) {
        RemindItemBabyFragment fragment = new RemindItemBabyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(P_KEY, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initData();
    }

    void initModel() {
        remindItemBabyViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(RemindItemBabyViewModel.class);
        // Observes with this fragment as lifecycle owner, so callbacks stop when the fragment's
        // lifecycle ends.
        remindItemBabyViewModel.getBabyItem().observe(this, new Observer<Resource<BabyItemBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BabyItemBean> resource) {
                if (BaseBean.isActive(resource)) {
                    showSuccess();
                    BabyItemBean.BabyItemData data = resource.data.data;
                    // Assumes the parent fragment is a RemindHomeFragment. Any other parent makes
                    // the cast throw.
                    RemindHomeFragment fragment = (RemindHomeFragment) getParentFragment();
                    if (data.baby != null) {
                        fragment.updateBabyInfo(data.baby, getArguments().getInt(P_KEY));
                    }
                    // Clears earlier sections first, so a reload after a property change replaces
                    // the page instead of appending duplicates.
                    dataBinding.rootLayout.removeAllViews();
                    //提醒
                    if (data.notice != null) {
                        new BabyNoticeViewController(getActivity()).loadData(data.notice).into(dataBinding.rootLayout);
                    }
                    //广告
                    if (data.ad != null && data.ad.size() > 0) {
                        new AdViewController(getActivity(), true).loadData(data.ad).into(dataBinding.rootLayout);
                    }
                    //儿科医生帮
                    if (data.helper != null && getArguments().getInt(P_KEY) == UserController.instance().getToday()) {
                        new BabyHealthViewController(getActivity(), data.cases).loadData(data.helper).into(dataBinding.rootLayout);
                    }
                    //付费问答
                    if (data.question != null && data.question.questions.size() > 0) {
                        new PayQuestionViewController(getActivity(), getChildFragmentManager()).loadData(data.question).into(dataBinding.rootLayout);
                    }
                    //妈妈达人
                    if (data.daren != null) {
                        new BabyHothViewController(getActivity()).loadData(data.daren).into(dataBinding.rootLayout);
                    }

                    if (data.knowledge != null) {
                        // Reads `data.link.knowledge` whenever knowledge is present, so the result
                        // must also carry `link` in that case.
                        new BabyKnowledgeViewController(getActivity(), data.link.knowledge).loadData(data.knowledge).into(dataBinding.rootLayout);
                    }
                    if (data.food != null && data.food.list != null && data.food.list.size() > 0) {
                        new BabyFoodViewController(getActivity(), data.link).loadData(data.food).into(dataBinding.rootLayout);
                    }
                } else {
                    // Any resource rejected by `BaseBean.isActive` goes to `dealError` instead of
                    // rendering.
                    dealError(resource, false, 0, null);
                }

            }
        });

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_remind_item_baby, container, false, dataBindingComponent);
        injectLoadingLayout(dataBinding.layoutLoading);
        // Registers on every view creation. A PLAY or VIEWDATE change then reaches
        // `onPropertyChangedCallBack`, which reloads the page.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.PLAY, MonitorEnum.VIEWDATE);
        return dataBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initModel();
    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField value) {
        // Ignores which property changed and always reloads the current position.
        initData();
    }

    @Override
    protected void initData() {
        // Needs `remindItemBabyViewModel` already created by `initModel`, or this throws. The
        // result arrives through the observer, not as a return value.
        showLoading();
        remindItemBabyViewModel.setPosition(getArguments().getInt(P_KEY));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also tears down the shared `SimplePlayerDelegate` whenever this page is destroyed.
        SimplePlayerDelegate.onDestroy();
    }
}
