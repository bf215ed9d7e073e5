/*
 * Shows a bottom dialog with two horizontal rows of actions for a ShareEntity passed in through
 * newInstance: a top row of share targets and a lower row of extra actions such as collect, paste,
 * refresh and report. Each row item carries the name of a no-argument method of this class, and a
 * click looks that method up by reflection and invokes it, so item method names and method names
 * must match exactly. Attaching registers the fragment on EventBus and builds the ShareHelper.
 * onCreateView binds the views and fills both rows from the arguments. A later SHARESUCCESS event
 * reports statistics and closes the dialog, and onDestroyView unregisters.
 */
package com.ci123.common.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.bus.LiveBus;
import com.ci123.recons.vo.user.UserController;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFragment extends DialogFragment {

    /**
     * Items of the top share row, filled once in initData and indexed by click position to find
     * the method to invoke.
     */
    private List<ShareItem> Shares;
    /**
     * Items of the lower row, rebuilt by notifyDataSetChanged and read by its click listener by
     * position.
     */
    private List<ShareItem> Subjoins;

    private ShareAdapter mShareAdapter;
    private ShareAdapter mSubjoinAdapter;

    private ShareEntity mShareEntity;
    private ShareHelper mShareHelper;

    /**
     * Read only by addPartOfMiniProgram.
     */
    private boolean openMiniProgram = true;

    @BindView(R.id.shareRv)
    RecyclerView shareRv;
    @BindView(R.id.subjoinRv)
    RecyclerView subjoinRv;

    /**
     * Null until the fragment is attached, since onCurrentAttach creates the helper.
     */
    public ShareHelper getShareHelper() {
        return mShareHelper;
    }

    public static ShareFragment newInstance(ShareEntity mShareEntity) {
        ShareFragment fragment = new ShareFragment();
        Bundle mBundle = new Bundle();
        // The key must match the one initData reads back with getSerializable.
        mBundle.putSerializable("mShareEntity", mShareEntity);
        fragment.setArguments(mBundle);
        return fragment;
    }

    @OnClick({R.id.cancle})
    @Optional
    public void cancle() {
        dismiss();
    }

    /**
     * 以下分享方法通过反射按方法名调用
     */

    private void ShareToQQ() {
        // Records the share first when the entity has an id, then shares an image when isImage is
        // set and a titled link otherwise.
        shareEvent(Constants.Type.QQ);
        if (mShareEntity.isImage()) {
            mShareHelper.shareToQZoneImage(mShareEntity.getImageUrl());
        } else {
            mShareHelper.ShareToQQ(mShareEntity.getTitle(), mShareEntity.getSummary(), mShareEntity.getImageUrl(), mShareEntity.getTargetUrl(), true);
        }
    }

    private void shareToQZone() {
        shareEvent(Constants.Type.QZONE);
        if (mShareEntity.isImage()) {
            mShareHelper.shareToQImage(mShareEntity.getImageUrl());
        } else {
            mShareHelper.shareToQZone(mShareEntity.getTitle(), mShareEntity.getSummary(), mShareEntity.getTargetUrl(), mShareEntity.getImageUrl());
        }

    }

    private void ShareToWxSession() {
        shareEvent(Constants.Type.WX_FRIEND);
        if (mShareEntity.isImage()) {
            // The trailing false, against true in ShareToWxTimeline, is the only argument that
            // differs between the two targets' image, music and link calls.
            mShareHelper.shareWXImage(mShareEntity.getImageUrl(), false);
        } else if (mShareEntity.isMusic()) {
            mShareHelper.ShareWXMusic(mShareEntity.getImageUrl(), mShareEntity.getMusicUrl(), mShareEntity.getTitle(), mShareEntity.getSummary(), false);
        } else {
            // A non-null, non-empty mini id sends a mini program card instead of a plain link,
            // e.g. miniId "" falls through to ShareToWx.
            if (mShareEntity.getMiniId() != null && !mShareEntity.getMiniId().isEmpty()) {
                mShareHelper.shareToMiniProgram(mShareEntity.getTargetUrl(), mShareEntity.getMiniId(), mShareEntity.getPath(), mShareEntity.getTitle(), mShareEntity.getSummary(), mShareEntity.getImageUrl(), mShareEntity.getMiniType());
            } else
                mShareHelper.ShareToWx(mShareEntity.getTitle(), mShareEntity.getTargetUrl(), mShareEntity.getSummary(), mShareEntity.getImageUrl(), false);
        }
    }

    private void ShareToWxTimeline() {
        shareEvent(Constants.Type.WX_TIMELINE);
        if (mShareEntity.isImage()) {
            mShareHelper.shareWXImage(mShareEntity.getImageUrl(), true);
        } else if (mShareEntity.isMusic()) {
            mShareHelper.ShareWXMusic(mShareEntity.getImageUrl(), mShareEntity.getMusicUrl(), mShareEntity.getTitle(), mShareEntity.getSummary(), true);
        } else {
            mShareHelper.ShareToWx(mShareEntity.getTitle(), mShareEntity.getTargetUrl(), mShareEntity.getSummary(), mShareEntity.getImageUrl(), true);
        }
    }

    //微信小程序分享
    private void shareToWxMiniProgram() {
        // Reached from the first share item when the entity has a path; unlike the other share
        // targets it records no share event.
        if (mShareEntity.isImage()) {
            mShareHelper.shareWXImage(mShareEntity.getImageUrl(), true);
        } else {
            mShareHelper.shareToMiniProgram(mShareEntity.getTargetUrl(), mShareEntity.getMiniId(), mShareEntity.getPath(), mShareEntity.getTitle(), mShareEntity.getSummary(), mShareEntity.getImageUrl(), mShareEntity.getMiniType());
        }
    }

    private void onCollectClick() {
        // Posted on both EventBus and LiveBus so subscribers of either bus see the collect click;
        // paste and refresh go only to EventBus.
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.CLICK_COLLECT));
        LiveBus.getInstance().setValue(new EventDispatch(EventDispatch.Type.CLICK_COLLECT));
    }

    private void onPasteClick() {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.CLICK_PASTE));
    }

    private void onRefreshClick() {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.CLICK_REFRESH));
    }

    private void onReportClick() {
        EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.CLICK_REPORT));
        LiveBus.getInstance().setValue(new EventDispatch(EventDispatch.Type.CLICK_REPORT));
    }

    //自定义事件上报分享到哪里，type为枚举
    private void shareEvent(final Constants.Type shareType) {
        // Nothing is reported for entities without an id; otherwise the id, title and the type's
        // nativeStr are sent as one event.
        if (!TextUtils.isEmpty(mShareEntity.getId())) {
            Map<String, String> map = new HashMap<String, String>();
            map.put("article_id", mShareEntity.getId());
            map.put("article_title", mShareEntity.getTitle());
            map.put("share_type", shareType.nativeStr);
            UmengEvent.sendEvent(getContext(), UmengEvent.EventType.BBS_Article_Share, map);
        }
    }

    /**
     * Before Android M only onAttach(Activity) is dispatched by the framework; the version checks
     * here and below make onCurrentAttach run in just one of the two overrides, so registration
     * and helper creation happen once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onCurrentAttach(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onCurrentAttach(activity);
        }
    }

    /**
     * Assumes the host context is an Activity, as the cast requires.
     */
    protected void onCurrentAttach(Context context) {
        EventBus.getDefault().register(this);
        this.mShareHelper = new ShareHelper((Activity) context);
    }

    /**
     * EventBus delivers to this method on the main thread by its name; only SHARESUCCESS is
     * handled, reporting the share when the entity type is non-zero before closing the dialog.
     */
    public void onEventMainThread(EventDispatch mEventDispatch) {
        if (mEventDispatch.getType() == EventDispatch.Type.SHARESUCCESS) {
            if (mShareEntity.getType() != 0) {
                UserController.instance().shareStatistic(mShareEntity.getType(),mShareEntity.getId());
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Float_DialogFragment);
    }

    /**
     * Done in onStart because the dialog window exists by then; the window is stretched to the
     * full display width and pinned to the bottom edge. getDialog is null when the fragment is not
     * shown as a dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = dm.widthPixels;
            //宽度持平
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Views must be bound before initData, which sets adapters on shareRv and subjoinRv.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.fragment_dialog_share, null);
        ButterKnife.bind(this, v);
        shareRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        subjoinRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        initData();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void initData() {
        // The entity comes only from the arguments set by newInstance, and every later step reads
        // it.
        mShareEntity = (ShareEntity) getArguments().getSerializable("mShareEntity");
        if (Shares == null) Shares = new ArrayList<>();

        ShareItem mShareItem = new ShareItem();
        mShareItem.setTitle(getContext().getString(R.string.share_wechat_session));
        mShareItem.setResId(R.drawable.share_wechat_session);
        //有path表示分享小程序
        if (!TextUtils.isEmpty(mShareEntity.getPath())) {
            mShareItem.setMethodName("shareToWxMiniProgram");
        } else {
            mShareItem.setMethodName("ShareToWxSession");
        }
        Shares.add(mShareItem);

        ShareItem mShareItem1 = new ShareItem();
        mShareItem1.setTitle(getContext().getString(R.string.share_wechat_timeline));
        mShareItem1.setResId(R.drawable.share_wechat_timeline);
        mShareItem1.setMethodName("ShareToWxTimeline");
        Shares.add(mShareItem1);

        // Music entities get two share items (session and timeline); all others get four, adding
        // QQ and QZone in that order.
        if (!mShareEntity.isMusic()) {
            //添加QQ
            ShareItem mShareItem2 = new ShareItem();
            mShareItem2.setTitle(getContext().getString(R.string.share_qq));
            mShareItem2.setResId(R.drawable.share_qq);
            mShareItem2.setMethodName("ShareToQQ");
            Shares.add(mShareItem2);
            //添加QQ空间
            mShareItem = new ShareItem();
            mShareItem.setTitle(getContext().getString(R.string.share_q_zone));
            mShareItem.setResId(R.drawable.share_qzone);
            mShareItem.setMethodName("shareToQZone");
            Shares.add(mShareItem);
        }

        mShareAdapter = new ShareAdapter(R.layout.item_share, Shares, this);
        shareRv.setAdapter(mShareAdapter);
        mShareAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Looks up a no-argument method with the item's exact name; a renamed method
                    // or item name fails here, and the exception is only printed, so the click
                    // does nothing.
                    Method method = ShareFragment.class.getDeclaredMethod(Shares.get(position).getMethodName());
                    method.setAccessible(true);
                    method.invoke(ShareFragment.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Passing null builds the lower row from the entity's show flags alone.
        notifyDataSetChanged(null);
    }

    /*
    修改 或 新增下方Item项
     */

    public void notifyDataSetChanged(List<ShareItem> shareItems) {

        // Must run after onCreateView, because it reads mShareEntity, the context and subjoinRv.
        // The list is cleared and refilled in place so the same instance stays with the adapter
        // across calls.
        if (Subjoins == null) {
            Subjoins = new ArrayList<>();
        } else {
            Subjoins.clear();
        }

        // Row order is collect, paste, refresh, report, then any caller items; e.g. showCollect
        // and showReport set with one extra item gives three entries.
        if (mShareEntity.isShowCollect()) {
            ShareItem mShareItem = new ShareItem();
            // The label and icon reflect the current state: an already collected entity shows the
            // cancel-collect item.
            if (mShareEntity.isCollect()) {
                mShareItem.setTitle(getContext().getString(R.string.share_cancel_collect));
                mShareItem.setResId(R.drawable.share_collected);
            } else {
                mShareItem.setTitle(getContext().getString(R.string.share_collect));
                mShareItem.setResId(R.drawable.share_collect);
            }
            mShareItem.setMethodName("onCollectClick");
            Subjoins.add(mShareItem);
        }

        if (mShareEntity.isShowPaste()) {
            ShareItem mShareItem = new ShareItem();
            mShareItem.setTitle(getContext().getString(R.string.share_paste));
            mShareItem.setResId(R.drawable.share_paste);
            mShareItem.setMethodName("onPasteClick");
            Subjoins.add(mShareItem);
        }

        if (mShareEntity.isShowRefresh()) {
            ShareItem mShareItem = new ShareItem();
            mShareItem.setTitle(getContext().getString(R.string.share_refresh));
            mShareItem.setResId(R.drawable.share_refresh);
            mShareItem.setMethodName("onRefreshClick");
            Subjoins.add(mShareItem);
        }

        if (mShareEntity.isShowReport()) {
            ShareItem mShareItem = new ShareItem();
            mShareItem.setTitle(getContext().getString(R.string.share_report));
            mShareItem.setResId(R.drawable.share_report);
            mShareItem.setMethodName("onReportClick");
            Subjoins.add(mShareItem);
        }

        if (shareItems != null && !shareItems.isEmpty()) {
            Subjoins.addAll(shareItems);
        }
        // The adapter and its listener are created only on the first call; later calls just ask it
        // to redraw the refilled list.
        if (mSubjoinAdapter == null) {
            mSubjoinAdapter = new ShareAdapter(R.layout.item_share, Subjoins, this);
            subjoinRv.setAdapter(mSubjoinAdapter);
            mSubjoinAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // An item with a method name is invoked by reflection; otherwise a non-empty
                    // callback string is posted as a CLICK_EXCESSIVE event for the caller to
                    // handle.
                    if (!TextUtils.isEmpty(Subjoins.get(position).getMethodName())) {
                        try {
                            Method method = ShareFragment.class.getDeclaredMethod(Subjoins.get(position).getMethodName());
                            method.setAccessible(true);
                            method.invoke(ShareFragment.this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!TextUtils.isEmpty(Subjoins.get(position).getCallback())) {
                        EventDispatch mEventDispatch = new EventDispatch(EventDispatch.Type.CLICK_EXCESSIVE);
                        mEventDispatch.setCallback(Subjoins.get(position).getCallback());
                        EventBus.getDefault().post(mEventDispatch);
                    }
                    // Every click in the lower row closes the dialog, whereas share items close it
                    // only when a SHARESUCCESS event arrives.
                    dismiss();
                }
            });
        } else {
            mSubjoinAdapter.notifyDataSetChanged();
        }


    }

    /*
    小程序具体操作
     */
    private void addPartOfMiniProgram(ShareItem mShareItem) {
        // Adds a mini program item to the top row when openMiniProgram is false or the entity has
        // no path.
        if (!openMiniProgram || TextUtils.isEmpty(mShareEntity.getPath())) {
            ShareItem mShareItem1 = new ShareItem();
            mShareItem1.setTitle(getContext().getString(R.string.share_mini_program));
            mShareItem1.setResId(R.drawable.share_qq);
            mShareItem1.setMethodName("shareToWxMiniProgram");
            Shares.add(mShareItem1);
        }
    }
}
