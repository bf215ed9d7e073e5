/*
 * Gives typed, final references to the views of the recons_activity_music_list layout so callers
 * can reach them without looking them up by id. The static table maps each view id to a slot in
 * the array that mapBindings fills from the inflated tree, and the constructor casts each slot
 * into its field. The layout binds no variables, so the dirty-flag methods only track that a first
 * pass is pending, and executeBindings clears that state without touching any view. Instances come
 * from the inflate overloads or from bind, and bind accepts only a root whose tag names this
 * layout.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ReconsActivityMusicListBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for that argument.
     */
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot index; slot 0 is kept for the root, which is why the numbers
     * start at 1 and the array below has 15 slots.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ci123.pregnancy.R.id.bottom, 1);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_bg, 2);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.top_status_space, 3);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.top_space, 4);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_title, 5);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_cover, 6);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_listen_num, 7);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_avatar, 8);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_top_author, 9);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_desc, 10);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.ll_play_all, 11);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_song_num, 12);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolbar, 13);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.rv_music_list, 14);
    }

    // views
    @Nullable
    public final android.view.View bottom;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout layoutTrans;
    @NonNull
    public final LinearLayout llPlayAll;
    @NonNull
    public final RecyclerView rvMusicList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final Space topStatusSpace;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvListenNum;
    @NonNull
    public final TextView tvSongNum;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopAuthor;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityMusicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's tree and returns a 15-slot array, slot 0 being the root and slots 1 to
        // 14 the ids in sViewsWithIds; each cast below must match the view type in the layout or
        // it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // bottom is marked nullable: if the layout in use has no view with that id, its slot stays
        // null and so does the field, so callers must check it.
        this.bottom = (android.view.View) bindings[1];
        this.ivAvatar = (ImageView) bindings[8];
        this.ivBg = (ImageView) bindings[2];
        this.ivCover = (ImageView) bindings[6];
        this.layoutTrans = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root's tag is only needed to locate and check it, so it is cleared once mapping is
        // done.
        this.layoutTrans.setTag(null);
        this.llPlayAll = (LinearLayout) bindings[11];
        this.rvMusicList = (RecyclerView) bindings[14];
        this.toolbar = (Toolbar) bindings[13];
        this.topSpace = (Space) bindings[4];
        this.topStatusSpace = (Space) bindings[3];
        this.tvDesc = (TextView) bindings[10];
        this.tvListenNum = (TextView) bindings[7];
        this.tvSongNum = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[5];
        this.tvTopAuthor = (TextView) bindings[9];
        // Stores this binding on the root view so it can later be fetched from the view itself.
        setRootTag(root);
        // Schedules the first binding pass; without it hasPendingBindings would stay true from the
        // initial -1 value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized because invalidation and the binding pass may run on
        // different threads; 0x1 is the only bit this layout sets.
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means a pass has been requested but has not yet run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock used by invalidateAll; with no
        // expressions to evaluate, the pass only resets the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates into the optional parent, attaches only
        // when attachToRoot is true, and picks the binding class for this layout.
        return (ReconsActivityMusicListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_activity_music_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container's layout params are applied, then checks and
        // binds the new root.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_activity_music_list, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityMusicListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from this layout carries exactly this tag; any other view, including one
        // whose tag is null or was replaced, fails here with the tag shown in the message.
        if (!"layout/recons_activity_music_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityMusicListBinding(bindingComponent, view);
    }
}
