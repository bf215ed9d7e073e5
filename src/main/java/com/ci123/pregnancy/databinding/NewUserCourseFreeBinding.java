/*
 * Binds one CourseFree value to a ConstraintLayout row with an icon, a label and a text view.
 * setCourse stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings later reads and clears these bits under the lock and decides what to
 * update. The root's visibility follows course.courseFree, the component's FragmentBindingAdapters
 * receives the root and the course, and fixed shapes are drawn on the root and the label only on a
 * full rebind.
 */
package com.ci123.pregnancy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.binding.FragmentBindingAdapters;
import com.ci123.recons.vo.home.CourseFree;

public class NewUserCourseFreeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    public final TextView txtContent;
    /**
     * May stay null. A null course leaves courseFree read as false, so the root is hidden.
     */
    @Nullable
    private CourseFree mCourse;
    private long mDirtyFlags = -1;

    public NewUserCourseFreeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Requires the component to supply FragmentBindingAdapters, since executeBindings calls
        // getFragmentBindingAdapters on it. The short overloads pass DataBindingUtil's default
        // component, so a default must have been set.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.imgIcon = (ImageView) bindings[2];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 0 and 1 have no entry in sViewsWithIds. mapBindings fills them from tags on the
        // root and the label, and those tags are cleared here once read.
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.txtContent = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-rebind bit. It replaces any pending bits instead of OR-ing into
                // them, and nothing is lost because it makes executeBindings redo every update.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id used for the course variable, here and in setCourse's
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        if (23 == variableId) {
            setCourse((CourseFree) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCourse(@Nullable CourseFree Course) {
        // The field is written before the flag, so the rebind that follows reads the new value.
        this.mCourse = Course;
        synchronized(this) {
            // The bit is OR-ed in so that a pending full rebind, 0x2, is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for id 23, then schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Nullable
    public CourseFree getCourse() {
        return mCourse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean courseCourseFree = false;
        CourseFree course = mCourse;
        int courseFreeVISIBLEGONE = 0;

        // 0x3 matches either bit, so visibility is recomputed both on a full rebind and on a
        // course change. For example, a course with courseFree true gives View.VISIBLE, while a
        // null course gives View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (course != null) {
                    // read course.courseFree
                    courseCourseFree = course.courseFree;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(courseCourseFree) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read course.courseFree ? View.VISIBLE : View.GONE
                courseFreeVISIBLEGONE = ((courseCourseFree) ? (View.VISIBLE) : (View.GONE));
        }
        // Only the full bit reaches here. After the first pass, setCourse alone leaves the flags
        // at 0x1, and 0x1 & 0x2 is 0, so the shapes are not drawn again.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.diyShape(this.rootLayout, "#ffffff,#ffffff,5,1");
            BindingAdapters.diyShape(this.labelView, "#FFB800,#FFB800,5,1");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called even when the course is null, and always before the visibility is applied.
            this.mBindingComponent.getFragmentBindingAdapters().toNewUserCourseFreeView(this.rootLayout, course);
            this.rootLayout.setVisibility(courseFreeVISIBLEGONE);
        }
    }
    @NonNull
    public static NewUserCourseFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewUserCourseFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewUserCourseFreeBinding)DataBindingUtil.<NewUserCourseFreeBinding>inflate(inflater, R.layout.new_user_course_free, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewUserCourseFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewUserCourseFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_user_course_free, null, false), bindingComponent);
    }
    @NonNull
    public static NewUserCourseFreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewUserCourseFreeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one with no tag, throws before any field is
        // set.
        if (!"layout/new_user_course_free_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewUserCourseFreeBinding(bindingComponent, view);
    }
    static {
        // Only the icon and the content text are found by id. The label is filled in by tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.txt_content, 3);
    }

}
