/*
 * Shows a one-button tip that cannot be cancelled, with an optional title, message and button
 * label, using the support-library fragment classes. show packs the three strings into the
 * fragment arguments and stores the callback on the instance. onViewCreated copies each non-empty
 * string over the layout's default text. Tapping the button dismisses the dialog and then calls
 * onPositive.
 */
package com.ci123.pregnancy.view.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.base.IDialogStatus;

/**
 * desc   : 提示框，显示普通的提示，没有左右按钮
 */

public class DialogTip extends DialogFragment implements View.OnClickListener {
    /**
     * Held only in memory from show; after system recreation it is null, which onClick allows for.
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
        // Back presses and outside taps do nothing; the button is the only way out.
        setCancelable(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_i_know).setOnClickListener(this);

        // A null or empty value leaves the layout's own text in place; for example, passing null
        // for op keeps the button's default label.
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
                // Dismisses before notifying, so the callback runs after the dialog has been asked
                // to close.
                dismissAllowingStateLoss();
                if (null != mIDialogStatus) {
                    mIDialogStatus.onPositive();
                }
                break;
        }
    }

    public static void show(FragmentManager fm, IDialogStatus iDialogStatus, String title, String content, String op) {
        FragmentTransaction ft = fm.beginTransaction();
        DialogTip dialog = new DialogTip();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("op", op);
        // Arguments survive recreation, so the three texts come back, but the callback field does
        // not.
        dialog.setArguments(bundle);
        dialog.mIDialogStatus = iDialogStatus;
        ft.add(dialog, DialogTip.class.getSimpleName());
        ft.commitAllowingStateLoss();
    }

}
