/*
 * Asks the user to choose between two status records, a local one and a server one, in a
 * full-screen dialog. instance() stores both records and the callback. onCreateView lists local
 * first and server second, with row 0 checked. Tapping a row only records the position, and the OK
 * button reports it through onGo and dismisses. The close button and the back key end with
 * onFinish instead.
 */
package com.ci123.recons.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.DialogStatusSelectBinding;
import com.ci123.recons.vo.user.SimpleStatus;
import com.ci123.recons.widget.StatusSelectItemLinearLayout;
import com.ci123.recons.widget.calendar.GridViewBaseAdapter;
import com.ci123.recons.widget.calendar.SimpleBaseViewHolder;

import java.util.ArrayList;

public class DialogOfStatusSelected extends DialogFragment implements DialogInterface.OnKeyListener {

    private SimpleStatus local;
    private SimpleStatus server;

    private ArrayList<SimpleStatus> arrayList = new ArrayList<>();
    private int selectPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Full_Dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back dismisses whether or not a callback exists, unlike the close button, then calls
        // onFinish if there is one. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            if (null != onGoCallBack) {
                onGoCallBack.onFinish();
            }
            return true;
        }
        return false;
    }

    public static DialogOfStatusSelected instance(SimpleStatus local, SimpleStatus server, OnGoCallBack onGoCallBack) {
        DialogOfStatusSelected dialog = new DialogOfStatusSelected();
        dialog.local = local;
        dialog.server = server;
        dialog.onGoCallBack = onGoCallBack;
        return dialog;
    }

    private OnGoCallBack onGoCallBack;
    private MyAdapter myAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final DialogStatusSelectBinding binding = DialogStatusSelectBinding.inflate(inflater);

        // Clearing first keeps the list at exactly two entries, local then server, if the view is
        // created again for the same fragment.
        arrayList.clear();
        arrayList.add(local);
        arrayList.add(server);

        myAdapter = new MyAdapter(getContext());
        myAdapter.setData(arrayList);
        binding.listContent.setAdapter(myAdapter);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a callback, close does nothing and the dialog stays open.
                if (null != onGoCallBack) {
                    dismiss();
                    onGoCallBack.onFinish();
                }
            }
        });

        binding.listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the choice. Nothing is reported until OK is tapped.
                selectPosition = position;
            }
        });
        // Row 0, the local record, starts checked and matches selectPosition's starting value of
        // 0. Tapping OK without choosing a row therefore reports index 0.
        binding.listContent.setSelection(0);
        binding.listContent.setItemChecked(0, true);

        binding.txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onGoCallBack) {
                    onGoCallBack.onGo(selectPosition);
                    dismiss();
                }
            }
        });


        // The dialog already exists while a shown DialogFragment builds its view, so the key
        // listener can be attached here.
        getDialog().setOnKeyListener(this);

        return binding.getRoot();
    }

    /**
     * Each row shows the record's date and status text.
     */
    static class MyAdapter extends GridViewBaseAdapter<SimpleStatus> {

        public MyAdapter(Context context) {
            super(R.layout.dialog_status_item_activity, new ArrayList<SimpleStatus>());
            this.context = context;
        }

        @Override
        public View bindView(SimpleBaseViewHolder simpleBaseViewHolder, int position, SimpleStatus item) {
            StatusSelectItemLinearLayout ll_out = simpleBaseViewHolder.convertView.findViewById(R.id.ll_out);
            ll_out.setTxt_date(item.getDate());
            ll_out.setTxt_status(item.getStatus());
            return simpleBaseViewHolder.convertView;
        }
    }


    public interface OnGoCallBack {
        void onGo(int index);

        void onFinish();
    }
}
