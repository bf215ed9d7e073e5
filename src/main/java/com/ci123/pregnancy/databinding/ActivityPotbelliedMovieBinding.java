/*
 * Holds typed references to the twenty id-bearing views of the activity_potbellied_movie layout,
 * plus the LinearLayout root. Unlike the other fields of this kind, the root is exposed as the
 * public field pregPhoto. The static inflate and bind methods lead to the constructor, which casts
 * each slot of the mapped view array into its field, clears the root's layout tag, tags the root
 * with this binding and marks it dirty. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty-flag word under the instance lock, and no view content is bound by it.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci123.common.flashy.AppTextView;
import com.ci123.common.flashy.AppToolBar;
import com.ci123.pregnancy.R;

public class ActivityPotbelliedMovieBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns the ids to slots 1 to 20 in order, leaving slot 0 for the root. For example,
        // R.id.gallery is slot 10, and the constructor reads bindings[10] as the Gallery. Each
        // slot here must match the index and type cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.contentContainer, 3);
        sViewsWithIds.put(R.id.pregnancyphoto_container, 4);
        sViewsWithIds.put(R.id.pregnancyphoto, 5);
        sViewsWithIds.put(R.id.pregnancyphoto_toolbar, 6);
        sViewsWithIds.put(R.id.pregnancyphoto_share, 7);
        sViewsWithIds.put(R.id.pregnancyphoto_play, 8);
        sViewsWithIds.put(R.id.pregdate, 9);
        sViewsWithIds.put(R.id.gallery, 10);
        sViewsWithIds.put(R.id.cover, 11);
        sViewsWithIds.put(R.id.shade, 12);
        sViewsWithIds.put(R.id.pregnancy_arrow, 13);
        sViewsWithIds.put(R.id.pregnancybrowse, 14);
        sViewsWithIds.put(R.id.pregnancybrowse_btn, 15);
        sViewsWithIds.put(R.id.pregnancybrowse_content, 16);
        sViewsWithIds.put(R.id.pregnancyphoto_tooltip, 17);
        sViewsWithIds.put(R.id.addphoto, 18);
        sViewsWithIds.put(R.id.album, 19);
        sViewsWithIds.put(R.id.participateact, 20);
    }

    @NonNull
    public final AppTextView addphoto;
    @NonNull
    public final AppTextView album;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final Gallery gallery;
    @NonNull
    public final AppTextView participateact;
    @NonNull
    public final LinearLayout pregPhoto;
    @NonNull
    public final AppTextView pregdate;
    @NonNull
    public final ImageView pregnancyArrow;
    @NonNull
    public final LinearLayout pregnancybrowse;
    @NonNull
    public final ImageView pregnancybrowseBtn;
    @NonNull
    public final AppTextView pregnancybrowseContent;
    @NonNull
    public final ImageSwitcher pregnancyphoto;
    @NonNull
    public final RelativeLayout pregnancyphotoContainer;
    @NonNull
    public final ImageView pregnancyphotoPlay;
    @NonNull
    public final ImageView pregnancyphotoShare;
    @NonNull
    public final RelativeLayout pregnancyphotoToolbar;
    @NonNull
    public final AppTextView pregnancyphotoTooltip;
    @NonNull
    public final RelativeLayout shade;
    @NonNull
    public final AppToolBar toolbar;

    /**
     * Begins with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityPotbelliedMovieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 21 slots are the root plus the twenty mapped ids, and the count must exceed the
        // largest slot number, which is 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addphoto = (AppTextView) bindings[18];
        this.album = (AppTextView) bindings[19];
        this.cardView = (CardView) bindings[2];
        this.contentContainer = (LinearLayout) bindings[3];
        this.cover = (RelativeLayout) bindings[11];
        this.gallery = (Gallery) bindings[10];
        this.participateact = (AppTextView) bindings[20];
        // Slot 0 is the root, which here is kept in a public field instead of a private one.
        this.pregPhoto = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, so bind succeeds only once on this
        // view.
        this.pregPhoto.setTag(null);
        this.pregdate = (AppTextView) bindings[9];
        this.pregnancyArrow = (ImageView) bindings[13];
        this.pregnancybrowse = (LinearLayout) bindings[14];
        this.pregnancybrowseBtn = (ImageView) bindings[15];
        this.pregnancybrowseContent = (AppTextView) bindings[16];
        this.pregnancyphoto = (ImageSwitcher) bindings[5];
        this.pregnancyphotoContainer = (RelativeLayout) bindings[4];
        this.pregnancyphotoPlay = (ImageView) bindings[8];
        this.pregnancyphotoShare = (ImageView) bindings[7];
        this.pregnancyphotoToolbar = (RelativeLayout) bindings[6];
        this.pregnancyphotoTooltip = (AppTextView) bindings[17];
        this.shade = (RelativeLayout) bindings[12];
        this.toolbar = (AppToolBar) bindings[1];
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single dirty bit is set under the lock before requestRebind, so a rebind
            // scheduled on another thread cannot miss it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that comes after the swap
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, honouring the parent's layout params and attaching
        // to the parent when attachToRoot is true.
        return (ActivityPotbelliedMovieBinding)DataBindingUtil.<ActivityPotbelliedMovieBinding>inflate(inflater, R.layout.activity_potbellied_movie, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_potbellied_movie, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPotbelliedMovieBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's tag, including a null tag, and reports the
        // tag it found.
        if (!"layout/activity_potbellied_movie_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPotbelliedMovieBinding(bindingComponent, view);
    }
}
