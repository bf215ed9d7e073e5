/*
 * Connects UpDateDialog's views to its field and click methods, and undoes that on unbind. The
 * constructor looks up iv_from_internet as a required view, stores it in the dialog and routes its
 * clicks to update. It wires iv_close and rl_outer to close and closeOuter only if the layout
 * contains them. Each wired view is kept in a field so unbind can remove its listener later.
 */
package com.ci123.pregnancy.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ci123.pregnancy.R;

public class UpDateDialog_ViewBinding implements Unbinder {
    private UpDateDialog target;

    private View view2131297214;
    private View view2131297201;
    private View view2131297879;

    @UiThread
    public UpDateDialog_ViewBinding(UpDateDialog target) {
        // Searches the dialog window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpDateDialog_ViewBinding(final UpDateDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_from_internet, "field 'iv_from_internet'");
        target.iv_from_internet = Utils.castView(view, R.id.iv_from_internet, "field 'iv_from_internet'", ImageView.class);
        view2131297214 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
        // update once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.update();
            }
        });
        view = source.findViewById(R.id.iv_close);
        if (view != null) {
            view2131297201 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.close();
                }
            });
        }
        view = source.findViewById(R.id.rl_outer);
        if (view != null) {
            view2131297879 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.closeOuter();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        UpDateDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_from_internet = null;

        // This view is always set by the constructor; the two optional ones are cleared only if
        // they were found.
        view2131297214.setOnClickListener(null);
        view2131297214 = null;
        if (view2131297201 != null) {
            view2131297201.setOnClickListener(null);
            view2131297201 = null;
        }
        if (view2131297879 != null) {
            view2131297879.setOnClickListener(null);
            view2131297879 = null;
        }
    }
}
