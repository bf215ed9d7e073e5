package com.ci123.recons.ui.community.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ReconsActivityCommentBuildingBinding;
import com.ci123.pregnancy.databinding.ReconsCommentBuildingHeaderBinding;
import com.ci123.recons.RequestCode;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.bus.LiveBus;
import com.ci123.recons.ui.community.adapter.CommentBuildingAdapter;
import com.ci123.recons.ui.community.viewmodel.CommentBuildingViewModel;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.building.BuildingsListBean;
import com.ci123.recons.vo.building.Reply;
import com.ci123.recons.widget.footer.FooterDelegate;
import com.ci123.recons.widget.footer.service.SendMessage;
import com.ci123.recons.widget.footer.vo.Building;
import com.ci123.recons.widget.footer.vo.ReplyInfo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

/**
 * One comment (extra "reply_id") with the replies made inside it. The reply bar answers the
 * comment, or the reply that was tapped; a sent reply is added to the list.
 */
public class CommentBuildingActivity extends BaseActivity<ReconsActivityCommentBuildingBinding>
        implements OnRefreshListener, OnLoadMoreListener {

    @Inject
    CommentBuildingAdapter commentBuildingAdapter;

    private CommentBuildingViewModel commentBuildingViewModel;
    private ReconsCommentBuildingHeaderBinding headBinding;
    private FooterDelegate footerDelegate;
    private Reply reply;
    private String postId = "";

    @Override
    protected int layoutId() {
        return R.layout.recons_activity_comment_building;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        int floor = getIntent().getIntExtra("floor", 0);
        if (getSupportActionBar() != null && floor > 0) {
            getSupportActionBar().setTitle(floor + "楼");
        }
        injectLoadingLayout(getDataBinding().loadingLayout);
        if (commentBuildingAdapter == null) {
            commentBuildingAdapter = new CommentBuildingAdapter(this);
        }
        headBinding = ReconsCommentBuildingHeaderBinding.inflate(LayoutInflater.from(this));
        headBinding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        commentBuildingAdapter.setHeadBinding(headBinding);
        commentBuildingAdapter.setOnBuildingClickListener(new CommentBuildingAdapter.OnBuildingClickListener() {
            @Override
            public void onBuildingClick(Building building, int position) {
                replyTo(building.id, building.user_id, building.user_nick);
                footerDelegate.setEditTextFocus();
            }
        });
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getDataBinding().recyclerView.setAdapter(commentBuildingAdapter);
        getDataBinding().refreshLayout.setOnRefreshListener(this);
        getDataBinding().refreshLayout.setOnLoadMoreListener(this);

        footerDelegate = new FooterDelegate(this, SendMessage.ReplyType.BUILDING_REPLY);
        FrameLayout footerLayout = (FrameLayout) getDataBinding().getRoot().findViewById(R.id.layout_footer);
        footerLayout.addView(footerDelegate.getView());
        footerDelegate.setOnTouchListener(getDataBinding().recyclerView);

        ViewModelProvider.Factory f = viewModelFactory != null ? viewModelFactory : CommunityViewModelFactory.INSTANCE;
        commentBuildingViewModel = ViewModelProviders.of(this, f).get(CommentBuildingViewModel.class);
        commentBuildingViewModel.setReplyId(String.valueOf(getIntent().getIntExtra("reply_id", 0)));
        commentBuildingViewModel.getBuildingsListBean().observe(this, new Observer<Resource<BuildingsListBean>>() {
            @Override
            public void onChanged(@Nullable Resource<BuildingsListBean> resource) {
                onBuildings(resource);
            }
        });
        LiveBus.getInstance().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o instanceof EventDispatch && ((EventDispatch) o).getType() == EventDispatch.Type.POST_SUCCESS
                        && ((EventDispatch) o).getBuilding() != null) {
                    commentBuildingAdapter.addBuilding(((EventDispatch) o).getBuilding());
                    if (reply != null) {
                        replyTo(reply.id, reply.user_id, reply.nickname);
                    }
                }
            }
        });
        initData();
    }

    private void onBuildings(Resource<BuildingsListBean> resource) {
        if (resource == null || resource.status == Status.LOADING) {
            return;
        }
        boolean firstPage = TextUtils.isEmpty(commentBuildingViewModel.getDated());
        if (resource.status == Status.SUCCESS && resource.data != null) {
            showSuccess();
            List<Building> list = resource.data.data;
            if (firstPage) {
                showHeader(resource.data);
                commentBuildingAdapter.setData(list);
                getDataBinding().refreshLayout.finishRefresh();
                if (getIntent().getBooleanExtra("is_show_keyboard", false)) {
                    footerDelegate.setEditTextFocus();
                }
            } else if (list == null || list.isEmpty()) {
                getDataBinding().refreshLayout.finishLoadMore();
                getDataBinding().refreshLayout.setEnableLoadMore(false);
                ToastUtils.showShort(R.string.loadall);
            } else {
                commentBuildingAdapter.addData(list);
                getDataBinding().refreshLayout.finishLoadMore();
            }
        } else if (resource.status == Status.ERROR) {
            getDataBinding().refreshLayout.finishRefresh();
            getDataBinding().refreshLayout.finishLoadMore();
            if (!firstPage) {
                ToastUtils.showShort(R.string.status_net_error);
            } else if (NetworkUtils.isConnected()) {
                showError();
            } else {
                showNoNet();
            }
        }
    }

    private void showHeader(BuildingsListBean bean) {
        reply = bean.reply;
        if (bean.post != null && bean.post.id != null) {
            postId = bean.post.id;
        } else if (reply != null && reply.post_id != null) {
            postId = reply.post_id;
        }
        headBinding.setPost(bean.post);
        headBinding.setReply(bean.reply);
        headBinding.txtCommentContent.setText(reply == null ? "" : reply.content);
        headBinding.executePendingBindings();
        if (reply != null) {
            replyTo(reply.id, reply.user_id, reply.nickname);
        }
    }

    /**
     * Points the reply bar at a reply inside this comment (or at the comment itself).
     */
    private void replyTo(String toReplyId, String toUserId, String nickname) {
        ReplyInfo info = new ReplyInfo();
        info.setPost_id(postId);
        info.setPosition(getIntent().getStringExtra("position") == null ? "" : getIntent().getStringExtra("position"));
        if (reply != null) {
            info.setTop_reply_id(reply.id);
            info.setTop_user_id(reply.user_id);
        }
        info.setTo_reply_id(toReplyId == null ? "" : toReplyId);
        info.setTo_user_id(toUserId == null ? "" : toUserId);
        info.setNickname(nickname == null ? "" : nickname);
        footerDelegate.dealSend(info);
    }

    @Override
    protected void initData() {
        showLoading();
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        commentBuildingViewModel.setDated("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        commentBuildingViewModel.setDated("");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        commentBuildingViewModel.setDated(commentBuildingAdapter.getDated());
    }

    @Override
    protected void onResume() {
        super.onResume();
        footerDelegate.onResume();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (footerDelegate != null && footerDelegate.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        footerDelegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == RequestCode.CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            footerDelegate.openCamera();
        }
    }
}
