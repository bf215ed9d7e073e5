/*
 * Maps liked items to one of two row layouts by their type field. Type 12 gets the experience
 * layout, types 11 and 22 get the remind layout, and any other type gets the base class's choice.
 * multiLayoutId and multiBrId must keep the same split. noHeadType feeds both with the item's
 * type, or with 258 when the list is empty.
 */
package com.ci123.recons.ui.user.adapter;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.vo.user.local.MineLike;

import java.util.List;

public class MineEOLikeAdapter extends BaseRvAdapter<MineLike> {

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    protected int multiLayoutId(int itemType) {
        // This starting value is always replaced by one of the three branches below.
        int res = R.layout.recons_item_mine_like_remind;
        if (itemType == 12){
            res = R.layout.recons_item_mine_like_experience;
        } else if (itemType == 11 || itemType == 22){
            res = R.layout.recons_item_mine_like_remind;
        } else {
            res = super.multiLayoutId(itemType);
        }
        return res;
    }

    @Override
    protected int multiBrId(int itemType) {
        // Same split as multiLayoutId: 49 goes with the experience layout and 50 with the remind
        // layout.
        int res = 50;
        if (itemType == 12){
            res = 49;
        } else if (itemType == 11 || itemType == 22){
            res = 50;
        } else {
            res = super.multiBrId(itemType);
        }
        return res;
    }

    @Override
    protected int noHeadType(int position) {
        // For example, an item of type 22 resolves to the remind layout and 50.
        return data.size() == 0 ? 258 : data.get(position).type;
    }

    @Override
    public int brId() {
        return 0;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_extra;
    }

    @Override
    public void setData(List<MineLike> data) {
    }

    @Override
    public void onBindViewHolder(BaseHolder<MineLike> holder, int position) {
        super.onBindViewHolder(holder, position);
    }
}
