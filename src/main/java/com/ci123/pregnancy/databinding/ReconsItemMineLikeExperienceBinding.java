/*
 * Binds one MineLike to a list row that shows either an image card or an experience title, along
 * with an author avatar, nickname, two dates, comment content, a like counter and an optional
 * quoted reply. The constructor maps thirteen views, twelve by tag and one by id, then calls
 * invalidateAll to schedule a first bind. setMineLike stores the item and marks it dirty.
 * executeBindings takes and clears the dirty bits, derives visibilities from two tests (whether
 * reply content is empty and whether there are images), and on a full invalidation also applies
 * the like icon and ticker color. Instances come from the static inflate and bind methods.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.unicomment.UniCommentImage;
import com.ci123.recons.vo.user.local.MineLike;
import com.ci123.recons.widget.AspectImageView;
import com.ci123.recons.widget.LikeView;

import java.util.List;

public class ReconsItemMineLikeExperienceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block with the one view found by id instead of by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imgCommentAuthorAvatar;
    @NonNull
    public final LikeView likeComment;
    /**
     * The root layout at index 0, held so its tag can be cleared like the others.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AspectImageView mboundView11;
    @NonNull
    private final RelativeLayout mboundView7;
    @Nullable
    private MineLike mMineLike;
    /**
     * Bit 1 marks a new MineLike and bit 2 a full invalidation; the constructor's invalidateAll
     * replaces -1 with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView txtCommentAuthorDate;
    @NonNull
    public final TextView txtCommentAuthorNick;
    @NonNull
    public final TextView txtCommentContent;
    @NonNull
    public final TextView txtCommentDate;
    @NonNull
    public final TextView txtCommentNestedContent;
    @NonNull
    public final TextView txtExperience;
    @NonNull
    public final View viBottom;

    public ReconsItemMineLikeExperienceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 covers tag indices 0 to 11 plus vi_bottom at index 12, which mapBindings finds
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cardView = (CardView)bindings[10];
        this.cardView.setTag(null);
        this.imgCommentAuthorAvatar = (ImageView)bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.likeComment = (LikeView)bindings[5];
        this.likeComment.setTag(null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (AspectImageView)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (RelativeLayout)bindings[7];
        this.mboundView7.setTag(null);
        this.txtCommentAuthorDate = (TextView)bindings[3];
        this.txtCommentAuthorDate.setTag(null);
        this.txtCommentAuthorNick = (TextView)bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtCommentContent = (TextView)bindings[6];
        this.txtCommentContent.setTag(null);
        this.txtCommentDate = (TextView)bindings[4];
        this.txtCommentDate.setTag(null);
        this.txtCommentNestedContent = (TextView)bindings[8];
        this.txtCommentNestedContent.setTag(null);
        this.txtExperience = (TextView)bindings[9];
        this.txtExperience.setTag(null);
        // viBottom is found by its id, so unlike the tagged views its tag is not cleared.
        this.viBottom = (View)bindings[12];
        this.setRootTag(root);
        // Schedules the first bind so every view gets its null or empty values before a MineLike
        // is set.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = false;
            if (this.mDirtyFlags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 49 is handled; any other id returns false so the caller learns this binding has
        // no such variable.
        if (49 == variableId) {
            this.setMineLike((MineLike)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setMineLike(@Nullable MineLike mineLike) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mMineLike = mineLike;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public MineLike getMineLike() {
        return this.mMineLike;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setMineLike after this point sets bit 1 again
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MineLike mineLike = this.mMineLike;
        String toReplyContent = null;
        String toReplyUserNickname = null;
        String authorDateText = null;
        String nestedContent = null;
        String firstImageUrl = null;
        String viewDate = null;
        List<UniCommentImage> images = null;
        String likeNum = null;
        String originTitle = null;
        String nickname = null;
        String content = null;
        boolean hasImages = false;
        String showtime = null;
        String avatar = null;
        int imageCount = 0;
        int replyVisibility = 0;
        int cardVisibility = 0;
        int experienceVisibility = 0;
        String postImageUrl = null;
        // Mask 3 means values are derived after either a new MineLike or a full invalidation.
        if ((3L & dirtyFlags) != 0L) {
            if (mineLike != null) {
                toReplyContent = mineLike.toReplyContent;
                toReplyUserNickname = mineLike.toReplyUserNickname;
                images = mineLike.images;
                likeNum = mineLike.likeNum;
                originTitle = mineLike.originTitle;
                nickname = mineLike.nickname;
                content = mineLike.content;
                viewDate = mineLike.viewDate;
                showtime = mineLike.showtime;
                avatar = mineLike.avatar;
            }

            // TextUtils.isEmpty treats null and "" alike, so a null MineLike also counts as having
            // no reply.
            boolean noReplyContent = TextUtils.isEmpty(toReplyContent);
            String replyPrefix = toReplyUserNickname + ":";
            // Formats R.string.label_comment_view_date with viewDate as its argument; this runs
            // even when the MineLike is null, passing null as the argument.
            authorDateText = this.txtCommentAuthorDate.getResources().getString(R.string.label_comment_view_date, new Object[]{viewDate});
            if ((3L & dirtyFlags) != 0L) {
                if (noReplyContent) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if (images != null) {
                imageCount = images.size();
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so the reply block shows only when there is
            // reply content.
            replyVisibility = noReplyContent ? 8 : 0;
            // The quoted reply is the nickname, a colon, then the reply text. Example: nickname
            // "Ann" and reply "hi" give "Ann:hi".
            nestedContent = replyPrefix + toReplyContent;
            hasImages = imageCount > 0;
            if ((3L & dirtyFlags) != 0L) {
                if (hasImages) {
                    dirtyFlags = dirtyFlags | 8L | 32L | 512L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 16L | 256L;
                }
            }

            // Exactly one of the card and the experience title is visible: a non-empty image list
            // shows the card, an empty or null list shows the title.
            cardVisibility = hasImages ? 0 : 8;
            experienceVisibility = hasImages ? 8 : 0;
        }

        // bit 8 marks that the first image is needed
        UniCommentImage firstImage = null;
        if ((8L & dirtyFlags) != 0L) {
            if (images != null) {
                // Reached only when bit 8 was set, which requires at least one image, so index 0
                // exists.
                firstImage = images.get(0);
            }

            if (firstImage != null) {
                firstImageUrl = firstImage.url;
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            String imageUrl;
            if (hasImages) {
                imageUrl = firstImageUrl;
            } else {
                // With no images the hidden card's image still gets an empty string rather than
                // null.
                imageUrl = "";
            }

            postImageUrl = imageUrl;
        }

        if ((3L & dirtyFlags) != 0L) {
            // Visibility and content change in the same pass, so the card and the title switch
            // together.
            this.cardView.setVisibility(cardVisibility);
            BindingAdapters.avatar(this.imgCommentAuthorAvatar, avatar);
            LikeView.setNum(this.likeComment, likeNum);
            // Loads the first image into the AspectImageView inside the card through glideUrl.
            BindingAdapters.glideUrl(this.mboundView11, postImageUrl);
            this.mboundView7.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.txtCommentAuthorDate, authorDateText);
            TextViewBindingAdapter.setText(this.txtCommentAuthorNick, nickname);
            TextViewBindingAdapter.setText(this.txtCommentContent, content);
            TextViewBindingAdapter.setText(this.txtCommentDate, showtime);
            TextViewBindingAdapter.setText(this.txtCommentNestedContent, nestedContent);
            TextViewBindingAdapter.setText(this.txtExperience, originTitle);
            this.txtExperience.setVisibility(experienceVisibility);
        }

        // bit 2 is only set on a full invalidation
        if ((2L & dirtyFlags) != 0L) {
            // The icon and color are fixed resources, so they are applied only on a full
            // invalidation, not on each setMineLike.
            LikeView.setIcon(this.likeComment, getDrawableFromResource(this.likeComment, R.drawable.ic_like_on));
            LikeView.setTickerColor(this.likeComment, getColorFromResource(this.likeComment, R.color.common_base));
        }
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding for this layout and returns it
        // for the cast.
        return (ReconsItemMineLikeExperienceBinding)DataBindingUtil.inflate(inflater, R.layout.recons_item_mine_like_experience, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.recons_item_mine_like_experience, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemMineLikeExperienceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; a view from any other layout fails here
        // before any cast.
        if (!"layout/recons_item_mine_like_experience_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ReconsItemMineLikeExperienceBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 12 is the slot after the twelve tagged views, matching the 13 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.vi_bottom, 12);
    }
}
