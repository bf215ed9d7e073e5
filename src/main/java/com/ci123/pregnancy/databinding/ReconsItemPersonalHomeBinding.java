/*
 * Binds one PersonalHome record to a list-item layout with an avatar, a nickname line, two date
 * texts, the content, a nested reply text, an image strip and a like/comment counter. A caller
 * gets an instance through inflate or bind, which first checks the root view tag, then hands the
 * record to setPersonal or setVariable. setPersonal and invalidateAll both raise bits in the
 * shared mDirtyFlags word under the instance lock and ask for a rebind. executeBindings later
 * takes and clears that word and, when either low bit is set, recomputes every view value from the
 * record. The record's type values 2 and 3 decide which icon, counter, reply text, author date and
 * images appear.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.local.PersonalHome;

public class ReconsItemPersonalHomeBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids view_empty and vi_bottom to slots 9 and 10, so mapBindings puts those two
        // views into the bindings array even though no expression writes them; slots 0 to 8 hold
        // the views that get bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 9);
        sViewsWithIds.put(R.id.vi_bottom, 10);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgCommentAuthorAvatar;
    @NonNull
    public final com.ci123.recons.widget.LikeView likeComment;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout imagesLayout;
    @NonNull
    public final android.widget.TextView txtCommentAuthorDate;
    @NonNull
    public final android.widget.TextView txtCommentAuthorNick;
    @NonNull
    public final android.widget.TextView txtCommentContent;
    @NonNull
    public final android.widget.TextView txtCommentDate;
    @NonNull
    public final android.widget.TextView txtCommentNestedContent;
    @NonNull
    public final android.view.View viBottom;
    @NonNull
    public final android.view.View viewEmpty;
    // variables
    @Nullable
    private PersonalHome mPersonal;

    public ReconsItemPersonalHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 is the array size, covering slot 0 (the root) through slot 10; each cast below must
        // match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.imgCommentAuthorAvatar = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared once the view is captured; viBottom and viewEmpty keep
        // whatever tag they had.
        this.imgCommentAuthorAvatar.setTag(null);
        this.likeComment = (com.ci123.recons.widget.LikeView) bindings[5];
        this.likeComment.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imagesLayout = (android.widget.LinearLayout) bindings[7];
        this.imagesLayout.setTag(null);
        this.txtCommentAuthorDate = (android.widget.TextView) bindings[3];
        this.txtCommentAuthorDate.setTag(null);
        this.txtCommentAuthorNick = (android.widget.TextView) bindings[2];
        this.txtCommentAuthorNick.setTag(null);
        this.txtCommentContent = (android.widget.TextView) bindings[6];
        this.txtCommentContent.setTag(null);
        this.txtCommentDate = (android.widget.TextView) bindings[4];
        this.txtCommentDate.setTag(null);
        this.txtCommentNestedContent = (android.widget.TextView) bindings[8];
        this.txtCommentNestedContent.setTag(null);
        this.viBottom = (android.view.View) bindings[10];
        this.viewEmpty = (android.view.View) bindings[9];
        // setRootTag ties the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because any bit inside mask 0x3 already makes
                // executeBindings redo every view, so 0x2 alone gives a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is cleared only in executeBindings, so this stays true from any setter
            // or invalidateAll call until that pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (59 == variableId) {
            setPersonal((PersonalHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPersonal(@Nullable PersonalHome Personal) {
        // Null is accepted; executeBindings then uses type 0 and null strings. Bit 0x1 queues the
        // record for the next pass, and notifyPropertyChanged(59) tells listeners on this binding.
        this.mPersonal = Personal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public PersonalHome getPersonal() {
        return mPersonal;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changing fields inside a PersonalHome that is
        // already set does not rebind; call setPersonal again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs while this pass reads
            // the record still leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalContent = null;
        boolean personalTypeNot2 = false;
        int authorDateVisibility = 0;
        java.util.List<java.lang.String> personalImages = null;
        java.lang.String personalLikeNum = null;
        java.lang.String personalShowtime = null;
        boolean personalTypeIs2 = false;
        java.lang.String personalAvatar = null;
        int personalType = 0;
        java.lang.String likeOrCommentNum = null;
        int personalImagesSize = 0;
        java.lang.String personalNickname = null;
        java.lang.String authorDateText = null;
        boolean hasImages = false;
        android.graphics.drawable.Drawable likeIcon = null;
        PersonalHome personal = mPersonal;
        java.lang.String personalToReplyContent = null;
        java.lang.String nickAndTypeName = null;
        int nestedContentVisibility = 0;
        java.lang.String personalCommentNum = null;
        int imagesVisibility = 0;
        java.lang.String personalViewDate = null;

        // With a null personal every value keeps its default: type 0, strings and images null.
        // Type 0 is neither 2 nor 3, so the like icon, the reply text and the author date are
        // shown and the images are hidden. The nickname line becomes "null  " followed by
        // nameOfType(0), because Java concatenation renders null as "null".
        if ((dirtyFlags & 0x3L) != 0) {
                if (personal != null) {
                    // read personal.content
                    personalContent = personal.content;
                    // read personal.images
                    personalImages = personal.images;
                    // read personal.showtime
                    personalShowtime = personal.showtime;
                    // read personal.avatar
                    personalAvatar = personal.avatar;
                    // read personal.type
                    personalType = personal.type;
                    // read personal.nickname
                    personalNickname = personal.nickname;
                    // read personal.toReplyContent
                    personalToReplyContent = personal.toReplyContent;
                    // read personal.viewDate
                    personalViewDate = personal.viewDate;
                }

                // read personal.type != 2
                personalTypeNot2 = personalType != 2;
                // read personal.type == 2
                personalTypeIs2 = personalType == 2;
                // read personal.type == 3
                boolean personalTypeIs3 = personalType == 3;
                // read nameOfType(personal.type)
                java.lang.String typeName = PersonalHome.nameOfType(personalType);
                // read personal.nickname + "  "
                java.lang.String nicknameWithSpace = personalNickname + "  ";
                // read @string/label_comment_view_date(personal.viewDate)
                authorDateText = this.txtCommentAuthorDate.getResources().getString(R.string.label_comment_view_date, personalViewDate);
            // These bits exist only in the local copy. 0x20 (type not 2) gates reading likeNum,
            // 0x10 (type 2) gates commentNum, and 0x80 (type 2) gates measuring images, so each
            // value is read only for the type that shows it.
            if((dirtyFlags & 0x3L) != 0) {
                    if(personalTypeNot2) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(personalTypeIs2) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(personalTypeIs3) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

                // read personal.type != 2 ? ic_like : ic_comment
           if(personalTypeNot2) {
                // For example, type 2 gets ic_comment together with commentNum, while type 1 or 3
                // gets ic_like together with likeNum.
                likeIcon = getDrawableFromResource(this.likeComment, R.drawable.ic_like);
           } else {
                likeIcon = getDrawableFromResource(this.likeComment, R.drawable.ic_comment);
            }
                // read personal.type == 2 ? View.GONE : View.VISIBLE
                nestedContentVisibility = ((personalTypeIs2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read personal.type == 3 ? View.GONE : View.VISIBLE
                authorDateVisibility = ((personalTypeIs3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read personal.nickname + "  " + nameOfType(personal.type)
                nickAndTypeName = nicknameWithSpace + typeName;
        }
                // The null check is still needed here because a null personal yields type 0, which
                // sets 0x20.
                if (((dirtyFlags & 0x20L) != 0) && (personal != null)) {
                    // read personal.likeNum
                    personalLikeNum = personal.likeNum;
                }
        if ((dirtyFlags & 0x80L) != 0) {
                // A null images list counts as size 0, so it never shows the strip.
                if(personalImages != null) {
                    // read personal.images.size()
                    personalImagesSize = personalImages.size();
                }
                // read personal.images.size() > 0
                hasImages = personalImagesSize > 0;
       }
                if (((dirtyFlags & 0x10L) != 0) && (personal != null)) {
                    // read personal.commentNum
                    personalCommentNum = personal.commentNum;
                }
        if ((dirtyFlags & 0x3L) != 0) {
                // read personal.type != 2 ? personal.likeNum : personal.commentNum
                likeOrCommentNum = ((personalTypeNot2) ? (personalLikeNum) : (personalCommentNum));
                // read personal.type == 2 ? personal.images.size() > 0 : false
                boolean showImages = ((personalTypeIs2) ? (hasImages) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                    if(showImages) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
            }

                // read (personal.type == 2 && personal.images.size() > 0) ? View.VISIBLE : View.GONE
                imagesVisibility = ((showImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Every view is written in the same pass, because all values depend on bits inside 0x3; no
        // view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar and postImages adapters receive the raw field values, including null when
            // personal or its fields are null.
            com.ci123.recons.binding.BindingAdapters.avatar(this.imgCommentAuthorAvatar, personalAvatar);
            com.ci123.recons.widget.LikeView.setIcon(this.likeComment, likeIcon);
            com.ci123.recons.widget.LikeView.setNum(this.likeComment, likeOrCommentNum);
            this.imagesLayout.setVisibility(imagesVisibility);
            com.ci123.recons.binding.BindingAdapters.postImages(this.imagesLayout, personalImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentAuthorDate, authorDateText);
            this.txtCommentAuthorDate.setVisibility(authorDateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentAuthorNick, nickAndTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentContent, personalContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentDate, personalShowtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCommentNestedContent, personalToReplyContent);
            this.txtCommentNestedContent.setVisibility(nestedContentVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @NonNull
    public static ReconsItemPersonalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPersonalHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReconsItemPersonalHomeBinding) DataBindingUtil.inflate(inflater, R.layout.recons_item_personal_home,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReconsItemPersonalHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPersonalHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent; the ViewGroup overloads supply a parent for list use.
        return bind(inflater.inflate(R.layout.recons_item_personal_home, null, false), bindingComponent);
    }

    @NonNull
    public static ReconsItemPersonalHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReconsItemPersonalHomeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, such as a view from another layout,
        // and the exception text shows the tag it found.
        if (!"layout/recons_item_personal_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsItemPersonalHomeBinding(bindingComponent, view);
    }
}
