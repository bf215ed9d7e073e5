package com.ci123.recons.ui.community.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.databinding.ReconsCommentBuildingHeaderBinding;
import com.ci123.pregnancy.databinding.ReconsItemCommentBuildingBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.widget.footer.vo.Building;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The comment on top (header) and the replies inside it; a tap on a reply starts a reply to its
 * writer.
 */
public class CommentBuildingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header takes position 0 only while headBinding is set. Replies then start at
     * headCount(), so every adapter position is offset by it.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final CommentBuildingActivity context;
    private final List<Building> data = new ArrayList<>();
    private ReconsCommentBuildingHeaderBinding headBinding;
    private OnBuildingClickListener listener;

    public interface OnBuildingClickListener {
        void onBuildingClick(Building building, int position);
    }

    @Inject
    public CommentBuildingAdapter(CommentBuildingActivity context) {
        this.context = context;
    }

    /**
     * Setting or clearing the header shifts every position, so the whole list is refreshed.
     */
    public void setHeadBinding(ReconsCommentBuildingHeaderBinding headBinding) {
        this.headBinding = headBinding;
        notifyDataSetChanged();
    }

    public void setOnBuildingClickListener(OnBuildingClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<Building> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(List<Building> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // start counts the header. With a header and 5 replies, 3 new replies are inserted at
        // adapter positions 6 to 8.
        int start = getItemCount();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void addBuilding(Building building) {
        data.add(building);
        // The new reply is the last adapter position, header included.
        notifyItemInserted(getItemCount() - 1);
    }

    public List<Building> getData() {
        return data;
    }

    /**
     * The dated of the last reply shown, the cursor of the next page ("" when none is shown).
     */
    public String getDated() {
        return data.isEmpty() || data.get(data.size() - 1).dated == null ? "" : data.get(data.size() - 1).dated;
    }

    private int headCount() {
        return headBinding == null ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headCount() ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The same header root is returned for every header holder. A view can have only one
            // parent, so it is detached first; otherwise RecyclerView's addView throws
            // IllegalStateException.
            View root = headBinding.getRoot();
            if (root.getParent() instanceof ViewGroup) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
            // RecyclerView needs its own LayoutParams type on its children.
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(root) {
            };
        }
        ReconsItemCommentBuildingBinding binding = ReconsItemCommentBuildingBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ItemHolder)) {
            return;
        }
        // This is the index into data, not the adapter position. With a header, position 3 is
        // reply 2, and the click passes this index.
        final int index = position - headCount();
        final Building building = data.get(index);
        ReconsItemCommentBuildingBinding binding = ((ItemHolder) holder).binding;
        // the layout's own binding (of another Building type, never set) runs first, so its empty values do not
        // overwrite the texts set here on the next frame
        binding.executePendingBindings();
        String nick = building.user_nick == null ? "" : building.user_nick;
        // An empty user_nick still gives " 回复 B" when a reply is addressed to B.
        if (building.to_user_nick != null && !building.to_user_nick.isEmpty()) {
            nick = nick + " 回复 " + building.to_user_nick;
        }
        binding.txtNickname.setText(nick);
        binding.txtContent.setText(building.content);
        binding.txtDate.setText(building.dated);
        GlideApp.with(context).load(building.avatar).into(binding.imgAvatar);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still applies.
                if (listener != null) {
                    listener.onBuildingClick(building, index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return headCount() + data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ReconsItemCommentBuildingBinding binding;

        ItemHolder(ReconsItemCommentBuildingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
