/*
 * Shows a one-button tip that cannot be cancelled, on the framework android.app fragment classes,
 * so it works with a plain FragmentManager rather than the support one. show stores the title,
 * message and button label in the arguments bundle and keeps the callback in a field.
 * onViewCreated applies only the non-empty strings, and the button dismisses the dialog before
 * calling onPositive.
 */
package com.ci123.pregnancy.view.dialog;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.base.IDialogStatus;

public class DialogTipNotV4 extends DialogFragment implements View.OnClickListener {
    /**
     * Set only by show; a recreated instance has none, hence the null check in onClick.
     */
    private IDialogStatus mIDialogStatus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_tip, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Center_Dialog);
        // Not cancelable, so dismissal happens only through tv_i_know.
        setCancelable(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_i_know).setOnClickListener(this);


        // Each text is applied only when non-empty; otherwise the dialog_tip layout's default
        // stays.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString("title"))) {
                ((TextView) view.findViewById(R.id.tv_title)).setText(getArguments().getString("title"));
            }
            if (!TextUtils.isEmpty(getArguments().getString("content"))) {
                ((TextView) view.findViewById(R.id.tv_tip_content)).setText(getArguments().getString("content"));
            }
            if (!TextUtils.isEmpty(getArguments().getString("op"))) {
                ((TextView) view.findViewById(R.id.tv_i_know)).setText(getArguments().getString("op"));
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_i_know:
                // Dismissing comes first, then the callback fires.
                dismissAllowingStateLoss();
                if (null != mIDialogStatus) {
                    mIDialogStatus.onPositive();
                }
                break;
        }
    }

    public static void show(FragmentManager fm, IDialogStatus iDialogStatus, String title, String content, String op) {
        FragmentTransaction ft = fm.beginTransaction();
        DialogTipNotV4 dialog = new DialogTipNotV4();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("op", op);
        // The bundle carries the strings across recreation, unlike mIDialogStatus.
        dialog.setArguments(bundle);
        dialog.mIDialogStatus = iDialogStatus;
        // Committing with state loss allowed means a late call does not throw, but the dialog may
        // not come back after restore.
        ft.add(dialog, DialogTipNotV4.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }
}
