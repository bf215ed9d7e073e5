package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.mutliadapter.AdapterDelegateManager;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The remind home list (baby, pregnancy and no-baby pages): one list of DisplayItems, each row drawn
 * by the delegate that takes its type. Single rows are found, replaced or removed by their class
 * (one row per class, e.g. the baby card or the tool row).
 */
public class PBBabyRecyclerMultiAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * The adapter works on the caller's list, so changes to it must be followed by the matching
     * notify call.
     */
    private final List<DisplayItem> items;
    private final AdapterDelegateManager<List<DisplayItem>> delegateManager = new AdapterDelegateManager<>();

    public PBBabyRecyclerMultiAdapter(Activity activity, List<DisplayItem> items) {
        this(activity, null, items);
    }

    public PBBabyRecyclerMultiAdapter(Activity activity, FragmentManager fragmentManager, List<DisplayItem> items) {
        this.items = items;
        delegateManager.addDelegate(new PBRemindTopAdapterDelegate(activity))
                .addDelegate(new ReconsPBBabyRemindCardAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindNotifyAdapterDelegate(activity))
                .addDelegate(new PBRemindDailyBroadcastAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindToolAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindFeedAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindMileStoneAdapterDelegate(activity))
                .addDelegate(new PBMaMaTopicAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindPostWithZeroImageAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindPostWithOneImageAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindPostWithMultiImageAdapterDelegate(activity))
                .addDelegate(new PBPayQuestionAdapterDelegate(activity))
                .addDelegate(new PBForPregHeaderAdapterDelegate(activity))
                .addDelegate(new PBForPregTipAdapterDelegate(activity))
                .addDelegate(new PBForPregTypeSelectorHeaderAdapterDelegate(activity))
                .addDelegate(new PBForPregTypeSelectorAdapterDelegate(activity))
                .addDelegate(new PBNoBabyCardAdapterDelegate(activity))
                .addDelegate(new PBNoBabyDividerAdapterDelegate(activity))
                .addDelegate(new PBBabyRemindAdAdapterDelegate(activity));
        // This delegate needs a FragmentManager, so it is only added when one is passed.
        if (fragmentManager != null) {
            delegateManager.addDelegate(new PBPayQuestionModuleAdapterDelegate(activity, fragmentManager));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return delegateManager.getViewType(items, position);
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        delegateManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addData(List<DisplayItem> data) {
        // Null or empty data causes no notify call.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The new rows start at the old size, e.g. 5 rows plus 3 gives inserts at 5..7.
        int start = items.size();
        items.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes the rows of the same class as object (object only names the type).
     */
    public void deleteItemWithObject(Object object) {
        // The loop runs from the end, so a removal never shifts a row not yet visited, and each
        // notifyItemRemoved index is still right.
        for (int i = items.size() - 1; i >= 0; i--) {
            // Matching is by exact class; subclasses do not match.
            if (items.get(i).getClass() == object.getClass()) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Puts object in place of the row of its class and redraws that row; nothing happens when the
     * list has no such row.
     */
    public void updateItemWithObject(DisplayItem object) {
        // Only the first row of that class is replaced.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getClass() == object.getClass()) {
                items.set(i, object);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * The first row of the given class, or null.
     */
    public <T extends DisplayItem> T getItemWithObject(Class<T> clazz) {
        for (DisplayItem item : items) {
            // Exact class match, so a subclass row is not returned.
            if (item.getClass() == clazz) {
                return clazz.cast(item);
            }
        }
        return null;
    }

    /**
     * Replaces everything after the row of class marker (e.g. the type selector) with data; with no
     * such row, data is appended.
     */
    public void refreshPart(Class<? extends DisplayItem> marker, List<DisplayItem> data) {
        int index = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getClass() == marker) {
                index = i;
                break;
            }
        }
        int from = index + 1;
        // With 6 rows and the marker at 2, rows 3..5 (three rows) are removed and data follows the
        // marker. With no marker, or nothing after it, nothing is removed.
        if (index >= 0 && from < items.size()) {
            int removed = items.size() - from;
            // Clearing the subList removes those rows from items itself.
            items.subList(from, items.size()).clear();
            notifyItemRangeRemoved(from, removed);
        }
        addData(data);
    }
}
