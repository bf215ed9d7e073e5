/*
 * Base RecyclerView adapter built on data binding: a subclass supplies layoutId and brId, or
 * multiLayoutId and multiBrId per view type, and this class handles the rest. Rows are laid out as
 * an optional header at position 0, then one row per data item (or a single empty placeholder when
 * there is no data), then an optional footer last. getItemViewType and getRealPosition translate
 * between adapter positions and data indexes by adding or removing the header offset. Updates go
 * through RecyclerAdapterHelper.notifyChanges when there is no header or footer, and otherwise use
 * explicit notify calls.
 */
package com.ci123.recons.ui.remind.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.util.BgUtil;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<T>
        extends RecyclerView.Adapter<BaseHolder<T>> {

    /**
     * setData, initData and refreshData replace this list by reference, while addData appends to
     * it in place, so a list given to the adapter must be mutable.
     */
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> mListener;

    /**
     * View types treated specially by getItemViewType, onCreateViewHolder, onBindViewHolder and
     * the span lookup; a subclass's own types from noHeadType must not reuse these values.
     */
    public static final int TYPE_HEADER = 256;
    public static final int TYPE_NORMAL = 257;
    public static final int TYPE_EMPTY = 258;
    public static final int TYPE_FOOT = 259;
    public static final int TYPE_SECTION_HEAD = 260;

    /**
     * Each is reused as-is by one holder, not inflated per holder, so there is at most one header
     * row and one footer row.
     */
    private ViewDataBinding headBinding = null;
    private ViewDataBinding footBinding = null;

    /**
     * Layouts listed here never get the click-feedback background from addSelector.
     */
    private static ArrayList<Integer> layoutRes = new ArrayList<>();

    static {
        layoutRes.add(R.layout.recons_item_mine_image);
        layoutRes.add(R.layout.item_mm_discussion_images_detail);
        layoutRes.add(R.layout.item_notification);
        layoutRes.add(R.layout.recons_item_prenatallist_next);
        layoutRes.add(R.layout.recons_item_prenatallist_other);
        layoutRes.add(R.layout.recons_item_physicallist_next);
        layoutRes.add(R.layout.recons_item_physicallist_other);
    }


    /**
     * Null clears the list in place. Diff-based updates are used only when there is no header or
     * footer and both the old and new lists are non-empty, because the diff uses data indexes as
     * adapter positions.
     */
    public void setData(List<T> data) {
        if (data == null) {
            this.data.clear();
            this.notifyDataSetChanged();
        } else if (headBinding == null && footBinding == null && this.data.size() != 0 && data.size() != 0) {
            List<T> old = this.data;
            this.data = data;
            RecyclerAdapterHelper
                    .notifyChanges(this, old, this.data);
        } else {
            this.data = data;
            this.notifyDataSetChanged();
        }
    }

    /**
     * 初始化数据，为空时忽略
     *
     * @param data
     */
    public void initData(List<T> data) {
        if (null == data || data.isEmpty()) {
            return;
        }

        this.data = data;
        this.notifyDataSetChanged();

    }

    /**
     * 默认策略地在后面添加数据
     *
     * @param data
     */
    public void addData(List<T> data) {
        if (null == data || data.isEmpty()) {
            return;
        }

        // The old list is copied because this.data is changed in place; diffing the same list
        // object against itself would find no changes.
        if (headBinding == null && footBinding == null && !this.data.isEmpty()) {
            List<T> old = new ArrayList<>();
            old.addAll(this.data);
            this.data.addAll(data);
            RecyclerAdapterHelper.notifyChanges(this, old, this.data);
        } else {
            // Counted before adding, data rows only. The insert range starts after any header and
            // before any footer; an empty list refreshes everything since the empty row goes away.
            int oldSize = this.data.size();
            int changeSize = ListUtils.size(data);
            this.data.addAll(data);
            if (oldSize == 0) {
                this.notifyDataSetChanged();
            } else {
                // Worked example: with a header and 5 rows, adding 3 rows inserts at adapter
                // position 6 with a count of 3; the footer, if any, moves down after them.
                notifyItemRangeInserted(oldSize + (headBinding == null ? 0 : 1), changeSize);
            }
        }
    }

    /**
     * The index is a data index, not an adapter position; List.addAll throws if it falls outside 0
     * to the list size.
     */
    public void addData(List<T> data, int index) {
        if (null == data || data.isEmpty()) {
            return;
        }
        // Unlike the append overload, this path diffs even when the current list is empty.
        if (headBinding == null && footBinding == null) {
            List<T> old = new ArrayList<>();
            old.addAll(this.data);
            this.data.addAll(index, data);
            RecyclerAdapterHelper.notifyChanges(this, old, this.data);
        } else {
            this.data.addAll(index, data);
            this.notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    @LayoutRes
    public abstract int layoutId();

    /**
     * header、foot、section head 占满整行，其余占一格
     *
     * @param gridLayoutManager
     */
    public void changeGridLayoutManager(final GridLayoutManager gridLayoutManager) {
        if (gridLayoutManager == null) {
            throw new IllegalArgumentException("gridLayoutManager must not be null!");
        }
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With a span count of 3, header, footer and section head rows take all 3 spans,
                // and normal and empty rows take 1.
                int spanSzie = gridLayoutManager.getSpanCount();
                int type = getItemViewType(position);
                if (type == BaseRvAdapter.TYPE_HEADER ||
                        type == BaseRvAdapter.TYPE_FOOT ||
                        type == BaseRvAdapter.TYPE_SECTION_HEAD) {
                    return spanSzie;
                }
                return 1;
            }
        });
    }

    @LayoutRes
    public abstract int brId();

    /**
     * Subclasses that need several layouts return 0 from layoutId and override this per view type;
     * 0 means the type has no layout.
     */
    protected int multiLayoutId(int viewType) {
        return 0;
    }

    protected int multiBrId(int viewType) {
        return 0;
    }

    @LayoutRes
    public int emptyId() {
        return R.layout.recons_empty_uni;
    }

    /**
     * Subclasses return false to skip the click-feedback background on all their rows.
     */
    protected boolean needAddSelector() {
        return true;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder<T> holder = null;
        // Order of checks matters: a non-zero layoutId wins over multiLayoutId for every type that
        // is not special, and if no branch matches the method returns null.
        if (headBinding != null && viewType == TYPE_HEADER) {
            holder = new BaseHolder<>(headBinding);
        } else if (footBinding != null && viewType == TYPE_FOOT) {
            holder = new BaseHolder<>(footBinding);
        } else if (viewType == TYPE_EMPTY) {
            // Empty holders get no variable id, and onBindViewHolder never binds data to them.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), emptyId(), parent, false);
            holder = new BaseHolder<>(binding);
        } else if (layoutId() != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId(), parent, false);
            addSelector(binding, layoutId());
            holder = new BaseHolder<>(binding, brId());
        } else if (multiLayoutId(viewType) != 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), multiLayoutId(viewType), parent, false);
            addSelector(binding, multiLayoutId(viewType));
            holder = new BaseHolder<>(binding, multiBrId(viewType));
        }
        return holder;
    }

    private void addSelector(ViewDataBinding binding, int id) {
        if (needAddSelector() && layoutRes.indexOf(id) < 0) {
            BgUtil.setOnClickFeedBack(0, R.color.bg_mine, binding.getRoot());
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder<T> holder, final int position) {
        // Header, empty and footer rows get no data and no click listener; in a staggered grid
        // they are set to span the full width.
        if (!(getItemViewType(position) == TYPE_HEADER
                || getItemViewType(position) == TYPE_EMPTY
                || getItemViewType(position) == TYPE_FOOT)
                ) {
            // Section heads are bound to their data but are not clickable.
            if (mListener != null && getItemViewType(position) != TYPE_SECTION_HEAD) {
                //减少频繁点击
                ViewClickHelper.durationDefault(holder.binding.getRoot(), v -> {
                    // The position is worked out when the click happens, because the row may have
                    // moved since it was bound. NO_POSITION gives -1 (or -2 with a header) and
                    // fails the range check, so clicks during removal are dropped.
                    int position1 = getRealPosition(holder);
                    if (position1 > -1 && position1 < data.size()) {
                        mListener.onItemClick(holder, data.get(position1));
                    }
                });
            }
            // The data index is the holder's adapter position minus the header offset.
            holder.bindData(data.get(getRealPosition(holder)));
        } else {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Worked example: no data, with a header and a footer, gives 1 + 1 + 1 = 3 rows (header,
        // empty, footer); 4 items with neither gives 4.
        return (getData().size() > 0 ? getData().size() : 1)
                + (headBinding == null ? 0 : 1)
                + (footBinding == null ? 0 : 1);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseHolder<T> holder, T t);
    }

    public void setOnItemClickListener(OnItemClickListener<T> li) {
        mListener = li;
    }

    /**
     * 设置首个head type 的 binding, 必须要在主线程里面调用
     *
     * @param headBinding
     */
    public void setHeadBinding(ViewDataBinding headBinding) {
        // Null is ignored; removeHeadBinding is the way to drop the header. The first header is an
        // insertion at 0, and a replacement is a change at 0.
        if (headBinding != null) {
            boolean isNewHead = this.headBinding == null;
            this.headBinding = headBinding;
            if (isNewHead) {
                notifyItemInserted(0);
            } else {
                notifyItemChanged(0);
            }
        }
    }

    public ViewDataBinding getHeadBinding() {
        return headBinding;
    }

    public void removeHeadBinding() {
        if (headBinding != null) {
            // Notifies before clearing the field; position 0 does not depend on getItemCount, so
            // the order matters less here than for the footer.
            notifyItemRemoved(0);
            headBinding = null;
        }
    }

    public void setFootBinding(ViewDataBinding footBinding) {
        if (footBinding != null) {
            boolean isNewFoot = this.footBinding == null;
            // Assigned before calling getItemCount so the count already includes the footer, which
            // makes the last index the footer's position.
            this.footBinding = footBinding;
            if (isNewFoot) {
                notifyItemInserted(getItemCount() - 1);
            } else {
                notifyItemChanged(getItemCount() - 1);
            }
        }
    }

    public ViewDataBinding getFootBinding() {
        return footBinding;
    }

    public void removeFootBinding() {
        if (footBinding != null) {
            // getItemCount is read while the footer is still set, so the removed position is the
            // footer's own; clearing the field first would point one row too high.
            notifyItemRemoved(getItemCount() - 1);
            footBinding = null;
        }
    }

    public void refreshData(List<T> d) {
        // Always a full refresh with no diff, whatever the header or footer state.
        this.data = d;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Priority is header at 0, then footer at the last position, then the empty type when
        // there is no data, else noHeadType. With a header, a footer and 2 items, position 0 is
        // the header, 3 is the footer and positions 1 and 2 go to noHeadType.
        return position == 0 && headBinding != null ?
                TYPE_HEADER :
                position == getItemCount() - 1 && footBinding != null ?
                        TYPE_FOOT :
                        getData().size() == 0 ? TYPE_EMPTY : noHeadType(position);
    }

    /**
     * 没有header部分的type
     *
     * @param position
     * @return
     */
    protected int noHeadType(int position) {
        // Gets the raw adapter position, which still includes the header offset; an override that
        // indexes data must subtract it, as getRealPosition does.
        return TYPE_NORMAL;
    }

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        // Reads the position at call time, so it can be NO_POSITION (-1) for a holder that is
        // being removed, and -2 once the header offset is taken off.
        int position = holder.getAdapterPosition();
        if ((headBinding == null ? 0 : 1) > 0) {
            position -= 1;
        }
        return position;
    }

}
