/*
 * Builds a horizontal strip of tags for each FlowTagFlow row from the bean's flowTag list, and
 * turns a tap on a different tag into a ForPregSelectEvent posted on the default EventBus. Each
 * built holder also keeps one StateChangeListener on the shared
 * SameStatusRecyclerView.sSameStatusRecyclerView. That listener scrolls its strip back to the
 * start and moves the highlighted tag. The holder adds and removes the listener as the parent list
 * enters and leaves the window. The delegate's own fields hold the inner adapter built last and
 * the key chosen last, so every row this delegate binds shares them.
 */
package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.kotlin.base.IRecyclerItemOnClickListener;
import com.ci123.kotlin.ui.expert.adapter.ExpertCourseTypeSelectorAdapter;
import com.ci123.kotlin.vo.expert.CourseTagsItem;
import com.ci123.pb.babyremind.data.bean.PBForPregHomeResponse;
import com.ci123.pb.babyremind.event.ForPregSelectEvent;
import com.ci123.pb.babyremind.utils.SameStatusRecyclerView;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.util.ListUtils;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Renders the horizontal tag selector for a FlowTagFlow row. The selector is built once per bean
 * and holder, guarded by bean.isAttached and the holder's tag, so rebinding the same row does not
 * rebuild the inner adapter or register another listener.
 */
public class PBForPregTypeSelectorAdapterDelegate extends
        AdapterDelegate<List<DisplayItem>, PBForPregHomeResponse.FlowTagFlow> implements IRecyclerItemOnClickListener<CourseTagsItem> {
    /**
     * Inner adapter from the latest rebuild. The listener's onClickedPositionChanged reads this
     * field when it runs, so it acts on whichever adapter was built last, not on the one built
     * with that listener.
     */
    private ExpertCourseTypeSelectorAdapter mSelectorAdapter;
    /**
     * Key of the tag treated as selected. It is reset to the first tag's key on each rebuild, and
     * onClickListener compares against it to ignore taps on the current tag.
     */
    private String currentSelected;

    public PBForPregTypeSelectorAdapterDelegate(Activity mActivity) {
        super(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> data, int position) {
        return data.get(position) instanceof PBForPregHomeResponse.FlowTagFlow;
    }

    @Override
    protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        SelectorHolder holder = new SelectorHolder(mInflater.inflate(R.layout.pb_for_preg_type_selector, parent, false));
        // The row's listener is on the shared view only while the list is in the window, so a
        // closed screen's rows are let go.
        parent.addOnAttachStateChangeListener(holder);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBForPregHomeResponse.FlowTagFlow> holder) {
        PBForPregHomeResponse.FlowTagFlow bean = (PBForPregHomeResponse.FlowTagFlow) items.get(position);
        // After the first bind this holder keeps whatever adapter and listener were attached then;
        // later changes to bean.flowTag are not shown unless isAttached is reset.
        SelectorHolder selectorHolder = (SelectorHolder) holder;
        if (!bean.isAttached || selectorHolder.mRecyclerView.getTag() != bean) {
            // Each FlowTagItem becomes a CourseTagsItem that carries its value and key. The
            // enhanced for loop reads bean.flowTag directly, so it must not be null.
            List<CourseTagsItem> courseTagsItems = new ArrayList<>();
            for (PBForPregHomeResponse.FlowTagItem flowTagItem : bean.flowTag) {
                CourseTagsItem course = new CourseTagsItem(0, flowTagItem.value, flowTagItem.key);
                courseTagsItems.add(course);
            }
            // With an empty tag list, currentSelected keeps its previous value, so the next tap is
            // compared against an older key.
            if (!ListUtils.isEmpty(courseTagsItems)) {
                currentSelected = courseTagsItems.get(0).getKey();
            }
            mSelectorAdapter = new ExpertCourseTypeSelectorAdapter(courseTagsItems);
            // The delegate itself receives tag taps through onClickListener below.
            mSelectorAdapter.setIRecyclerItemOnClickListener(this);
            selectorHolder.mRecyclerView.setLayoutManager(new LinearLayoutManager(mInflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
            selectorHolder.mRecyclerView.setAdapter(mSelectorAdapter);

            // The listener of the bean this holder showed before comes off the shared
            // sSameStatusRecyclerView, so each holder keeps one listener there.
            SameStatusRecyclerView.sSameStatusRecyclerView.removeStateChangeListener(selectorHolder.mStateChangeListener);
            SameStatusRecyclerView.StateChangeListener stateChangeListener = new SameStatusRecyclerView.StateChangeListener() {
                @Override
                public void onStateChanged(int scrolledDx) {
                    // Any state change reported by the shared view scrolls this holder's strip
                    // back to its first tag.
                    selectorHolder.mRecyclerView.smoothScrollToPosition(0);
                }

                @Override
                public void onClickedPositionChanged(int position) {
                    mSelectorAdapter.setSelectedPosition(position);
                }
            };
            SameStatusRecyclerView.sSameStatusRecyclerView.addStateChangeListener(stateChangeListener);
            // Kept so the next rebuild and the window-detach callback can take this exact listener
            // off the shared view.
            selectorHolder.mStateChangeListener = stateChangeListener;

            bean.isAttached = true;
            selectorHolder.mRecyclerView.setTag(bean);

        }


    }

    @Override
    public void onClickListener(@Nullable View view, CourseTagsItem data, @Nullable Integer position) {
        // Example: with tags keyed a and b and currentSelected a, tapping a does nothing. Tapping
        // b stores b, posts an ITEM_SELECT event carrying key b, and passes the tapped position to
        // the shared view.
        if (!Objects.equals(currentSelected, data.getKey())) {
            currentSelected = data.getKey();
            ForPregSelectEvent event = new ForPregSelectEvent(ForPregSelectEvent.Event.ITEM_SELECT);
            event.setKey(data.getKey());
            EventBus.getDefault().post(event);
            SameStatusRecyclerView.sSameStatusRecyclerView.setCurrentClickedPosition(position);
        }


    }

    /**
     * Holder whose attach callbacks come from the parent RecyclerView it was registered on in
     * onCreateViewHolder, not from its own item view.
     */
    private class SelectorHolder extends BaseHolder implements View.OnAttachStateChangeListener {

        private RecyclerView mRecyclerView;
        private SameStatusRecyclerView.StateChangeListener mStateChangeListener;

        public SelectorHolder(View mView) {
            super(mView);
            mRecyclerView = mView.findViewById(R.id.recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Before the first bind there is no listener to add. After it, re-attaching the list
            // puts back the same listener that detaching took off.
            if (mStateChangeListener != null) {
                SameStatusRecyclerView.sSameStatusRecyclerView.addStateChangeListener(mStateChangeListener);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            SameStatusRecyclerView.sSameStatusRecyclerView.removeStateChangeListener(mStateChangeListener);
        }
    }
}
