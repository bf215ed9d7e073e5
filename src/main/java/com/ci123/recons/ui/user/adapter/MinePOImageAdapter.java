/*
 * Lists image posts on a user's profile, with the same empty-view handling as the other post
 * adapters here. A click on each image is forwarded to an OnPaintingListener. On bind, the row's
 * position is stored as a tag on the image view. When the image is tapped, that tag is read back
 * and passed to the listener along with the like image view and the item captured at bind time.
 * getImage gives callers the image view of a holder.
 */
package com.ci123.recons.ui.user.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsEmptyPostBinding;
import com.ci123.pregnancy.databinding.ReconsItemMineImageBinding;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.BaseRvAdapter;
import com.ci123.recons.ui.remind.interf.OnPaintingListener;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MineComment;

import java.util.List;

public class MinePOImageAdapter extends BaseRvAdapter<MineComment> {
    @Override
    public int layoutId() {
        return R.layout.recons_item_mine_image;
    }

    @Override
    public int brId() {
        return 48;
    }

    @Override
    public int emptyId() {
        return R.layout.recons_empty_post;
    }

    /**
     * Gives the user_id argument and host activity that are read when the empty view is created.
     */
    MinePostOfImageFragment fragment;

    public MinePOImageAdapter(MinePostOfImageFragment f){
        fragment = f;
    }
    /**
     * Must be set through setListener before an image is tapped, because the click handler calls
     * it directly.
     */
    private OnPaintingListener listener;
    public void setListener(OnPaintingListener listener){
        this.listener = listener;
    }

    @Override
    public void setData(List<MineComment> data) {
    }

    public ImageView getImage(BaseHolder holder){
        // The cast holds only for holders of the image row layout; an empty-view holder would
        // throw ClassCastException.
        return ((ReconsItemMineImageBinding)holder.binding).imgPost;
    }

    @Override
    public BaseHolder<MineComment> onCreateViewHolder(ViewGroup parent, int itemType) {
        // Type 258 builds the empty view from emptyId; its image and offset depend on whose
        // profile this is and on the host activity.
        if (itemType == 258) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), emptyId(), parent, false);
            if (!fragment.getArguments().getString("user_id").equals(UserController.instance().getUserId())){
                ((ReconsEmptyPostBinding) binding).imgEmpty.setImageResource(R.mipmap.img_empty_other);
            }
            if (!(fragment.getActivity() instanceof MinePostActivity)){
                // Moves the image up by half of 320dp in pixels, for example 320px at a density of
                // 2.
                ViewCompat.setY(((ReconsEmptyPostBinding)binding).imgEmpty, ((ReconsEmptyPostBinding)binding).imgEmpty.getTop() - ConvertUtils.dp2px(320f)/2);
            }
            return new BaseHolder<>(binding);
        }
        return super.onCreateViewHolder(parent, itemType);
    }

    @Override
    public void onBindViewHolder(BaseHolder<MineComment> holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only image rows get a click handler; this check skips the empty view.
        if (holder.binding instanceof ReconsItemMineImageBinding){
            ReconsItemMineImageBinding b = (ReconsItemMineImageBinding) holder.binding;
            UniComment item = getData().get(position);
            // The index travels with the view as a tag, so a click reads the position stored at
            // the latest bind of this view.
            b.imgPost.setTag(R.id.indexTag, position);
            ViewClickHelper.durationDefault(b.imgPost, (v)->{
                int index = (int) v.getTag(R.id.indexTag);
                listener.onPaintingClick(b.likeImage, index, item);
            });
        }
    }
}
