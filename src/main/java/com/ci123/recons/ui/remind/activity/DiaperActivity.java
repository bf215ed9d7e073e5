/*
 * Keeps the record being entered in diaperBean and the chosen time in dateChoose. The three type
 * buttons set the pee and stool flags and show or hide the stool picker. The gallery sets
 * shitType, and the date row opens a time picker. After each change checkStatus recomputes whether
 * Save is enabled and what it looks like. Save formats the time and passes the values to the
 * presenter.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bigkoo.pickerview.TimePickerView;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.databinding.ActivityDiaperBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.binding.BindingAdapters;
import com.ci123.recons.datacenter.presenter.sciencefeed.BabyNappyPresenter;
import com.ci123.recons.datacenter.presenter.sciencefeed.IBabyNappyContraction;
import com.ci123.recons.ui.remind.adapter.BabyRecordAdapter;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.DiaperBean;

import org.joda.time.DateTime;


/**
 * Recording a diaper change: the time, pee, stool or both, and for a stool its kind (shitType 1 to
 * 10, the pictures of BabyRecordAdapter.RES). Save is enabled only while time and kind are set.
 */
public class DiaperActivity extends BaseActivity<ActivityDiaperBinding> implements View.OnClickListener,
        IBabyNappyContraction.IView {

    private IBabyNappyContraction.IPresenter mIPresenter;
    private final DiaperBean diaperBean = new DiaperBean();
    /**
     * Null until the user picks a time, and canSave refuses until then.
     */
    private DateTime dateChoose;

    @Override
    protected int layoutId() {
        return R.layout.activity_diaper;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        initData();
    }

    @Override
    protected void initData() {
        mIPresenter = new BabyNappyPresenter(this);
        ActivityDiaperBinding binding = getDataBinding();
        ViewClickHelper.duration(800, binding.dateRellyou, this);
        binding.defecateTxt.setOnClickListener(this);
        binding.peeTxt.setOnClickListener(this);
        binding.mixtureTxt.setOnClickListener(this);
        binding.saveTxt.setOnClickListener(this);
        binding.gallery.setAdapter(new ShitTypeAdapter());
        binding.gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The gallery counts from 0 while shitType counts from 1: position 0 gives 1 and
                // position 9 gives 10.
                diaperBean.shitType = position + 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Starts at 1, matching the first picture, so a value is set even before the gallery
        // reports a selection.
        diaperBean.shitType = 1;
        // Hidden until a choice that includes a stool.
        binding.shitLlyout.setVisibility(View.GONE);
        // Save starts disabled, because no time has been chosen yet.
        checkStatus();
    }

    @Override
    public void onClick(View v) {
        ActivityDiaperBinding binding = getDataBinding();
        switch (v.getId()) {
            case R.id.defecate_txt:
            case R.id.pee_txt:
            case R.id.mixture_txt:
                // Stool sets pee false and shit true, pee sets pee true and shit false, and mixed
                // sets both true.
                diaperBean.pee = v.getId() != R.id.defecate_txt;
                diaperBean.shit = v.getId() != R.id.pee_txt;
                // Exactly one of the three buttons ends up selected: the one tapped.
                binding.defecateTxt.setSelected(v.getId() == R.id.defecate_txt);
                binding.peeTxt.setSelected(v.getId() == R.id.pee_txt);
                binding.mixtureTxt.setSelected(v.getId() == R.id.mixture_txt);
                binding.shitLlyout.setVisibility(diaperBean.shit ? View.VISIBLE : View.GONE);
                checkStatus();
                break;
            case R.id.date_rellyou:
                TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
                // The range runs from 700 days back up to now, so a future time cannot be picked.
                pvTime.setDateRange(DateTime.now().minusDays(700).getMillis(), DateTime.now().getMillis());
                // Reopens at the earlier choice, or at the current time on the first use.
                pvTime.setTime(dateChoose != null ? dateChoose.toDate() : DateTime.now().toDate());
                pvTime.setCyclic(true);
                pvTime.setCancelable(true);
                pvTime.setOnTimeSelectListener(date -> {
                    dateChoose = new DateTime(date);
                    // The shown text uses its own pattern. The saved value is formatted separately
                    // at save time.
                    binding.recordTimeTxt.setText(dateChoose.toString("yyyy-MM-dd HH:mm"));
                    checkStatus();
                });
                pvTime.show();
                break;
            case R.id.save_txt:
                // Checked again even though the button is disabled, since dateChoose is
                // dereferenced next.
                if (canSave()) {
                    diaperBean.startTime = dateChoose.toString(SmallToolHandler.startEndTimeFormat);
                    // shitType is sent whatever the choice, holding the last gallery value (1 by
                    // default) for a pee-only record.
                    mIPresenter.saveNappyRecord(diaperBean.pee, diaperBean.shit, diaperBean.shitType, diaperBean.startTime);
                }
                break;
        }
    }

    private boolean canSave() {
        return dateChoose != null && (diaperBean.pee || diaperBean.shit);
    }

    private void checkStatus() {
        boolean can = canSave();
        // The two shape descriptions differ only in their second colour: green when saving is
        // possible, grey when not.
        BindingAdapters.diyShape(getDataBinding().saveTxt, can ? "#00000000,#65C4AA,20,0" : "#00000000,#CCCCCC,20,0");
        getDataBinding().saveTxt.setEnabled(can);
    }

    /**
     * The stool pictures, one a kind.
     */
    private class ShitTypeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One entry per picture, so every gallery position maps to exactly one shitType value.
            return BabyRecordAdapter.RES.length;
        }

        @Override
        public Object getItem(int position) {
            return BabyRecordAdapter.RES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled view only when it is already an ImageView.
            ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(DiaperActivity.this);
            // Every picture gets the same square size, taken from the records_shit_size dimension.
            int size = getResources().getDimensionPixelSize(R.dimen.records_shit_size);
            imageView.setLayoutParams(new Gallery.LayoutParams(size, size));
            imageView.setImageResource(BabyRecordAdapter.RES[position]);
            return imageView;
        }
    }
}
