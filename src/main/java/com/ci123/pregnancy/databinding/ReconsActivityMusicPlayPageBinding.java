/*
 * Holds typed references to every id-bearing view of the recons_activity_music_play_page layout,
 * found once through the static id-to-slot table and stored in final fields. No variables are
 * bound, so the only state is a dirty-flag word that the constructor's invalidateAll sets and
 * executeBindings clears without updating any view. Callers obtain an instance through one of the
 * inflate overloads or through bind, and bind rejects a root whose tag does not name this layout.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.yq.common.ui.ProgressBarWithMusic;

public class ReconsActivityMusicPlayPageBinding extends ViewDataBinding {

    /**
     * No included layouts, so nothing beyond this tree's own views is mapped.
     */
    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 11; slot 0 is the root, giving the 12-slot array requested below.
     */
    @Nullable
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_blur, 1);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.toolbar, 2);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_share, 3);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_photo, 4);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_song_name, 5);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.tv_author, 6);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.progress_music, 7);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_play_mode, 8);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_play_prev, 9);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_play_next, 10);
        sViewsWithIds.put(com.ci123.pregnancy.R.id.iv_play_status, 11);
    }

    // views
    @NonNull
    public final ImageView ivBlur;
    @NonNull
    public final ImageView ivPhoto;
    @NonNull
    public final ImageView ivPlayMode;
    @NonNull
    public final ImageView ivPlayNext;
    @NonNull
    public final ImageView ivPlayPrev;
    @NonNull
    public final ImageView ivPlayStatus;
    @NonNull
    public final ImageView ivShare;
    /**
     * The root ConstraintLayout is kept private; callers reach it through getRoot().
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    public final ProgressBarWithMusic progressMusic;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvSongName;

    /**
     * All bits set at first, so a pass counts as pending until the first executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ReconsActivityMusicPlayPageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 must cover the highest slot number, 11, plus the root; a smaller count
        // would leave views out of the returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivBlur = (ImageView) bindings[1];
        this.ivPhoto = (ImageView) bindings[4];
        this.ivPlayMode = (ImageView) bindings[8];
        this.ivPlayNext = (ImageView) bindings[10];
        this.ivPlayPrev = (ImageView) bindings[9];
        this.ivPlayStatus = (ImageView) bindings[11];
        this.ivShare = (ImageView) bindings[3];
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag has served to identify this layout, so it is cleared after mapping.
        this.boundView0.setTag(null);
        this.progressMusic = (ProgressBarWithMusic) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.tvAuthor = (TextView) bindings[6];
        this.tvSongName = (TextView) bindings[5];
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Requests the initial pass right away, leaving bit 0x1 set until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only bit 0x1 under the lock, then asking for a rebind, makes the next pass run
        // even though nothing here depends on the flag's value.
        synchronized (this) {
                    mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true whenever any bit is still set, such as between construction and the
            // first pass.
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
        // Nothing observable is bound, so every field change is ignored.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so an invalidation racing with this
        // pass is not lost; no view is written afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ReconsActivityMusicPlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when none is supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicPlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent and returns the binding
        // registered for it, cast here to this class.
        return (ReconsActivityMusicPlayPageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.recons_activity_music_play_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReconsActivityMusicPlayPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicPlayPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the result through bind, so the tag check
        // below also applies here.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.recons_activity_music_play_page, null, false), bindingComponent);
    }
    @NonNull
    public static ReconsActivityMusicPlayPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReconsActivityMusicPlayPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view ends in a
        // RuntimeException that names the tag found.
        if (!"layout/recons_activity_music_play_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReconsActivityMusicPlayPageBinding(bindingComponent, view);
    }
}
