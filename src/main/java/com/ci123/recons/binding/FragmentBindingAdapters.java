package com.ci123.recons.binding;

import android.databinding.BindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.vo.home.CourseFree;

import javax.inject.Inject;

/**
 * Binding adapters that need the fragment the binding belongs to.
 */
public class FragmentBindingAdapters {

    final Fragment fragment;

    @Inject
    public FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The new-user free course card: a tap opens the course page from the fragment's screen. The
     * card does nothing without a free course that has a link (the binding hides it then).
     */
    @BindingAdapter("newUserCourseFree")
    public void toNewUserCourseFreeView(ConstraintLayout rootLayout, final CourseFree course) {
        // The listener and clickable flag are cleared so a rebound card does not keep the tap of a
        // previous course.
        if (course == null || !course.courseFree || TextUtils.isEmpty(course.courseFreeUrl)) {
            rootLayout.setOnClickListener(null);
            rootLayout.setClickable(false);
            return;
        }
        ViewClickHelper.durationDefault(rootLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's context is null once it is detached, so the view's context is the
                // fallback.
                RouteCenter.navigate(fragment.getContext() != null ? fragment.getContext() : v.getContext(), course.courseFreeUrl);
            }
        });
    }
}
