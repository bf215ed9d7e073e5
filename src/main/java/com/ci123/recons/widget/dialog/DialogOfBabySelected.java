/*
 * Lets the user pick one baby from the stored baby list in a centered, cancelable dialog.
 * instance() sets the callback and the preselected row, and onCreateView loads the list, binds it
 * through MyAdapter and checks that row. Tapping a row reports its index through onGo and
 * dismisses the dialog. The back key dismisses and calls onFinish instead.
 */
package com.ci123.recons.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.DialogBabySelectBinding;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.PBBabyInfo;
import com.ci123.recons.widget.StatusSelectItemLinearLayout;
import com.ci123.recons.widget.calendar.GridViewBaseAdapter;
import com.ci123.recons.widget.calendar.SimpleBaseViewHolder;

import java.util.Collections;
import java.util.List;

public class DialogOfBabySelected extends DialogFragment implements DialogInterface.OnKeyListener {
    /**
     * Starts as the shared empty list, so it is not null before onCreateView replaces it.
     */
    private List<PBBabyInfo> arrayList = Collections.EMPTY_LIST;
    private int selectPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setCancelable(true);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Style_Center_Dialog);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning true consumes back presses, so the default cancel does not also run. Other
        // keys return false and keep their normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.dismiss();
            if (null != onGoCallBack) {
                onGoCallBack.onFinish();
            }
            return true;
        }
        return false;
    }

    /**
     * The callback and selection are set as fields, not put in the arguments bundle.
     */
    public static DialogOfBabySelected instance(OnGoCallBack onGoCallBack, int defaultSelect) {
        DialogOfBabySelected dialog = new DialogOfBabySelected();
        dialog.onGoCallBack = onGoCallBack;
        dialog.selectPosition = defaultSelect;
        return dialog;
    }

    private OnGoCallBack onGoCallBack;
    private MyAdapter myAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final DialogBabySelectBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_baby_select, container, false);
        arrayList = UserController.instance().getPBUserInterface().getPBBabyInfoList();

        myAdapter = new MyAdapter(getContext());
        myAdapter.setData(arrayList);
        binding.listContent.setAdapter(myAdapter);

        binding.listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                // With no callback, a tap only records the position and the dialog stays open.
                if (null != onGoCallBack) {
                    onGoCallBack.onGo(selectPosition);
                    dismiss();
                }
            }
        });
        // Scrolls to the preselected row and marks it checked, so the current baby appears
        // highlighted.
        binding.listContent.setSelection(selectPosition);
        binding.listContent.setItemChecked(selectPosition, true);
        // A shown DialogFragment has already created its dialog by onCreateView, so getDialog()
        // can take the key listener here.
        getDialog().setOnKeyListener(this);
        return binding.getRoot();
    }

    /**
     * Each row shows only a status line, and the date line is hidden. Status 0 gets a fixed label,
     * 1 shows viewDate, 2 puts a fixed character before viewDate, and any other status shows date.
     */
    static class MyAdapter extends GridViewBaseAdapter<PBBabyInfo> {

        MyAdapter(Context context) {
            // The adapter starts empty until setData supplies the rows. The context is stored in
            // the inherited field.
            super(R.layout.dialog_status_item_activity, Collections.EMPTY_LIST);
            this.context = context;
        }

        @Override
        public View bindView(SimpleBaseViewHolder simpleBaseViewHolder, int position, PBBabyInfo item) {
            PBBabyInfo tmp = item;
            StatusSelectItemLinearLayout ll_out = simpleBaseViewHolder.convertView.findViewById(R.id.ll_out);
            ll_out.hideDate();
            switch (tmp.status) {
                case 0:
                    ll_out.setTxt_status("备孕中");
                    break;
                case 1:
                    ll_out.setTxt_status(tmp.viewDate);
                    break;
                case 2:
                    ll_out.setTxt_status("育" + tmp.viewDate);
                    break;
                default:
                    ll_out.setTxt_status(tmp.date);
                    break;
            }
            return simpleBaseViewHolder.convertView;
        }
    }


    public interface OnGoCallBack {
        void onGo(int index);

        void onFinish();
    }
}
