/*
 * Binds the views of the recons_remind_detail_top layout to three inputs: a Boolean isBorn, a
 * NoticeDetailData and a count string. The constructor locates every view through mapBindings,
 * casts each slot into a field and then calls invalidateAll so that a first full bind is
 * scheduled. Each setter stores its value, sets that value's dirty bit under the object lock,
 * notifies observers and requests a rebind. executeBindings takes and clears the dirty bits,
 * derives visibilities and texts from the current inputs, and writes only the groups of views
 * whose inputs are marked dirty. The static inflate and bind methods build instances after bind
 * checks the root view's tag.
 */
package com.ci123.pregnancy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.remind.notice.NoticeDetailData;

public class ReconsRemindDetailTopBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts exist, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array for views located by id. These are slots
     * 17 to 39. Slots 0 to 16 hold the views that executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the index the constructor casts from, or a field
        // receives the wrong view and the cast fails.
        sViewsWithIds.put(R.id.layout_voice_progress, 17);
        sViewsWithIds.put(R.id.img_play, 18);
        sViewsWithIds.put(R.id.voice_length_txt, 19);
        sViewsWithIds.put(R.id.webview_content, 20);
        sViewsWithIds.put(R.id.txt_deep_read, 21);
        sViewsWithIds.put(R.id.cl_course_container_outer, 22);
        sViewsWithIds.put(R.id.civ_doctor_avatar, 23);
        sViewsWithIds.put(R.id.iv_vip, 24);
        sViewsWithIds.put(R.id.tv_doctor_name, 25);
        sViewsWithIds.put(R.id.tv_doctor_rank, 26);
        sViewsWithIds.put(R.id.tv_expert_explain_title, 27);
        sViewsWithIds.put(R.id.tv_expert_explain_detail, 28);
        sViewsWithIds.put(R.id.tv_look_detail, 29);
        sViewsWithIds.put(R.id.fl_like, 30);
        sViewsWithIds.put(R.id.iv_like, 31);
        sViewsWithIds.put(R.id.tv_useful, 32);
        sViewsWithIds.put(R.id.fl_share, 33);
        sViewsWithIds.put(R.id.iv_share, 34);
        sViewsWithIds.put(R.id.fl_doctor, 35);
        sViewsWithIds.put(R.id.iv_doctor, 36);
        sViewsWithIds.put(R.id.txt_comment_newest, 37);
        sViewsWithIds.put(R.id.vi_separate, 38);
        sViewsWithIds.put(R.id.txt_comment_hottest, 39);
    }
    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civDoctorAvatar;
    @NonNull
    public final android.support.constraint.ConstraintLayout clCourseContainer;
    @NonNull
    public final android.widget.FrameLayout clCourseContainerOuter;
    @NonNull
    public final com.ci123.recons.widget.AspectConvenientBanner convenientBanner;
    @NonNull
    public final android.widget.FrameLayout flDoctor;
    @NonNull
    public final android.widget.FrameLayout flLike;
    @NonNull
    public final android.widget.FrameLayout flShare;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgPoster;
    @NonNull
    public final android.widget.ImageView ivDoctor;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final android.widget.RelativeLayout layoutDeepRead;
    @NonNull
    public final android.widget.LinearLayout layoutHeader;
    @NonNull
    public final android.widget.RelativeLayout layoutMmTopic;
    @NonNull
    public final android.widget.RelativeLayout layoutPoster;
    @NonNull
    public final android.widget.RelativeLayout layoutVoice;
    @NonNull
    public final android.widget.RelativeLayout layoutVoiceProgress;
    /**
     * Kept private because only executeBindings writes to it: the topic description text.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Private image view whose visibility follows whether the notice has a video.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Private container that the deepRead adapter fills from the article list.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.TextView tvDoctorName;
    @NonNull
    public final android.widget.TextView tvDoctorRank;
    @NonNull
    public final android.widget.TextView tvExpertExplain;
    @NonNull
    public final android.widget.TextView tvExpertExplainDetail;
    @NonNull
    public final android.widget.TextView tvExpertExplainTitle;
    @NonNull
    public final android.widget.TextView tvLookDetail;
    @NonNull
    public final android.widget.TextView tvUseful;
    @NonNull
    public final android.widget.TextView txtCommentHottest;
    @NonNull
    public final android.widget.TextView txtCommentNewest;
    @NonNull
    public final android.widget.TextView txtDeepRead;
    @NonNull
    public final android.widget.TextView txtExperienceTopic;
    @NonNull
    public final android.widget.TextView txtRemindAuthor;
    @NonNull
    public final android.widget.TextView txtRemindCommentTitle;
    @NonNull
    public final android.widget.TextView txtRemindTag;
    @NonNull
    public final android.widget.TextView txtRemindTitle;
    @NonNull
    public final android.view.View viSeparate;
    @NonNull
    public final com.ci123.common.flashy.AppTextView voiceLengthTxt;
    @NonNull
    public final android.webkit.WebView webviewContent;
    // variables
    @Nullable
    private Boolean mIsBorn;
    @Nullable
    private NoticeDetailData mData;
    @Nullable
    private String mCount;
    // dirty bits: 0x1 isBorn, 0x2 data, 0x4 count, 0x8 static bindings
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 to super because this binding observes no fields. This matches onFieldChange, which
     * never reports a change.
     */
    public ReconsRemindDetailTopBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 40-element array, one slot for each view, indexed 0 to 39. The casts below
        // depend on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.civDoctorAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[23];
        this.clCourseContainer = (android.support.constraint.ConstraintLayout) bindings[10];
        // Views written by executeBindings have their tag reset to null once they are located.
        this.clCourseContainer.setTag(null);
        this.clCourseContainerOuter = (android.widget.FrameLayout) bindings[22];
        this.convenientBanner = (com.ci123.recons.widget.AspectConvenientBanner) bindings[12];
        // Unlike the other bound views, the banner keeps a tag, the constant "5", rather than
        // having it cleared.
        this.convenientBanner.setTag("5");
        this.flDoctor = (android.widget.FrameLayout) bindings[35];
        this.flLike = (android.widget.FrameLayout) bindings[30];
        this.flShare = (android.widget.FrameLayout) bindings[33];
        this.imgPlay = (android.widget.ImageView) bindings[18];
        this.imgPoster = (android.widget.ImageView) bindings[2];
        this.imgPoster.setTag(null);
        this.ivDoctor = (android.widget.ImageView) bindings[36];
        this.ivLike = (android.widget.ImageView) bindings[31];
        this.ivShare = (android.widget.ImageView) bindings[34];
        this.ivVip = (android.widget.ImageView) bindings[24];
        this.layoutDeepRead = (android.widget.RelativeLayout) bindings[8];
        this.layoutDeepRead.setTag(null);
        this.layoutHeader = (android.widget.LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.layoutMmTopic = (android.widget.RelativeLayout) bindings[14];
        this.layoutMmTopic.setTag(null);
        this.layoutPoster = (android.widget.RelativeLayout) bindings[1];
        this.layoutPoster.setTag(null);
        this.layoutVoice = (android.widget.RelativeLayout) bindings[7];
        this.layoutVoice.setTag(null);
        this.layoutVoiceProgress = (android.widget.RelativeLayout) bindings[17];
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDoctorName = (android.widget.TextView) bindings[25];
        this.tvDoctorRank = (android.widget.TextView) bindings[26];
        this.tvExpertExplain = (android.widget.TextView) bindings[11];
        this.tvExpertExplain.setTag(null);
        this.tvExpertExplainDetail = (android.widget.TextView) bindings[28];
        this.tvExpertExplainTitle = (android.widget.TextView) bindings[27];
        this.tvLookDetail = (android.widget.TextView) bindings[29];
        this.tvUseful = (android.widget.TextView) bindings[32];
        this.txtCommentHottest = (android.widget.TextView) bindings[39];
        this.txtCommentNewest = (android.widget.TextView) bindings[37];
        this.txtDeepRead = (android.widget.TextView) bindings[21];
        this.txtExperienceTopic = (android.widget.TextView) bindings[15];
        this.txtExperienceTopic.setTag(null);
        this.txtRemindAuthor = (android.widget.TextView) bindings[5];
        this.txtRemindAuthor.setTag(null);
        this.txtRemindCommentTitle = (android.widget.TextView) bindings[13];
        this.txtRemindCommentTitle.setTag(null);
        this.txtRemindTag = (android.widget.TextView) bindings[6];
        this.txtRemindTag.setTag(null);
        this.txtRemindTitle = (android.widget.TextView) bindings[4];
        this.txtRemindTitle.setTag(null);
        this.viSeparate = (android.view.View) bindings[38];
        this.voiceLengthTxt = (com.ci123.common.flashy.AppTextView) bindings[19];
        this.webviewContent = (android.webkit.WebView) bindings[20];
        // Associates this binding with the root view.
        setRootTag(root);
        // Triggers the first bind. Without this call nothing would be drawn until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the static bit 0x8. That bit is part of both
                // masks in executeBindings (0x8 & 0xd = 0x8 and 0x8 & 0xa = 0x8), so one full pass
                // recomputes every view, including the fixed shapes.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be applied
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an input bit or the static bit, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setIsBorn((Boolean) variable);
        }
        else if (25 == variableId) {
            setData((NoticeDetailData) variable);
        }
        else if (22 == variableId) {
            setCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBorn(@Nullable Boolean IsBorn) {
        // The value is stored before the bit is set. A bind that reads the flags afterwards
        // therefore sees the new value.
        this.mIsBorn = IsBorn;
        synchronized(this) {
            // Bit 0x1 drives the comment title only, through the 0xd mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsBorn() {
        return mIsBorn;
    }

    public void setData(@Nullable NoticeDetailData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 drives every data-derived view through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Nullable
    public NoticeDetailData getData() {
        return mData;
    }

    public void setCount(@Nullable String Count) {
        this.mCount = Count;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask because the count is a format argument of the
            // comment title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Nullable
    public String getCount() {
        return mCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the bind sets
        // its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBorn = mIsBorn;
        boolean isBornUnboxed = false;
        NoticeDetailData data = mData;
        java.lang.String count = mCount;
        java.lang.String dataTitle = null;
        java.lang.String dataVideo = null;
        java.lang.String dataImage = null;
        java.lang.String dataTagName = null;
        java.lang.String dataAuthor = null;
        java.lang.String dataVoice = null;
        java.util.List<com.ci123.recons.vo.remind.DeepRead> dataArticle = null;
        java.util.List<com.ci123.pregnancy.ad.AdEntity> dataAds = null;
        com.ci123.recons.vo.remind.Discussion dataMamaTopic = null;
        java.lang.String dataMamaTopicId = null;
        java.lang.String dataMamaTopicTitle = null;
        java.lang.String dataMamaTopicDescription = null;
        int dataArticleSize = 0;
        int dataVideoVisibility = 0;
        int dataImageVisibility = 0;
        int dataVoiceVisibility = 0;
        int dataArticleVisibility = 0;
        int dataMamaTopicVisibility = 0;
        java.lang.String commentTitleBorn = null;
        java.lang.String commentTitleNotBorn = null;
        java.lang.String commentTitle = null;

        // 0xd covers isBorn, count and static. A change to count alone still re-evaluates the
        // branch, because the title has to be formatted again.
        if ((dirtyFlags & 0xdL) != 0) {
            isBornUnboxed = android.databinding.DynamicUtil.safeUnbox(isBorn);
            if ((dirtyFlags & 0xdL) != 0) {
                // Sets 0x200 for the born branch or 0x100 for the other. Only the matching string
                // resource is formatted below, so the other title stays null.
                if (isBornUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xa covers data and static. All data-derived values are computed only when one of those
        // bits is dirty.
        if ((dirtyFlags & 0xaL) != 0) {

            // With null data every extracted value stays null. Every section below then becomes
            // GONE, and the bound texts are set to null.
            if (data != null) {
                dataTitle = data.title;
                dataVideo = data.video;
                dataImage = data.image;
                dataTagName = data.tagName;
                dataArticle = data.article;
                dataAuthor = data.author;
                dataAds = data.ads;
                dataVoice = data.voice;
                dataMamaTopic = data.mamaTopic;
            }

            // TextUtils.isEmpty treats null and "" the same way, so a blank video, image or voice
            // string hides its section.
            boolean dataVideoNotEmpty = !android.text.TextUtils.isEmpty(dataVideo);
            boolean dataImageNotEmpty = !android.text.TextUtils.isEmpty(dataImage);
            boolean dataVoiceNotEmpty = !android.text.TextUtils.isEmpty(dataVoice);
            // A null list leaves the size at 0, so the deep-read section is hidden just as it is
            // for an empty list.
            if (dataArticle != null) {
                dataArticleSize = dataArticle.size();
            }
            if (dataMamaTopic != null) {
                dataMamaTopicId = dataMamaTopic.id;
                dataMamaTopicTitle = dataMamaTopic.title;
                dataMamaTopicDescription = dataMamaTopic.description;
            }
            boolean dataArticleNotEmpty = dataArticleSize > 0;
            // The topic section depends only on the topic id being non-null. A topic with a title
            // but a null id stays hidden.
            boolean dataMamaTopicIdNotNull = dataMamaTopicId != null;

            if ((dirtyFlags & 0xaL) != 0) {
                if (dataVideoNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataImageNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataVoiceNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataArticleNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (dataMamaTopicIdNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // GONE, not INVISIBLE, so hidden sections take no space. For example, video "" gives
            // false, so mboundView3 is GONE; video "x" gives VISIBLE.
            dataVideoVisibility = ((dataVideoNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataImageVisibility = ((dataImageNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataVoiceVisibility = ((dataVoiceNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataArticleVisibility = ((dataArticleNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            dataMamaTopicVisibility = ((dataMamaTopicIdNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x300 is set only when the isBorn branch above ran, that is, when bit 0x1, 0x4 or 0x8
        // was dirty.
        if ((dirtyFlags & 0x300L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // The resources come from the title view itself, so no separate Context is held.
                // The count is passed as the format argument.
                commentTitleBorn = txtRemindCommentTitle.getResources().getString(R.string.label_experience_mm, count);
            }
            if ((dirtyFlags & 0x100L) != 0) {
                commentTitleNotBorn = txtRemindCommentTitle.getResources().getString(R.string.label_experience, count);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Chooses the title formatted for the current branch. The string for the other branch
            // was never built.
            commentTitle = ((isBornUnboxed) ? (commentTitleBorn) : (commentTitleNotBorn));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // These shapes take constant arguments, so they are applied only on passes where the
            // static bit is set, that is, after invalidateAll.
            com.ci123.recons.binding.BindingAdapters.diyShape(this.clCourseContainer, "#ececec,#ffffff,0,0.5");
            com.ci123.recons.binding.BindingAdapters.diyShape(this.tvExpertExplain, "#ececec,#ffffff,0,1");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapters receive whatever data held, including null lists or a null image URL
            // when data is null or those fields are unset.
            com.ci123.recons.binding.BindingAdapters.loopAd(this.convenientBanner, dataAds);
            com.ci123.recons.binding.BindingAdapters.glideUrl(this.imgPoster, dataImage);
            // Visibilities are written on the same pass as the contents, so a section is never
            // shown with stale content from earlier data.
            this.layoutDeepRead.setVisibility(dataArticleVisibility);
            this.layoutMmTopic.setVisibility(dataMamaTopicVisibility);
            this.layoutPoster.setVisibility(dataImageVisibility);
            this.layoutVoice.setVisibility(dataVoiceVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, dataMamaTopicDescription);
            this.mboundView3.setVisibility(dataVideoVisibility);
            // Passes the article list to the deepRead adapter, which fills this container. The
            // surrounding layoutDeepRead visibility is decided separately from the list size.
            com.ci123.recons.binding.BindingAdapters.deepRead(this.mboundView9, dataArticle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtExperienceTopic, dataMamaTopicTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemindAuthor, dataAuthor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemindTag, dataTagName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemindTitle, dataTitle);
        }
        // The title is rewritten whenever isBorn, count or the static bit is dirty, even when data
        // is unchanged.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRemindCommentTitle, commentTitle);
        }
    }
    @NonNull
    public static ReconsRemindDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. All inflate variants end in the constructor.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsRemindDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent, so layout params come from
        // root, and it attaches the view only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ReconsRemindDetailTopBinding>inflate(inflater, R.layout.recons_remind_detail_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsRemindDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsRemindDetailTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below applies.
        return bind(inflater.inflate(R.layout.recons_remind_detail_top, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsRemindDetailTopBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsRemindDetailTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's expected tag. This catches a view
        // inflated from a different layout before any cast runs.
        if (!"layout/recons_remind_detail_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsRemindDetailTopBinding(bindingComponent, view);
    }
}
