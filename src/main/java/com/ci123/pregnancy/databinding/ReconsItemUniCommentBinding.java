/*
 * Binds one comment item layout to a UniComment: it looks up the layout's views once, then copies
 * the comment's text, avatar, first image and flag states into them. setComment or invalidateAll
 * marks bits in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears
 * those bits under the object's lock before it touches any view. Bit 0x1 means the comment changed
 * and bit 0x2 means a full refresh. Only a full refresh also applies the two fixed shape styles.
 * The static inflate and bind factories are the ways to build an instance, and bind checks the
 * root view's tag first.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.vo.unicomment.UniComment;
import com.ci123.recons.vo.unicomment.UniCommentImage;
import com.ci123.recons.widget.LikeView;

import java.util.List;

public class ReconsItemUniCommentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no bound expression to their slots 14 to 18 in the
     * 19-slot bindings array that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final com.ci123.common.flashy.AppImageView contentImg;
    @NonNull
    public final com.ci123.common.flashy.AppTextView expandableText;
    @NonNull
    public final ImageView imgAdminFlag;
    @NonNull
    public final ImageView imgCommentAuthorAvatar;
    @NonNull
    public final ImageView imgTopFlag;
    @NonNull
    public final ImageView ivPlusAnim;
    @NonNull
    public final LinearLayout layoutOuter;
    @NonNull
    public final RelativeLayout layoutUserInfo;
    @NonNull
    public final LikeView likeComment;
    /**
     * The mboundView fields hold views that take bound values but have no id, so they are kept
     * private.
     */
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final com.ci123.common.flashy.AppTextView seeAllTxt;
    @NonNull
    public final TextView tvGoldDiamond;
    @NonNull
    public final TextView txtCommentAuthorDate;
    @NonNull
    public final TextView txtCommentAuthorNick;
    @NonNull
    public final TextView txtCommentContent;
    @NonNull
    public final TextView txtCommentDate;
    /**
     * Read without the lock in executeBindings, so a comment set during a rebind is picked up on
     * the next pass through its own dirty bit.
     */
    @Nullable
    private UniComment mComment;

    /**
     * Bit 0x1 marks a new comment and bit 0x2 marks a full refresh. The higher bits are only set
     * on the local copy inside executeBindings and are never stored back here.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 14);
        sViewsWithIds.put(R.id.iv_plus_anim, 15);
        sViewsWithIds.put(R.id.like_comment, 16);
        sViewsWithIds.put(R.id.see_all_txt, 17);
        sViewsWithIds.put(R.id.tv_gold_diamond, 18);
    }

    public ReconsItemUniCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero means no observable fields are tracked, which is why onFieldChange never
        // triggers a rebind.
        super(bindingComponent, root, 0);
        // Slots 0 to 13 hold the views with bound expressions and slots 14 to 18 hold the id-only
        // views, so each cast below must match the layout at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.contentImg = (AppImageView) bindings[9];
        // Only views with bound expressions get setTag(null); the five id-only views (slots 14 to
        // 18) are left as they are.
        this.contentImg.setTag(null);
        this.expandableText = (AppTextView) bindings[11];
        this.expandableText.setTag(null);
        this.imgAdminFlag = (ImageView) bindings[3];
        this.imgAdminFlag.setTag(null);
        this.imgCommentAuthorAvatar = (ImageView) bindings[1];
        this.imgCommentAuthorAvatar.setTag(null);
        this.imgTopFlag = (ImageView) bindings[4];
        this.imgTopFlag.setTag(null);
        this.ivPlusAnim = (ImageView) bindings[15];
        this.layoutOuter = (LinearLayout) bindings[0];
        this.layoutOuter.setTag(null);
        this.layoutUserInfo = (RelativeLayout) bindings[14];
        this.likeComment = (LikeView) bindings[16];
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.seeAllTxt = (AppTextView) bindings[17];
        this.tvGoldDiamond = (TextView) bindings[18];
        this.txtCommentAuthorDate = (TextView) bindings[6];
        this.txtCommentAuthorDate.setTag(null);
        this.txtCommentAuthorNick = (TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtCommentContent = (TextView) bindings[8];
        this.txtCommentContent.setTag(null);
        this.txtCommentDate = (TextView) bindings[7];
        this.txtCommentDate.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every block, including the fixed shape styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is known here; any other id returns false so the caller can tell
        // that it was not applied.
        if (19 == variableId) {
            setComment((UniComment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null comment is allowed: the fields then keep their defaults, so the texts are null and
     * the image and the flag views are hidden.
     */
    public void setComment(@Nullable UniComment comment) {
        this.mComment = comment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of id 19 before the rebind is scheduled, and the new value is shown
        // once executeBindings runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Nullable
    public UniComment getComment() {
        return mComment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the dirty bits in one locked step, so a setComment arriving mid-bind
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean commentImagesNotNull = false;
        String commentViewdate = null;
        String commentContent = null;
        String commentAvatar = null;
        int adminFlagVisibility = 0;
        String contentImgUrl = null;
        boolean commentImagesNotEmpty = false;
        String firstImageUrl = null;
        List<UniCommentImage> commentImages = null;
        String commentNickname = null;
        String commentToReplyUserNickname = null;
        boolean commentIsGold = false;
        boolean commentIsTop = false;
        String txtCommentAuthorDateText = null;
        boolean showFirstImage = false;
        int contentImgVisibility = 0;
        String goldDiamondText = null;
        boolean commentImagesNull = false;
        String commentToReplyContent = null;
        String nestedCommentText = null;
        String commentShowtime = null;
        int commentGoldDiamond = 0;
        int commentContentVisibility = 0;
        int replyContainerVisibility = 0;
        int commentUserGroup = 0;
        UniCommentImage firstImage = null;
        UniComment comment = mComment;
        boolean commentImagesEmpty = false;
        int topFlagVisibility = 0;

        // Every value derived from the comment is computed only when it changed or a full refresh
        // was asked for; otherwise every view keeps its current content.
        if ((dirtyFlags & 0x3L) != 0) {
            if (comment != null) {
                commentViewdate = comment.viewDate;
                commentContent = comment.content;
                commentAvatar = comment.avatar;
                commentImages = comment.images;
                commentNickname = comment.nickname;
                commentToReplyUserNickname = comment.toReplyUserNickname;
                commentIsGold = comment.isGold;
                commentIsTop = comment.isTop;
                commentToReplyContent = comment.toReplyContent;
                commentShowtime = comment.showtime;
                commentGoldDiamond = comment.goldDiamond;
                commentUserGroup = comment.userGroup;
            }
            // These branches record each condition as an extra bit in the local flags. Later
            // blocks test 0x40 and 0x200 (list not null) and 0x20 (first image shown) to guard the
            // list reads.
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsTop) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // Formats the view-date label from a string resource, with viewDate as its argument.
            txtCommentAuthorDateText = this.txtCommentAuthorDate.getResources()
                    .getString(R.string.label_comment_view_date, commentViewdate);
            boolean commentContentEmpty = TextUtils.isEmpty(commentContent);
            commentImagesNotNull = commentImages != null;
            commentImagesNull = commentImages == null;
            // The reply text is the replied user's nickname, a comma, then the replied content,
            // for example "Ann" and "hi" give "Ann,hi".
            String replyUserPrefix = new StringBuilder().append(commentToReplyUserNickname).append(",").toString();
            topFlagVisibility = commentIsTop ? View.VISIBLE : View.GONE;
            boolean commentToReplyContentEmpty = TextUtils.isEmpty(commentToReplyContent);
            // Builds a fixed escaped prefix, a plus sign and the count; for example a goldDiamond
            // of 5 gives the prefix followed by "+5".
            goldDiamondText = new StringBuilder().append("\u94bb\u77f3+").append(commentGoldDiamond).toString();
            // user group 1 marks an administrator
            boolean isUserGroupAdmin = commentUserGroup == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if (commentContentEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentImagesNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentImagesNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentToReplyContentEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isUserGroupAdmin) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Empty or null content hides the main text view entirely rather than leaving an empty
            // line.
            commentContentVisibility = commentContentEmpty ? View.GONE : View.VISIBLE;
            nestedCommentText = new StringBuilder().append(replyUserPrefix).append(commentToReplyContent).toString();
            // The reply container is hidden when toReplyContent is empty, even though
            // nestedCommentText is still built.
            replyContainerVisibility = commentToReplyContentEmpty ? View.GONE : View.VISIBLE;
            adminFlagVisibility = isUserGroupAdmin ? View.VISIBLE : View.GONE;
        }

        // Calls isEmpty only when one of the two not-null bits is set, so a null list never
        // reaches that call.
        if ((dirtyFlags & 0x240L) != 0) {
            if (commentImages != null) {
                commentImagesEmpty = commentImages.isEmpty();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                commentImagesNotEmpty = !commentImagesEmpty;
            }
        }

        // For a list holding one image both values come out ready to show, while a null list or an
        // empty list gives hideImg true and showFirstImage false.
        if ((dirtyFlags & 0x3L) != 0) {
            // the image is hidden when the list is missing or empty
            boolean hideImg = commentImagesNull ? true : commentImagesEmpty;
            // Equals hideImg negated in every case, but it is kept separate because it drives bit
            // 0x20, which guards the get(0) call below.
            showFirstImage = commentImagesNotNull ? commentImagesNotEmpty : false;

            if ((dirtyFlags & 0x3L) != 0) {
                if (hideImg) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showFirstImage) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            contentImgVisibility = hideImg ? View.GONE : View.VISIBLE;
        }

        // Bit 0x20 is set only when the list is non-null and non-empty, so get(0) cannot go out of
        // range here.
        if ((dirtyFlags & 0x20L) != 0) {
            if (commentImages != null) {
                firstImage = commentImages.get(0);
            }
            if (firstImage != null) {
                firstImageUrl = firstImage.url;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With no image to show, an empty URL is passed rather than null, for example an empty
            // list gives "" while a list whose first url is "a.jpg" gives "a.jpg".
            contentImgUrl = showFirstImage ? firstImageUrl : "";
        }

        // All bound values are pushed together so the image, reply, flags, gold and text views
        // always reflect the same comment.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentImg.setVisibility(contentImgVisibility);
            BindingAdapters.glideUrl(this.contentImg, contentImgUrl);
            BindingAdapters.nestedComment(this.expandableText, nestedCommentText);
            this.imgAdminFlag.setVisibility(adminFlagVisibility);
            BindingAdapters.avatar(this.imgCommentAuthorAvatar, commentAvatar);
            this.imgTopFlag.setVisibility(topFlagVisibility);
            this.mboundView10.setVisibility(replyContainerVisibility);
            // The gold container is shown or hidden from isGold, while its text in mboundView13 is
            // set from the count whatever isGold is.
            BindingAdapters.showHide(this.mboundView12, commentIsGold);
            TextViewBindingAdapter.setText(this.mboundView13, goldDiamondText);
            TextViewBindingAdapter.setText(this.txtCommentAuthorDate, txtCommentAuthorDateText);
            TextViewBindingAdapter.setText(this.txtCommentAuthorNick, commentNickname);
            TextViewBindingAdapter.setText(this.txtCommentContent, commentContent);
            this.txtCommentContent.setVisibility(commentContentVisibility);
            TextViewBindingAdapter.setText(this.txtCommentDate, commentShowtime);
        }

        // The shape style strings never change, so they are applied only on a full refresh and not
        // when just the comment changes.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.squareCircle(this.mboundView12, "#f8f8f8,#f8f8f8,0");
            BindingAdapters.diyShape(this.mboundView5, "#FFB800,#FFB800,8,1");
        }
    }
	@NonNull
	public static ReconsItemUniCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ReconsItemUniCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ReconsItemUniCommentBinding)DataBindingUtil.<ReconsItemUniCommentBinding>inflate(inflater, R.layout.recons_item_uni_comment, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ReconsItemUniCommentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ReconsItemUniCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind so the root tag
		// check still applies.
		return bind(inflater.inflate(R.layout.recons_item_uni_comment, null, false), bindingComponent);
	}
	@NonNull
	public static ReconsItemUniCommentBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ReconsItemUniCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root view must carry this layout tag; a view from any other layout, or one with no
		// tag, is rejected with a RuntimeException before any cast into the bindings array.
		if (!"layout/recons_item_uni_comment_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ReconsItemUniCommentBinding(bindingComponent, view);
	}
}
