/*
 * Binds a PBDailyBroadcast value to the pb_remind_broadcast layout. Its items list is fed to the
 * marquee view through BindingAdapters.setBroadcast. setBroadcasts or setVariable with id 12
 * stores the value and raises bit 0x1, and invalidateAll raises bit 0x2. executeBindings runs the
 * adapter when either bit is set. The static factories check the root's layout tag and build the
 * binding, and the constructor maps the views and requests the first pass.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci123.pb.babyremind.data.bean.PBDailyBroadcast;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.HomeBroadcast;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.List;

public class PbRemindBroadcastBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two images are found by id. The root (slot 0) and the marquee view (slot 1)
        // carry layout tags, and the constructor clears those tags.
        sViewsWithIds.put(R.id.broadcast_img, 2);
        sViewsWithIds.put(R.id.delete_img, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView broadcastImg;
    @NonNull
    public final MarqueeView broadcastView;
    @NonNull
    public final ImageView deleteImg;
    // variables
    @Nullable
    private PBDailyBroadcast mBroadcasts;

    public PbRemindBroadcastBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Length 4 covers slots 0 to 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.broadcastImg = (ImageView) bindings[2];
        this.broadcastView = (MarqueeView) bindings[1];
        // The marquee view is located by tag because it holds a binding expression, so its tag is
        // cleared like the root's.
        this.broadcastView.setTag(null);
        this.deleteImg = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass calls the adapter even before any broadcasts value has
        // been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears bit 0x1 too. Both bits lead to the same adapter call, so the
                // next pass still runs it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 12 is the only variable accepted. Any other id returns false so the caller can tell
        // it was not used.
        boolean variableSet = true;
        switch (variableId) {
            case 12 :
                // The cast throws ClassCastException if id 12 is given an object that is not a
                // PBDailyBroadcast.
                setBroadcasts((PBDailyBroadcast) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;

    }

    /**
     * The value is stored before the flag is raised, so the pass triggered below reads the new
     * value.
     */
    public void setBroadcasts(@Nullable PBDailyBroadcast Broadcasts) {
        this.mBroadcasts = Broadcasts;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property 12 on this binding.
        notifyPropertyChanged(12);
        // Schedules the pass rather than running it, so several setBroadcasts calls before the
        // pass result in one adapter call with the last value.
        super.requestRebind();
    }
    @Nullable
    public PBDailyBroadcast getBroadcasts() {
        return mBroadcasts;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variable is read after the lock is released, so it is whatever setBroadcasts last
        // stored when this line runs.
        PBDailyBroadcast broadcasts = mBroadcasts;
        List<HomeBroadcast> broadcastsItems = null;

        // 0x3 tests both bits. For example, dirtyFlags 0x1 & 0x3 is 1, so the items are read,
        // while 0 skips the whole update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no broadcasts value, broadcastsItems stays null instead of throwing.
                if (broadcasts != null) {
                    // read broadcasts.items
                    broadcastsItems = broadcasts.items;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with the items list, or with null when no value is set. The adapter decides
            // what the marquee shows in either case.
            BindingAdapters.setBroadcast(this.broadcastView, broadcastsItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcasts
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static PbRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for pb_remind_broadcast, and the cast
        // relies on that registration.
        return (PbRemindBroadcastBinding)DataBindingUtil.<PbRemindBroadcastBinding>inflate(inflater, R.layout.pb_remind_broadcast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PbRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.pb_remind_broadcast, null, false), bindingComponent);
    }
    @NonNull
    public static PbRemindBroadcastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PbRemindBroadcastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/pb_remind_broadcast_0" tag throws before any view is cast.
        if (!"layout/pb_remind_broadcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbRemindBroadcastBinding(bindingComponent, view);
    }
}
