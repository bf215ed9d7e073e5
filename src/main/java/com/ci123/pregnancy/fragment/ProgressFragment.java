/*
 * Shows and hides a dialog that cannot be cancelled, holding a centered spinner built in code with
 * 16 dp of padding. Callers pair showProgressDialog with dismissProgressDialog on the same
 * FragmentManager; the shared tag is how the dismiss call finds the dialog the show call added.
 */
package com.ci123.pregnancy.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while a request runs. At most one is shown per FragmentManager (found by
 * its tag); dismissProgressDialog removes it again.
 */
public class ProgressFragment extends DialogFragment {

    private static final String TAG = "ProgressFragment";

    public static void showProgressDialog(Context context, FragmentManager fragmentManager) {
        // show commits a fragment transaction, which would throw once the manager's state is
        // saved, so the call is skipped instead.
        if (context == null || fragmentManager == null || fragmentManager.isStateSaved()) {
            return;
        }
        // A dialog with this tag is already present, so showing another is skipped.
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return;
        }
        ProgressFragment fragment = new ProgressFragment();
        // Back presses and touches outside do not close it; only dismissProgressDialog does.
        fragment.setCancelable(false);
        fragment.show(fragmentManager, TAG);
        // Running the transaction now makes the dialog findable by tag at once, so a second show
        // right after this one returns early.
        fragmentManager.executePendingTransactions();
    }

    public static void dismissProgressDialog(Context context, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        // dismissAllowingStateLoss still works after the state is saved, where dismiss would
        // throw.
        if (fragment instanceof ProgressFragment) {
            ((ProgressFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        // Converts 16 dp to pixels, e.g. 48 at density 3.
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }
}
