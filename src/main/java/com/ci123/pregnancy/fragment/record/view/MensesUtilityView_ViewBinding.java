/*
 * Binds four clickable rows of a MensesUtilityView so that a tap calls the matching target method:
 * symptom, eat, paper or sex. The constructor looks up each row in the source view. For each row
 * it finds, it stores the view and attaches a debouncing click listener. unbind reverses this: it
 * detaches every stored listener and drops all references, and it may run only once per binding.
 * Each listener body and unbind first go through PatchProxy.proxy, so a patch installed in the
 * matching changeQuickRedirect can take over the call and skip the normal body.
 */
package com.ci123.pregnancy.fragment.record.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ci123.pregnancy.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MensesUtilityView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind; unbind uses null here as its marker that the
     * bindings are already cleared.
     */
    private MensesUtilityView target;
    /**
     * These four row fields are kept only so unbind can detach their listeners; each stays null
     * when the source has no view with that id.
     */
    private View symptomLayout;
    private View eatLayout;
    private View paperLayout;
    private View sexLayout;

    @UiThread
    public MensesUtilityView_ViewBinding(final MensesUtilityView target, View source) {
        this.target = target;
        // A missing id is tolerated: the field stays null and no listener is set, so layouts
        // without a given row still bind.
        View view = source.findViewById(R.id.symptomlayout);
        if (view != null) {
            this.symptomLayout = view;
            // DebouncingOnClickListener drops rapid repeated clicks, so a double tap reaches
            // target.symptom() once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    // When a patch is present and reports isSupported, it handles the click and
                    // the call to target is skipped.
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7778, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Uses the captured constructor argument, not this.target; unbind removes this
                    // listener, so it cannot fire after clearing.
                    target.symptom();
                }
            });
        }
        View view2 = source.findViewById(R.id.eatlayout);
        if (view2 != null) {
            this.eatLayout = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7779, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    target.eat();
                }
            });
        }
        View view3 = source.findViewById(R.id.paperlayout);
        if (view3 != null) {
            this.paperLayout = view3;
            view3.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7780, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    target.paper();
                }
            });
        }
        View view4 = source.findViewById(R.id.sexlayout);
        if (view4 != null) {
            this.sexLayout = view4;
            view4.setOnClickListener(new DebouncingOnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void doClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7781, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    target.sex();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supporting patch replaces the whole unbind, including the clearing below.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MensesUtilityView target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so that any repeat call is detected, even a call made while
        // listeners are still being removed.
        this.target = null;
        View view = this.symptomLayout;
        if (view != null) {
            // Removing the listener stops the view from holding the anonymous listener, and
            // through it the target.
            view.setOnClickListener(null);
            this.symptomLayout = null;
        }
        View view2 = this.eatLayout;
        if (view2 != null) {
            view2.setOnClickListener(null);
            this.eatLayout = null;
        }
        View view3 = this.paperLayout;
        if (view3 != null) {
            view3.setOnClickListener(null);
            this.paperLayout = null;
        }
        View view4 = this.sexLayout;
        if (view4 != null) {
            view4.setOnClickListener(null);
            this.sexLayout = null;
        }
    }
}
