/*
 * Fills the card-share screen from six nullable variables: quote author, quote title, image, name,
 * a comment object and a milestone summary. Each setter stores its value, ORs in its own dirty bit
 * and requests a rebind. executeBindings then takes the gathered bits and updates only the views
 * whose inputs changed. Bit 0x40, set by invalidateAll, stands for a full refresh and is part of
 * every view group's mask. The constructor locates all views once through mapBindings, and every
 * static inflate and bind factory reaches it.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;

public class ReconsActivityCardShareBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because nothing is included, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its array slot: slots 15 to 26 come from here, and slots 0 to
        // 14 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_card_share, 15);
        sViewsWithIds.put(R.id.sv_share, 16);
        sViewsWithIds.put(R.id.comment_llyout, 17);
        sViewsWithIds.put(R.id.layout_author, 18);
        sViewsWithIds.put(R.id.layout_content, 19);
        sViewsWithIds.put(R.id.subject_llyout, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.layout_bottom, 22);
        sViewsWithIds.put(R.id.txt_bottom_title, 23);
        sViewsWithIds.put(R.id.img_qr, 24);
        sViewsWithIds.put(R.id.img_share, 25);
        sViewsWithIds.put(R.id.layout_op, 26);
    }
    @NonNull
    public final com.ci123.common.flashy.AppToolBar barCardShare;
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.LinearLayout commentLlyout;
    @NonNull
    public final com.ci123.common.flashy.AppImageView contentImg;
    @NonNull
    public final android.widget.ImageView imgCommentAuthorAvatar;
    @NonNull
    public final android.widget.ImageView imgQr;
    @NonNull
    public final android.widget.ImageView imgQuote;
    @NonNull
    public final android.widget.ImageView imgShare;
    @NonNull
    public final android.widget.RelativeLayout layoutAuthor;
    @NonNull
    public final android.widget.LinearLayout layoutBottom;
    @NonNull
    public final android.widget.RelativeLayout layoutContent;
    @NonNull
    public final android.widget.LinearLayout layoutOp;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.ci123.common.flashy.AppTextView txtMilestoneRecord;
    @NonNull
    private final com.ci123.common.flashy.AppTextView txtMilestoneTitle;
    @NonNull
    private final com.ci123.common.flashy.AppTextView txtMilestoneDesc;
    @NonNull
    private final com.ci123.common.flashy.AppTextView txtSkillState;
    @NonNull
    private final com.ci123.common.flashy.AppImageView imgMilestoneSkill;
    @NonNull
    private final android.widget.RelativeLayout layoutMilestone;
    @NonNull
    public final android.widget.LinearLayout subjectLlyout;
    @NonNull
    public final android.widget.ScrollView svShare;
    @NonNull
    public final android.widget.TextView txtBottomTitle;
    @NonNull
    public final android.widget.TextView txtCardFrom;
    @NonNull
    public final android.widget.TextView txtCardTitle;
    @NonNull
    public final android.widget.TextView txtCommentAuthorDate;
    @NonNull
    public final android.widget.TextView txtCommentAuthorNick;
    @NonNull
    public final android.widget.TextView txtCommentContent;
    /**
     * The six variables below are written by their setters outside the lock and read once at the
     * top of executeBindings. Any of them may be null.
     */
    @Nullable
    private String mQuoteAuthor;
    @Nullable
    private com.ci123.recons.vo.unicomment.UniComment mCommentShare;
    @Nullable
    private String mImage;
    @Nullable
    private com.ci123.recons.vo.remind.MilestoneBrief mMilestoneBrief;
    @Nullable
    private String mName;
    @Nullable
    private String mQuoteTitle;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityCardShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 27 is the slot count, indices 0 to 26, and 26 is the highest id slot above.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.barCardShare = (com.ci123.common.flashy.AppToolBar) bindings[15];
        this.cardView = (android.support.v7.widget.CardView) bindings[21];
        this.commentLlyout = (android.widget.LinearLayout) bindings[17];
        this.contentImg = (com.ci123.common.flashy.AppImageView) bindings[6];
        // Only views at slots 0 to 14 get their tag cleared after mapping; views found by id alone
        // keep theirs.
        this.contentImg.setTag(null);
        this.imgCommentAuthorAvatar = (android.widget.ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.imgQr = (android.widget.ImageView) bindings[24];
        this.imgQuote = (android.widget.ImageView) bindings[4];
        this.imgQuote.setTag(null);
        this.imgShare = (android.widget.ImageView) bindings[25];
        this.layoutAuthor = (android.widget.RelativeLayout) bindings[18];
        this.layoutBottom = (android.widget.LinearLayout) bindings[22];
        this.layoutContent = (android.widget.RelativeLayout) bindings[19];
        this.layoutOp = (android.widget.LinearLayout) bindings[26];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtMilestoneRecord = (com.ci123.common.flashy.AppTextView) bindings[10];
        this.txtMilestoneRecord.setTag(null);
        this.txtMilestoneTitle = (com.ci123.common.flashy.AppTextView) bindings[11];
        this.txtMilestoneTitle.setTag(null);
        this.txtMilestoneDesc = (com.ci123.common.flashy.AppTextView) bindings[12];
        this.txtMilestoneDesc.setTag(null);
        this.txtSkillState = (com.ci123.common.flashy.AppTextView) bindings[7];
        this.txtSkillState.setTag(null);
        this.imgMilestoneSkill = (com.ci123.common.flashy.AppImageView) bindings[8];
        this.imgMilestoneSkill.setTag(null);
        this.layoutMilestone = (android.widget.RelativeLayout) bindings[9];
        this.layoutMilestone.setTag(null);
        this.subjectLlyout = (android.widget.LinearLayout) bindings[20];
        this.svShare = (android.widget.ScrollView) bindings[16];
        this.txtBottomTitle = (android.widget.TextView) bindings[23];
        this.txtCardFrom = (android.widget.TextView) bindings[14];
        this.txtCardFrom.setTag(null);
        this.txtCardTitle = (android.widget.TextView) bindings[13];
        this.txtCardTitle.setTag(null);
        this.txtCommentAuthorDate = (android.widget.TextView) bindings[3];
        this.txtCommentAuthorDate.setTag(null);
        this.txtCommentAuthorNick = (android.widget.TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtCommentContent = (android.widget.TextView) bindings[5];
        this.txtCommentContent.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every bound view is filled even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the shared refresh-all bit, and every mask tested in executeBindings
                // includes it, so one pass covers every view group.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or any setter until executeBindings resets mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric id to its typed setter; each id matches the one that setter passes to
     * notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the wrong
     * type fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setQuoteAuthor((String) variable);
        }
        else if (20 == variableId) {
            setCommentShare((com.ci123.recons.vo.unicomment.UniComment) variable);
        }
        else if (38 == variableId) {
            setImage((String) variable);
        }
        else if (45 == variableId) {
            setMilestoneBrief((com.ci123.recons.vo.remind.MilestoneBrief) variable);
        }
        else if (52 == variableId) {
            setName((String) variable);
        }
        else if (70 == variableId) {
            setQuoteTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then ORs bit 0x1 in under the lock so it merges with pending bits. It then
     * notifies listeners and requests a rebind. Several setter calls before a pass collapse into
     * one update, and the other setters follow the same pattern with their own bit.
     */
    public void setQuoteAuthor(@Nullable String QuoteAuthor) {
        this.mQuoteAuthor = QuoteAuthor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Nullable
    public String getQuoteAuthor() {
        return mQuoteAuthor;
    }
    /**
     * Bit 0x2 drives the whole comment block: avatar, nickname, date, content and quote icon
     * visibility.
     */
    public void setCommentShare(@Nullable com.ci123.recons.vo.unicomment.UniComment CommentShare) {
        this.mCommentShare = CommentShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.unicomment.UniComment getCommentShare() {
        return mCommentShare;
    }
    /**
     * Bit 0x4 affects only contentImg.
     */
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Nullable
    public String getImage() {
        return mImage;
    }
    /**
     * Bit 0x8 covers the milestone views and also the skill text, because that text depends on
     * isGet.
     */
    public void setMilestoneBrief(@Nullable com.ci123.recons.vo.remind.MilestoneBrief MilestoneBrief) {
        this.mMilestoneBrief = MilestoneBrief;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Nullable
    public com.ci123.recons.vo.remind.MilestoneBrief getMilestoneBrief() {
        return mMilestoneBrief;
    }
    /**
     * Bit 0x10 affects only txtSkillState, which is rebuilt with the current isGet value.
     */
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Nullable
    public String getName() {
        return mName;
    }
    /**
     * Bit 0x20 affects only txtCardTitle.
     */
    public void setQuoteTitle(@Nullable String QuoteTitle) {
        this.mQuoteTitle = QuoteTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public String getQuoteTitle() {
        return mQuoteTitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so field changes never
        // trigger a rebind here.
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a setter that runs during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so the whole pass works from one set of values.
        // Derived values stay null, false or 0 when their block is skipped or an input is null.
        java.lang.String quoteAuthor = mQuoteAuthor;
        java.lang.String commentShareContent = null;
        java.lang.String commentShareNickname = null;
        java.lang.String milestoneBriefTitle = null;
        java.lang.String txtSkillStateUnlockSkillName = null;
        java.lang.String txtSkillStateLockSkillName = null;
        java.lang.String skillStateJavaLangStringLockSkillUnlockSkill = null;
        java.lang.String commentShareViewDate = null;
        java.lang.String stringFormatTxtCardFromResourcesGetStringLabelCardShareFrom = null;
        java.lang.String stringFormatTxtCommentAuthorDateResourcesGetStringLabelCardShareDateCommentShareViewDate = null;
        com.ci123.recons.vo.unicomment.UniComment commentShare = mCommentShare;
        java.lang.String commentShareAvatar = null;
        java.lang.String image = mImage;
        boolean textUtilsIsEmptyCommentShareContentCommentShareContent0 = false;
        java.lang.String milestoneBriefDesc = null;
        int commentShareContentVisibilityViewGONEViewVISIBLE = 0;
        int milestoneBriefIsGetViewVISIBLEViewGONE = 0;
        com.ci123.recons.vo.remind.MilestoneBrief milestoneBrief = mMilestoneBrief;
        java.lang.String name = mName;
        boolean milestoneBriefIsGet = false;
        java.lang.String quoteTitle = mQuoteTitle;

        // 0x41 means the quoteAuthor bit or the full-refresh bit; the author is the format
        // argument of label_card_share_from.
        if ((dirtyFlags & 0x41L) != 0) {
            stringFormatTxtCardFromResourcesGetStringLabelCardShareFrom = this.txtCardFrom.getResources().getString(R.string.label_card_share_from, quoteAuthor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // With a null comment the four text values stay null: the date label is still
            // formatted, with a null argument, and the content counts as empty.
            if (commentShare != null) {
                // read commentShare.nickname
                commentShareNickname = commentShare.nickname;
                // read commentShare.viewDate
                commentShareViewDate = commentShare.viewDate;
                // read commentShare.content
                commentShareContent = commentShare.content;
                // read commentShare.avatar
                commentShareAvatar = commentShare.avatar;
            }
            stringFormatTxtCommentAuthorDateResourcesGetStringLabelCardShareDateCommentShareViewDate = this.txtCommentAuthorDate.getResources().getString(R.string.label_card_share_date, commentShareViewDate);
            // isEmpty is true for null or "" content. For example, content "" gives GONE for the
            // quote icon, and "hi" gives VISIBLE.
            textUtilsIsEmptyCommentShareContentCommentShareContent0 = android.text.TextUtils.isEmpty(commentShareContent);
            if ((dirtyFlags & 0x42L) != 0) {
                if(textUtilsIsEmptyCommentShareContentCommentShareContent0) {
                        // Records the branch taken in bits above the variable bits; these live
                        // only in the local copy and never reach mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read TextUtils.isEmpty(commentShareContent) ? View.GONE : View.VISIBLE
            commentShareContentVisibilityViewGONEViewVISIBLE = ((textUtilsIsEmptyCommentShareContentCommentShareContent0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x58 covers milestoneBrief, name and full refresh, because the skill text needs both
        // isGet and name.
        if ((dirtyFlags & 0x58L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                // Title and desc are read only when the milestone bit or the full bit is set. A
                // name-only change leaves them null and skips their views.
                if (milestoneBrief != null) {
                    // read milestoneBrief.desc
                    milestoneBriefDesc = milestoneBrief.desc;
                    // read milestoneBrief.title
                    milestoneBriefTitle = milestoneBrief.title;
                }
            }
            // isGet is read on every 0x58 pass, including a name-only change, because it chooses
            // between the lock and unlock text. A null milestone counts as false.
            if (milestoneBrief != null) {
                // read milestoneBrief.isGet
                milestoneBriefIsGet = milestoneBrief.isGet;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                if(milestoneBriefIsGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // Sets 0x1000 when unlocked or 0x800 when locked, so only one of the two resource
                // strings is formatted below.
                if(milestoneBriefIsGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The milestone layout shows only when isGet is true; a null milestone hides it.
            if ((dirtyFlags & 0x48L) != 0) {
                // read milestoneBrief.isGet ? View.VISIBLE : View.GONE
                milestoneBriefIsGetViewVISIBLEViewGONE = ((milestoneBriefIsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // On any 0x58 pass exactly one of the two bits was set above. For example, with isGet
        // false and name "Walk", only lock_skill is formatted, with "Walk".
        if ((dirtyFlags & 0x1800L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                txtSkillStateUnlockSkillName = txtSkillState.getResources().getString(R.string.unlock_skill, name);
            }
            if ((dirtyFlags & 0x800L) != 0) {
                txtSkillStateLockSkillName = txtSkillState.getResources().getString(R.string.lock_skill, name);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Takes the string formatted for the branch chosen above; the other string stays null.
            if (milestoneBriefIsGet) {
                skillStateJavaLangStringLockSkillUnlockSkill = txtSkillStateUnlockSkillName;
            } else {
                skillStateJavaLangStringLockSkillUnlockSkill = txtSkillStateLockSkillName;
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // glideUrl receives the image string, possibly null, only when the image bit or the
            // full bit is set.
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.contentImg, image);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // When the comment is null the avatar adapter gets null and the three texts are
            // cleared.
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgCommentAuthorAvatar, commentShareAvatar);
            this.imgQuote.setVisibility(commentShareContentVisibilityViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentAuthorDate, stringFormatTxtCommentAuthorDateResourcesGetStringLabelCardShareDateCommentShareViewDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentAuthorNick, commentShareNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, commentShareContent);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // milestoneRecord and milestoneSkillImg receive the whole milestone object, which may
            // be null, and derive their output from it.
            com.ci123.recons.binding.BindingAdapters.milestoneRecord(this.txtMilestoneRecord, milestoneBrief);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMilestoneTitle, milestoneBriefTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMilestoneDesc, milestoneBriefDesc);
            com.ci123.recons.binding.BindingAdapters.milestoneSkillImg(this.imgMilestoneSkill, milestoneBrief);
            this.layoutMilestone.setVisibility(milestoneBriefIsGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Example: flags 0x10 with isGet true pass 0x58 and set 0x1000, so unlock_skill is
            // formatted with the name and applied here. The milestone views are skipped because
            // 0x48 is clear.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtSkillState, skillStateJavaLangStringLockSkillUnlockSkill);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardFrom, stringFormatTxtCardFromResourcesGetStringLabelCardShareFrom);
        }
        // 0x60 means the quoteTitle bit or the full-refresh bit.
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCardTitle, quoteTitle);
        }
    }
    @NonNull
    public static ReconsActivityCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ReconsActivityCardShareBinding>inflate(inflater, R.layout.recons_activity_card_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCardShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the layout tag check
        // still applies.
        return bind(inflater.inflate(R.layout.recons_activity_card_share, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityCardShareBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityCardShareBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. Any other tag, including null, raises a
        // RuntimeException that names the actual tag.
        if (!"layout/recons_activity_card_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityCardShareBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): quoteAuthor
        flag 1 (0x2L): commentShare
        flag 2 (0x4L): image
        flag 3 (0x8L): milestoneBrief
        flag 4 (0x10L): name
        flag 5 (0x20L): quoteTitle
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(commentShare.content) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(commentShare.content) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): milestoneBrief.isGet ? View.VISIBLE : View.GONE
        flag 10 (0x400L): milestoneBrief.isGet ? View.VISIBLE : View.GONE
        flag 11 (0x800L): milestoneBrief.isGet ? unlock_skill : lock_skill
        flag 12 (0x1000L): milestoneBrief.isGet ? unlock_skill : lock_skill
    flag mapping end*/
}
