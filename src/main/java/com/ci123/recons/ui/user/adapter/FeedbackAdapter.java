/*
 * Feeds a chat-style feedback list of Message rows into a RecyclerView, choosing one of four
 * layouts for each row from the row's own type value. noHeadType supplies the type for a position,
 * and multiLayoutId and multiBrId turn that type into a layout and a binding id. layoutId and brId
 * return 0, so the real values come from the per-type methods. After the base bind, rows of type 2
 * also get the current user set on their binding.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Message;
import com.ci123.pregnancy.databinding.ReconsFeedbackRightBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.vo.user.UserController;

public class FeedbackAdapter extends BaseRvAdapter<Message> {

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    protected int multiLayoutId(int itemType) {
        // Types 0 to 3 map to the time, left, right and FAQ layouts; any other type falls back to
        // the base class.
        return itemType == 0 ? R.layout.recons_feedback_time
                : itemType == 1 ? R.layout.recons_feedback_left
                : itemType == 2 ? R.layout.recons_feedback_right
                : itemType == 3 ? R.layout.recons_feedback_faq
                : super.multiLayoutId(itemType);
    }

    @Override
    protected int multiBrId(int itemType) {
        // Each id must stay paired with the layout that multiLayoutId picks for the same type; for
        // example, type 2 pairs the right layout with 34.
        return itemType == 0 ? 35
                : itemType == 1 ? 33
                : itemType == 2 ? 34
                : itemType == 3 ? 32
                : super.multiBrId(itemType);
    }

    @Override
    protected int noHeadType(int position) {
        // An empty list reports type 258 for any position; otherwise each message supplies its own
        // type.
        return data.size() == 0 ? 258 : data.get(position).getType();
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_uni;
    }


    @Override
    public void onBindViewHolder(BaseHolder<Message> holder, int position) {
        super.onBindViewHolder(holder, position);
        // The type is read again here so the check matches the layout chosen for this position;
        // the cast holds only because type 2 always inflates the right layout.
        int itemViewType = getItemViewType(position);
        // right-hand (own) messages show the current user's info
        if (itemViewType == 2){
            ((ReconsFeedbackRightBinding)holder.binding).setUser(UserController.instance());
        }
    }
}
