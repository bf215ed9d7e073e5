/*
 * Binds a mama-topic object to the pb_baby_remind_mmdiscussions_no_bottom layout, using the same
 * variable, dirty bits and adapters as PbBabyRemindMmdiscussionsBinding. setTopic records the
 * object and sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes the next
 * executeBindings pass redraw both bound rows. The flags word is the only state shared between the
 * setters and the binding pass, and every read or write of it happens under the object's lock.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.BR;
import com.ci123.pregnancy.R;

/**
 * Mama-topic card (BR.topic): participant avatars with the join count, the discussion rows and
 * the "more" link.
 */
public class PbBabyRemindMmdiscussionsNoBottomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The "more" text view carries no expression, so it is located through its id and stored
        // at slot 3.
        sViewsWithIds.put(R.id.tv_more, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView tvMore;
    // variables
    @Nullable
    private com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic mTopic;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PbBabyRemindMmdiscussionsNoBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots from the view tree, and the casts that follow depend on the
        // layout keeping a LinearLayout at slots 0 to 2 and a TextView at slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags once the views are found leaves only tvMore's own tag in place,
        // since tvMore was located by id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMore = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the all-ones value set at construction, so after the
                // constructor only bit 0x2 is pending and the first pass binds everything, a null
                // topic included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from any setTopic or invalidateAll call until the next
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.topic == variableId) {
            // Any variable id other than BR.topic makes this return false and changes nothing, and
            // an object of the wrong class under BR.topic throws at the cast.
            setTopic((com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopic(@Nullable com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic Topic) {
        // Passing null is allowed: the next pass sends null to the first adapter and empties the
        // discussion rows.
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is queued, so they see the new topic
        // even though the views still show the old one.
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic getTopic() {
        return mTopic;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together, so a concurrent setTopic either lands before
            // the copy and is handled now, or sets a bit again and queues another pass.
            mDirtyFlags = 0;
        }
        com.ci123.pb.babyremind.data.bean.PBBabyRemindMamaTopic topic = mTopic;

        // The mask 0x3 covers both the topic bit and the invalidate bit, so either one triggers
        // the rebind below.
        if ((dirtyFlags & 0x3L) != 0) {
            java.util.List<com.ci123.recons.vo.remind.Discussion> topicItems = null;
            // When the topic is null, topicItems stays null and the else branch below clears the
            // rows.
            if (topic != null) {
                // read topic.items
                topicItems = topic.items;
            }
            com.ci123.recons.binding.BindingAdapters.pbDiscussion(this.mboundView1, topic);
            if (topicItems != null) {
                com.ci123.recons.binding.BindingAdapters.pbDiscussions(this.mboundView2, topicItems);
            } else {
                // Example: setting a topic whose items field is null removes every child of the
                // second row instead of leaving the earlier list.
                this.mboundView2.removeAllViews();
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns this binding for it,
        // attaching the root only when attachToRoot is true.
        return DataBindingUtil.<PbBabyRemindMmdiscussionsNoBottomBinding>inflate(inflater, R.layout.pb_baby_remind_mmdiscussions_no_bottom, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.pb_baby_remind_mmdiscussions_no_bottom, null, false), bindingComponent);
    }
    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbBabyRemindMmdiscussionsNoBottomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one that has lost this tag, is rejected with a
        // RuntimeException.
        if (!"layout/pb_baby_remind_mmdiscussions_no_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindMmdiscussionsNoBottomBinding(bindingComponent, view);
    }
}
