/*
 * Hosts a PayQuestionViewController's content inside a FrameLayout row for each PayQuestion item.
 * The row is created in code and wrapped in PBBabyRemindFeedAdapterDelegate.ViewHolder. Binding
 * builds a controller, loads the bean into it, and has it fill the frame. The FragmentManager
 * given to the constructor is passed to every controller this delegate creates.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.controller.PayQuestionViewController;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;
import com.ci123.recons.vo.remind.notice.PayQuestion;

import java.util.List;

public class PBPayQuestionModuleAdapterDelegate extends AdapterDelegate<List<DisplayItem>, PayQuestion> {
    /**
     * Handed on to each PayQuestionViewController built in onBindViewHolder. The delegate has no
     * other use for it.
     */
    private FragmentManager fragmentManager;
    public PBPayQuestionModuleAdapterDelegate(Activity mActivity, FragmentManager fragmentManager) {
        super(mActivity);
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PayQuestion;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // The frame fills the parent's width and takes the height of whatever the controller puts
        // into it.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        frameLayout.setLayoutParams(layoutParams);
        return new PBBabyRemindFeedAdapterDelegate.ViewHolder(frameLayout);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PayQuestion> holder) {
        PayQuestion bean = (PayQuestion) items.get(position);
        // The per-bean flag and the holder's tag keep the controller from being rebuilt for the
        // same data in the same holder. A holder showing another bean is always reloaded.
        if (!bean.isAttached || ((PBBabyRemindFeedAdapterDelegate.ViewHolder)holder).mFrameLayout.getTag() != bean) {
            ((PBBabyRemindFeedAdapterDelegate.ViewHolder)holder).mFrameLayout.removeAllViews();
            PayQuestionViewController controller = new PayQuestionViewController(getContext(), fragmentManager, true);
            // A new controller is made for each rebuild. It is given this bean and then draws into
            // this holder's frame.
            controller.loadData(bean).into(((PBBabyRemindFeedAdapterDelegate.ViewHolder)holder).mFrameLayout);
            ((PBBabyRemindFeedAdapterDelegate.ViewHolder)holder).mFrameLayout.setTag(bean);
            bean.isAttached = true;
        }
    }
}
