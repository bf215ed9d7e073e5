/*
 * Binds one DailyNotice to a LinearLayout row holding two images and four text views. setRemind
 * stores the notice, raises bit 1 of mDirtyFlags and schedules a rebind, and invalidateAll raises
 * bit 2. executeBindings then snapshots and clears the flags and, when either bit is set, pushes
 * text, image and visibility to the views. The notice flag picks the layout: a notice shows txtDn
 * and, if it has an image, imgDnBaby, and hides the title and the like/comment line. A non-notice
 * shows the title and hides txtDn.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.remind.notice.DailyNotice;

public class ReconsItemDailyRemindBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final View bottomView;
    @NonNull
    public final ImageView imgDnBaby;
    @NonNull
    public final ImageView imgDnClassify;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private DailyNotice mRemind;
    /**
     * Bit 1 means the notice changed and bit 2 means a full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 2. executeBindings sets further bits for the
     * branches it takes, and reads bit 16 to decide whether the numeric type is needed.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView txtDn;
    @NonNull
    public final TextView txtDnExtra;
    @NonNull
    public final AppTextView txtDnTitle;
    @NonNull
    public final TextView txtDnType;

    public ReconsItemDailyRemindBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills eight slots: 0 is the root, 1 to 5 are views tagged for expressions, and 6 and 7
        // are found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomView = (View) bindings[7];
        this.imgDnBaby = (ImageView) bindings[5];
        // Clearing the tag on each expression view removes the marker mapBindings used to find it;
        // imgDnClassify and bottomView are found by id and are left as they are.
        this.imgDnBaby.setTag(null);
        this.imgDnClassify = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDn = (TextView) bindings[2];
        this.txtDn.setTag(null);
        this.txtDnExtra = (TextView) bindings[4];
        this.txtDnExtra.setTag(null);
        this.txtDnTitle = (AppTextView) bindings[3];
        this.txtDnTitle.setTag(null);
        this.txtDnType = (TextView) bindings[1];
        this.txtDnType.setTag(null);
        // Links the root view back to this binding, so later lookups from the root find this
        // instance.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even before setRemind is called; with
        // no notice, every text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 2 alone is enough, because every binding branch
            // tests bits 1 and 2 together (mask 3).
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while any flag is set; executeBindings resets the flags to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 72 is handled; any other id returns false, and a non-DailyNotice value
        // passed for 72 fails the cast with ClassCastException.
        if (72 != variableId) {
            return false;
        }
        setRemind((DailyNotice) variable);
        return true;
    }

    public void setRemind(@Nullable DailyNotice Remind) {
        // The notice is stored first and the dirty bit raised after, then observers of id 72 are
        // told and a pass is scheduled; a second call before that pass runs just leaves the latest
        // notice.
        this.mRemind = Remind;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Nullable
    public DailyNotice getRemind() {
        return this.mRemind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean isTypeFive = false;
        int extraVisibility = 0;
        boolean isNotice = false;
        String type = null;
        int imgBabyVisibility = 0;
        boolean remindImageIsValid = false;
        int titleVisibility = 0;
        String remindImage = null;
        String like_comment = null;
        int txtDnTagVisibility = 0;
        String remindLikeNum = null;
        String remindCommentNum = null;
        String remindTitle = null;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setRemind arriving during
            // this pass raises its bit again and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DailyNotice remind = this.mRemind;
        // With a null notice the defaults stay: isNotice false and all strings null, so the row
        // takes the non-notice layout with empty texts.
        if ((dirtyFlags & 3) != 0) {
            if (remind != null) {
                isNotice = remind.notice;
                type = remind.tagName;
                remindImage = remind.image;
                remindLikeNum = remind.likeNum;
                remindCommentNum = remind.commentNum;
                remindTitle = remind.title;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isNotice) {
                    // For a notice, bit 16 is not raised, so the numeric type is never read;
                    // isTypeFive is forced true further down anyway.
                    dirtyFlags = dirtyFlags | 8224;
                } else {
                    // flag 16 requests reading the remind type below
                    dirtyFlags = dirtyFlags | 4112;
                }
            }
            // remindImageIsValid first holds "not a notice" and drives txtDn's visibility; it is
            // reused below to mean "the image string is non-empty".
            remindImageIsValid = !isNotice;
            if (isNotice) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
            boolean remindImageIsNull = TextUtils.isEmpty(remindImage);
            Object[] objArr = new Object[2];
            objArr[0] = remindLikeNum;
            objArr[1] = remindCommentNum;
            // The like and comment counts fill the two arguments of a string resource; for a null
            // notice both arguments are null.
            like_comment = this.txtDnExtra.getResources().getString(R.string.label_remind_number, objArr);
            if ((dirtyFlags & 3) != 0) {
                if (remindImageIsValid) {
                    dirtyFlags = dirtyFlags | 512;
                } else {
                    dirtyFlags = dirtyFlags | 256;
                }
            }
            if (remindImageIsValid) {
                txtDnTagVisibility = 8;
            } else {
                txtDnTagVisibility = 0;
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides the baby image.
            if (!remindImageIsNull) {
                remindImageIsValid = true;
            } else {
                remindImageIsValid = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (remindImageIsValid) {
                    dirtyFlags = dirtyFlags | 2048;
                } else {
                    dirtyFlags = dirtyFlags | 1024;
                }
            }
        }
        if ((dirtyFlags & 16) != 0) {
            // A null notice reads as type 0, so only a non-notice of type 5 hides the like/comment
            // line.
            int type2 = remind != null ? remind.type : 0;
            isTypeFive = type2 == 5;
        }
        if ((dirtyFlags & 3) != 0) {
            boolean showBabyImage;
            // Example: a notice with image "a" shows imgDnBaby (0, View.VISIBLE); a notice with a
            // null image, or any non-notice, hides it with 8 (View.GONE).
            if (remindImageIsValid) {
                showBabyImage = isNotice;
            } else {
                showBabyImage = false;
            }
            if ((dirtyFlags & 3) != 0) {
                if (showBabyImage) {
                    dirtyFlags = dirtyFlags | 128;
                } else {
                    dirtyFlags = dirtyFlags | 64;
                }
            }
            if (showBabyImage) {
                imgBabyVisibility = 0;
            } else {
                imgBabyVisibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            if (isNotice) {
                // A notice always hides the like/comment line, whatever its numeric type.
                isTypeFive = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isTypeFive) {
                    dirtyFlags = dirtyFlags | 8;
                } else {
                    dirtyFlags = dirtyFlags | 4;
                }
            }
            if (isTypeFive) {
                extraVisibility = 8;
            } else {
                extraVisibility = 0;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.imgDnBaby.setVisibility(imgBabyVisibility);
            // The image string reaches the avatar adapter even when imgDnBaby is hidden.
            BindingAdapters.avatar(this.imgDnBaby, remindImage);
            // The title goes to both txtDn and txtDnTitle; the visibilities computed above show
            // exactly one of them.
            TextViewBindingAdapter.setText(this.txtDn, remindTitle);
            this.txtDn.setVisibility(txtDnTagVisibility);
            TextViewBindingAdapter.setText(this.txtDnExtra, like_comment);
            this.txtDnExtra.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.txtDnTitle, remindTitle);
            this.txtDnTitle.setVisibility(titleVisibility);
            // txtDnType always shows the tag name, and its visibility is never changed here.
            TextViewBindingAdapter.setText(this.txtDnType, type);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no expressions, so mapBindings places them in slots 6 and 7
        // by id.
        sViewsWithIds.put(R.id.img_dn_classify, 6);
        sViewsWithIds.put(R.id.bottom_view, 7);
    }

    @NonNull
    public static ReconsItemDailyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only if attachToRoot, and lets DataBindingUtil
        // create the binding for this layout; hence the cast.
        return (ReconsItemDailyRemindBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_daily_remind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemDailyRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.recons_item_daily_remind, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemDailyRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemDailyRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException naming the tag found.
        if ("layout/recons_item_daily_remind_0".equals(view.getTag())) {
            return new ReconsItemDailyRemindBinding(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
