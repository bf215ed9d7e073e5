/*
 * Community home screen. It inflates a bound layout with a search bar, tab strip, pager, grid
 * popup, message icon and post button, and in onActivityCreated it creates a presenter that
 * fetches ads and the group list. When the presenter reports the group list, loadGroupSuccess
 * feeds the same items to the pager adapter, the view model's tabs, the tab strip and the popup
 * grid. A tab index, a pager index and a popup position therefore all point into one list. The
 * unread message count, observed on each visible pass, switches the message icon and the host
 * activity's dot.
 */
package com.ci123.recons.ui.community;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.databinding.ReconsFragmentCommunityHomeBinding;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.remind.home.MessageData;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.widget.PopupWindowGrid;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.List;

import okhttp3.HttpUrl;

public class CommunityHomeFragment extends BaseFragment implements View.OnClickListener, IRecyclerItemOnClickListener<BBSGroupListResponse.Item>, OnTabSelectListener, ICommunityContract.IView {
    private ReconsFragmentCommunityHomeBinding binding;
    /**
     * Passed to DataBindingUtil.inflate so the layout's binding adapters receive this fragment as
     * their component.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    PopupWindowGrid popupWindowGrid;
    CommunityHomeAdapter communityHomeAdapter;
    private CommunityHomeViewModel communityHomeViewModel;
    private ICommunityContract.IPresenter mIPresenter;

    /**
     * Factory that puts type and title into the arguments bundle, so they survive when the
     * fragment is recreated.
     */
    public static CommunityHomeFragment instance(int type, String title) {
        CommunityHomeFragment communityHomeFragment = new CommunityHomeFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        communityHomeFragment.setArguments(args);
        return communityHomeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_community_home, container, false, dataBindingComponent);
        initToolbar();
        // Each registered view sends its clicks to onClick below, which dispatches by view id.
        ViewClickHelper.durationDefault(binding.fabPosts, this);
        ViewClickHelper.durationDefault(binding.ivMenu, this);
        ViewClickHelper.durationDefault(binding.ivMessage, this);
        // Only on API 19, the root is pushed down by the status bar height so content does not sit
        // under the status bar.
        if (Build.VERSION.SDK_INT == 19) {
            binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        // Created empty here; it gets its items and click listener only in loadGroupSuccess.
        popupWindowGrid = new PopupWindowGrid(getContext());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model must exist before any loadGroupSuccess callback, because that callback
        // writes its tabs field.
        communityHomeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(CommunityHomeViewModel.class);
        mIPresenter = new CommunityPresenter(this);

        // The adapter is built before getGroup is called, because the presenter's success callback
        // passes the list into it.
        communityHomeAdapter = new CommunityHomeAdapter(this);
        mIPresenter.getAds();
        mIPresenter.getGroup();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Tab_BBS_Show, null);

        // A new observer is added on each visible pass and is tied to this fragment's lifecycle. A
        // num above zero shows the dot and zero or less hides it. Resources that fail
        // BaseBean.isActive change nothing.
        UserController.instance().grabMessage().observe(this, new Observer<Resource<MessageBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MessageBean> messageBeanResource) {
                if (BaseBean.isActive(messageBeanResource)) {
                    if (messageBeanResource.data.data.num > 0) {
                        showMessageDot();
                    } else {
                        hideMessageDot();
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {

    }

    private void initToolbar() {
        ViewClickHelper.durationDefault(binding.layoutSearch, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.fab_posts:
                // Users who are not logged in are sent to the login screen instead of the post
                // editor.
                if (UserController.instance().isLogin()) {
                    Intent intent = new Intent(getActivity(), ReconsAddPostActivity.class);
                    // The index comes from the current tab. tabs is empty until the group list
                    // loads, so a tap before that does nothing.
                    if (communityHomeViewModel.tabs == null || communityHomeViewModel.tabs.isEmpty()) {
                        break;
                    }
                    // The tab strip's current index picks the group from the same list the pager
                    // was built from, so the extras match the visible page.
                    BBSGroupListResponse.Item item = communityHomeViewModel.tabs.get(binding.layoutTab.getCurrentTab());
                    HttpUrl httpUrl = HttpUrl.parse(item.url);
                    intent.putExtra("age_date", httpUrl.queryParameter("age_date"));
                    // is_same_age is true only when the url's last path segment is exactly
                    // sameage. A path ending in /sameage gives true, and any other ending gives
                    // false.
                    intent.putExtra("is_same_age", "sameage".equals(httpUrl.pathSegments().get(httpUrl.pathSegments().size() - 1)));
                    intent.putExtra("type", item.type);
                    intent.putExtra("qid", item.qid);
                    intent.putExtra("record_date", item.recordDate);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), UserActivityLogin.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_menu:
                // Anchors the grid popup to the tab strip and passes it the current tab index.
                popupWindowGrid.attachView(binding.layoutTab, getSelectedIndex());
                break;
            case R.id.iv_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            default:
                break;
        }
    }

    private int getSelectedIndex() {
        return binding.layoutTab.getCurrentTab();
    }

    private void showMessageDot() {
        // The show and hide helpers swap the icon drawable; the activity dot is toggled only when
        // the host is a HomeActivity.
        binding.ivMessage.setImageResource(R.drawable.icon_message_black);
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).showDot();
        }
    }

    private void hideMessageDot() {
        binding.ivMessage.setImageResource(R.drawable.icon_message_normal_black);
        if (getContext() instanceof HomeActivity) {
            ((HomeActivity) getContext()).hideDot();
        }
    }

    @Override
    public void onClickListener(@Nullable View view, BBSGroupListResponse.Item data, @Nullable Integer position) {
        popupWindowGrid.dismissPopup();
        binding.pager.setCurrentItem(position, true);
    }

    @Override
    public void onTabSelect(int position) {
        // Sends the analytics event named by the selected tab's umengEvent field.
        UmengEvent.sendEvent(getActivity(), communityHomeViewModel.tabs.get(position).umengEvent, null);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void loadAdsSuccess(List<AdEntity> adEntities) {
        binding.setAdEntities(adEntities);
    }

    @Override
    public void loadGroupSuccess(BBSGroupListResponse response) {
        // Order matters here. The adapter gets its titles before setAdapter so that getCount and
        // getItem see the list, and the pager gets its adapter before setViewPager so the tab
        // strip can build tabs from its pages.
        communityHomeAdapter.setTitles(response.data.items);
        communityHomeViewModel.tabs = response.data.items;
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments on every swipe.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(communityHomeAdapter);
        binding.layoutTab.setViewPager(binding.pager);
        binding.layoutTab.setOnTabSelectListener(this);

        popupWindowGrid.setData(response.data.items);
        popupWindowGrid.setIRecyclerItemOnClickListener(this);
    }
}
