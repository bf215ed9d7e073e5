/*
 * Binds a TopicExpertEntity to the item_llyout_topic_expert row: an avatar loaded from the
 * entity's avatar through glideUrl, the nickname, and the showdated text. setTopicExpert sets bit
 * 0x1 and invalidateAll sets bit 0x2, and either bit triggers the same pass in executeBindings.
 * That pass copies the three strings out of the entity once, then applies them to the views. A
 * null entity leaves all three values null, and those nulls are passed on to the views. The crown
 * image is exposed as a field but is never written by the binding.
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

import com.ci123.pregnancy.R;

public class ItemLlyoutTopicExpertBinding extends ViewDataBinding {    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the crown image is id-mapped, to slot 4. It has no binding expression, so
        // executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_crown, 4);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgCrown;
    @NonNull
    public final com.ci123.common.flashy.AppTextView txtNickname;
    // variables
    @Nullable
    private com.ci123.recons.vo.topic.TopicExpertEntity mTopicExpert;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.ci123.common.flashy.AppTextView mboundView3;

    public ItemLlyoutTopicExpertBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the avatar, the nickname, the showdated text view and the crown.
        // The casts depend on each index matching the layout's view in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        // Clears the lookup tag on each tag-located view. The crown, located by id, has no tag to
        // clear.
        this.imgAvatar.setTag(null);
        this.imgCrown = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.ci123.common.flashy.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtNickname = (com.ci123.common.flashy.AppTextView) bindings[2];
        this.txtNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-refresh bit, overwriting the all-ones starting value that the
                // field initializer set before this constructor body ran.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this id. Other ids return false, and an object of the wrong type fails the
        // cast.
        if (84 == variableId) {
            setTopicExpert((com.ci123.recons.vo.topic.TopicExpertEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and clears all three bound values on the next pass. OR-ing in 0x1 keeps a
     * pending full refresh, and listeners are notified with the same id that setVariable accepts
     * before the rebind is requested.
     */
    public void setTopicExpert(@Nullable com.ci123.recons.vo.topic.TopicExpertEntity TopicExpert) {
        this.mTopicExpert = TopicExpert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.topic.TopicExpertEntity getTopicExpert() {
        return mTopicExpert;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setTopicExpert that arrives
        // mid-pass leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ci123.recons.vo.topic.TopicExpertEntity topicExpert = mTopicExpert;
        java.lang.String topicExpertNickname = null;
        java.lang.String topicExpertShowdated = null;
        java.lang.String topicExpertAvatar = null;

        // Either bit 0x1 or bit 0x2 re-reads the entity. The three strings are read only when the
        // entity is non-null, so a null entity leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (topicExpert != null) {
                    // read topicExpert.nickname
                    topicExpertNickname = topicExpert.nickname;
                    // read topicExpert.showdated
                    topicExpertShowdated = topicExpert.showdated;
                    // read topicExpert.avatar
                    topicExpertAvatar = topicExpert.avatar;
                }
        }
        // Applies all three values on every qualifying pass, even if only one field of the entity
        // differs from before.
        if ((dirtyFlags & 0x3L) != 0) {

            com.ci123.recons.binding.BindingAdapters.glideUrl(this.imgAvatar, topicExpertAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, topicExpertShowdated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNickname, topicExpertNickname);
        }
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemLlyoutTopicExpertBinding>inflate(inflater, R.layout.item_llyout_topic_expert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then passes the root through bind for the tag check.
        return bind(inflater.inflate(R.layout.item_llyout_topic_expert, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLlyoutTopicExpertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's name, including a view with a null tag,
        // by throwing a RuntimeException that includes the tag it found.
        if (!"layout/item_llyout_topic_expert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLlyoutTopicExpertBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
