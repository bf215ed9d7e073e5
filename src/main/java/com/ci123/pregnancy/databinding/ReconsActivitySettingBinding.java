/*
 * Ties the settings screen layout to typed view fields and applies one fixed style to logoutText.
 * The constructor finds each view once through mapBindings and stores it. executeBindings later
 * calls BindingAdapters.diyShape on logoutText whenever the 0x1 bit is set. No data variables are
 * held, so that bit, raised by invalidateAll and cleared by each pass, is the only pending work
 * this binding tracks. Callers get an instance through inflate or bind. bind rejects any view
 * whose root tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.widget.SetView;

public class ReconsActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SetView accountCancel;
    public final AppToolBar barSet;
    public final TextView logoutText;
    public final SetView setAbout;
    public final SetView setBind;
    public final SetView setClear;
    public final SetView setPersonal;
    public final SetView setPraise;
    public final SetView setPrivacy;
    public final SetView setPush;
    public final SetView setRecommend;
    public final SetView setUpdate;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.bar_set, 2);
        sViewsWithIds.put(R.id.set_push, 3);
        sViewsWithIds.put(R.id.set_bind, 4);
        sViewsWithIds.put(R.id.set_recommend, 5);
        sViewsWithIds.put(R.id.set_praise, 6);
        sViewsWithIds.put(R.id.set_privacy, 7);
        sViewsWithIds.put(R.id.set_personal, 8);
        sViewsWithIds.put(R.id.account_cancel, 9);
        sViewsWithIds.put(R.id.set_clear, 10);
        sViewsWithIds.put(R.id.set_about, 11);
        sViewsWithIds.put(R.id.set_update, 12);
    }

    public ReconsActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the slot count, one more than the highest index, 12, used below. Each cast must
        // match the view type the layout puts at that slot, or a ClassCastException follows.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.accountCancel = (com.ci123.recons.widget.SetView) bindings[9];
        this.barSet = (AppToolBar) bindings[2];
        this.logoutText = (TextView) bindings[1];
        // The tag is cleared once the view has been looked up; the same is done for mboundView0
        // just after.
        this.logoutText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setAbout = (com.ci123.recons.widget.SetView) bindings[11];
        this.setBind = (com.ci123.recons.widget.SetView) bindings[4];
        this.setClear = (com.ci123.recons.widget.SetView) bindings[10];
        this.setPersonal = (com.ci123.recons.widget.SetView) bindings[8];
        this.setPraise = (com.ci123.recons.widget.SetView) bindings[6];
        this.setPrivacy = (com.ci123.recons.widget.SetView) bindings[7];
        this.setPush = (com.ci123.recons.widget.SetView) bindings[3];
        this.setRecommend = (com.ci123.recons.widget.SetView) bindings[5];
        this.setUpdate = (com.ci123.recons.widget.SetView) bindings[12];
        setRootTag(root);
        // Field initialisers run after super() returns, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment rather than OR, because 0x1 is the only bit executeBindings
                // checks, so no other bit needs keeping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings has run and zeroed the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the same lock invalidateAll uses. An invalidateAll
        // arriving during the pass therefore raises the bit again for a later pass instead of
        // being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The style argument is a fixed literal, so every pass that sees the 0x1 bit makes
                // the identical call.
                BindingAdapters.diyShape(this.logoutText,
                    "#ffffff,#333333,30,0");
        }
    }
    @NonNull
    public static ReconsActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsActivitySettingBinding)DataBindingUtil.<ReconsActivitySettingBinding>inflate(inflater, R.layout.recons_activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no LayoutParams from
        // the XML. bind then checks the tag and wraps the view.
        return bind(inflater.inflate(R.layout.recons_activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails this equals test. For example, a root with a null tag
        // throws with the message ending in "view:null", and a root from another layout shows that
        // layout's tag.
        if (!"layout/recons_activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivitySettingBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
