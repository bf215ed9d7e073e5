/*
 * Binds a post card with no images: a root ConstraintLayout holding a title TextView, a content
 * TextView and an included footer layout. A caller hands in a PostWithZeroImage through
 * setPostWithZeroImage or setVariable, which sets a dirty bit and asks for a rebind.
 * executeBindings later copies the title and content into the text views and passes the same
 * object to the footer binding. The footer is a contained binding, so invalidation,
 * pending-binding checks and each binding pass reach it as well. Dirty bits change only under the
 * instance lock.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pb.babyremind.data.bean.PostWithZeroImage;
import com.ci123.pregnancy.R;

public class PbBabyRemindPostWithZeroImageBinding extends ViewDataBinding {
    /**
     * Describes the single include: the root layout (slot 0) embeds the footer layout, whose
     * binding fills slot 3 of the four-slot array built in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * No view here is looked up by id alone; the four slots come from tagged views and the
     * include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final PbBabyRemindPostFooterBinding includeFooter;
    @NonNull
    public final TextView tvPostContent;
    @NonNull
    public final TextView tvPostTitle;
    @Nullable
    private PostWithZeroImage mPostWithZeroImage;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 marks a footer field change, bit 2 a new post, bit 4 a full invalidation;
     * executeBindings reads and clears the set under the lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"pb_baby_remind_post_footer"}, new int[]{3}, new
                int[]{R.layout.pb_baby_remind_post_footer});
        sViewsWithIds = null;
    }

    public PbBabyRemindPostWithZeroImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View
            root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange routes to the
        // footer.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll below narrows it to bit 4.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.includeFooter = ((PbBabyRemindPostFooterBinding) bindings[3]);
        // Registers the footer with this binding so it is treated as part of it.
        setContainedBinding(this.includeFooter);
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Clearing the tag drops the layout marker mapBindings used to find the view; each tagged
        // view gets the same treatment.
        this.mboundView0.setTag(null);
        this.tvPostContent = ((TextView) bindings[2]);
        this.tvPostContent.setTag(null);
        this.tvPostTitle = ((TextView) bindings[1]);
        this.tvPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The footer is invalidated too, so a full refresh also redraws it.
        this.includeFooter.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here, since this binding's pass drives the
        // footer's.
        if (this.includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 65 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (65 == variableId) {
            setPostWithZeroImage((PostWithZeroImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPostWithZeroImage(@Nullable PostWithZeroImage PostWithZeroImage) {
        this.mPostWithZeroImage = PostWithZeroImage;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Observers of id 65 are told first, then a rebind is scheduled instead of touching views
        // right away.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Nullable
    public PostWithZeroImage getPostWithZeroImage() {
        return this.mPostWithZeroImage;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeIncludeFooter;
        switch (localFieldId) {
            case 0:
                onChangeIncludeFooter = onChangeIncludeFooter((PbBabyRemindPostFooterBinding) object,
                        fieldId);
                break;
            default:
                onChangeIncludeFooter = false;
                break;
        }
        return onChangeIncludeFooter;
    }

    private boolean onChangeIncludeFooter(PbBabyRemindPostFooterBinding IncludeFooter, int fieldId) {
        // Only fieldId 0 from the footer sets bit 1; other changes are ignored and report false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PostWithZeroImage postWithZeroImage = this.mPostWithZeroImage;
        String postWithZeroImageTitle = null;
        String postWithZeroImageContent = null;
        // Mask 0x6 covers bits 2 and 4, a new post or a full invalidation. Example: after
        // setPostWithZeroImage the flags are 2, and 2 & 6 = 2, so both texts are read; a null post
        // leaves them null and both views get null text.
        if (((dirtyFlags & 0x6L) != 0L) && (postWithZeroImage != null)) {
            postWithZeroImageTitle = postWithZeroImage.title;
            postWithZeroImageContent = postWithZeroImage.content;
        }
        // Bit 1 alone, a footer field change, skips this block and reaches only the footer pass
        // below.
        if ((dirtyFlags & 0x6L) != 0L) {
            this.includeFooter.setPostBase(postWithZeroImage);
            TextViewBindingAdapter.setText(this.tvPostContent, postWithZeroImageContent);
            TextViewBindingAdapter.setText(this.tvPostTitle, postWithZeroImageTitle);
        }
        // Runs the footer's own pending bindings on every pass, after its post has been updated
        // above.
        executeBindingsOn(this.includeFooter);
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching it to root only
        // when attachToRoot is true.
        return ((PbBabyRemindPostWithZeroImageBinding) DataBindingUtil.inflate(inflater, R.layout.pb_baby_remind_post_with_zero_image, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.pb_baby_remind_post_with_zero_image, null, false),
                bindingComponent);
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PbBabyRemindPostWithZeroImageBinding bind(@NonNull View view, @Nullable
            DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout throws
        // here.
        if (!"layout/pb_baby_remind_post_with_zero_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PbBabyRemindPostWithZeroImageBinding(bindingComponent, view);
    }
}
