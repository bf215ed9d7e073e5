/*
 * Binds the activity_provincecity layout and keeps two of its views in step with two variables.
 * The toolbar title follows a String, and the location text follows the city-name ObservableField
 * of a UserController. Setters store the variable, set its dirty bit and request a rebind, while
 * an observed city-name change sets its own bit through onFieldChange. executeBindings takes and
 * clears the bits, re-registers the observer on the user's current field, and writes only the
 * views whose bits are set. The remaining views, two lists, a card and a container, are exposed as
 * plain fields.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.recons.vo.user.UserController;

public class ActivityProvincecityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 3 to 6. The toolbar and location text at slots 1 and 2 have no entry here
     * yet still land in the array, and their tags are cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationcontainer, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.list1, 5);
        sViewsWithIds.put(R.id.list2, 6);
    }
    /**
     * The bits follow the mapping at the end of the class: 0x1 city name, 0x2 title, 0x4 user, 0x8
     * full invalidation. The start value of -1 marks everything dirty before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ListView list1;
    @NonNull
    public final android.widget.ListView list2;
    @NonNull
    public final android.widget.LinearLayout locationcontainer;
    @NonNull
    public final com.ci123.common.flashy.AppTextView locationtext;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.ci123.common.flashy.AppToolBar toolbar;
    // variables
    @Nullable
    private String mTitle;
    @Nullable
    private UserController mUser;

    public ActivityProvincecityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, used at local id 0 for the user's city-name field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cardView = (android.support.v7.widget.CardView) bindings[4];
        this.list1 = (android.widget.ListView) bindings[5];
        this.list2 = (android.widget.ListView) bindings[6];
        this.locationcontainer = (android.widget.LinearLayout) bindings[3];
        this.locationtext = (com.ci123.common.flashy.AppTextView) bindings[2];
        // Views with bound expressions have their tags reset to null once mapped, as the root and
        // toolbar do below.
        this.locationtext.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (com.ci123.common.flashy.AppToolBar) bindings[1];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-dirty bit. It belongs to both masks in executeBindings, so every
                // bound view is rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 and 87 are the same ids these setters pass to notifyPropertyChanged. Any other id
        // leaves both variables unchanged and returns false.
        if (79 == variableId) {
            setTitle((String) variable);
        }
        else if (87 == variableId) {
            setUser((UserController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORs in the title bit, so pending user or city-name changes are kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners before the rebind is queued; the toolbar itself only changes
        // later, in executeBindings.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setUser(@Nullable UserController User) {
        this.mUser = User;
        synchronized(this) {
            // A new user sets 0x4, which is inside mask 0xd, so the next pass re-reads
            // getCityName() and moves the observer to the new field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public UserController getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that updateRegistration(0, ...) ties to the user's city-name
                // field; no other slot is registered.
                return onChangeUserGetCityName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserGetCityName(ObservableField<String> UserGetCityName, int fieldId) {
        // 0 is the field id the library sends when an observable's whole value changes, which is
        // how ObservableField reports set(); other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the city name dirty; returning true tells the base class that a rebind
                    // is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass works from one snapshot.
        com.ci123.recons.vo.user.UserController user = mUser;
        java.lang.String title = mTitle;
        java.lang.String userGetCityName = null;
        android.databinding.ObservableField<java.lang.String> userCityNameField = null;

        // 0xd covers the city-name, user and full-invalidation bits. Example: after setUser alone
        // the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs, while 0x4 & 0xa = 0 skips
        // the title.
        if ((dirtyFlags & 0xdL) != 0) {


                // A null user leaves the field null, so the text is set to null below.
                if (user != null) {
                    // read user.getCityName()
                    userCityNameField = user.getCityName();
                }
                // Runs even when the field is null, so the old field stops being observed when the
                // user is cleared or replaced.
                updateRegistration(0, userCityNameField);


                if (userCityNameField != null) {
                    // read user.getCityName().get()
                    userGetCityName = userCityNameField.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a city-name change alone gives flags 0x1, and 0x1 & 0xd = 0x1, so the text
            // is rewritten from the field's current value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationtext, userGetCityName);
        }
        // 0xa covers the title and full-invalidation bits; a setTitle call alone gives 0x2 & 0xa =
        // 0x2, so only the toolbar is updated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding, attaching to root only
        // when attachToRoot is true.
        return (com.ci123.pregnancy.databinding.ActivityProvincecityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.ci123.pregnancy.R.layout.activity_provincecity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind() for the tag check.
        return bind(inflater.inflate(com.ci123.pregnancy.R.layout.activity_provincecity, null, false), bindingComponent);
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.ci123.pregnancy.databinding.ActivityProvincecityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag. The constructor nulls that tag, so a root that is
        // already bound here fails too.
        if (!"layout/activity_provincecity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.ci123.pregnancy.databinding.ActivityProvincecityBinding(bindingComponent, view);
    }
/* flag mapping
        flag 0 (0x1L): user.cityName
        flag 1 (0x2L): title
        flag 2 (0x4L): user
        flag 3 (0x8L): null
        flag mapping end*/
}
