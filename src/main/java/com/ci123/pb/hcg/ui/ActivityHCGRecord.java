/*
 * Loads the saved HCG records from the server into records and picks what fills fl_container: the
 * record pages when any exist, otherwise the add form. optRecord is the state shared with the
 * fragments: null while adding, the chosen record while editing, and it decides whether delete
 * shows. After a save or a delete the list loads again, which clears optRecord and the back stack.
 * Server calls run on the io scheduler, results arrive on the main thread, and the load
 * subscriptions are disposed in onDestroy.
 */
package com.ci123.pb.hcg.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityHcgRecordBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.vo.SimpleResultBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Early-pregnancy checks (HCG / progesterone): the saved records page by page, or the form to add
 * one (the + button, or when there is no record yet) or to edit the shown one (delete is offered
 * while editing).
 */
public class ActivityHCGRecord extends BaseActivity<ActivityHcgRecordBinding> implements IHCGGetRecordContract.IView, View.OnClickListener {
    /**
     * Mode passed to FragmentHCGAddRecord.newInstance: add a new record, or edit optRecord.
     */
    private static final int OP_ADD = 1;
    private static final int OP_EDIT = 2;

    /**
     * The same list object is cleared and refilled on each load, so a reference taken from
     * getRecords() stays current.
     */
    private final List<HCGRecordResponse.Record> records = new ArrayList<>();
    private HCGRecordResponse.Record optRecord;
    /**
     * Holds the load subscriptions; each initData adds one, and disposing them in onDestroy keeps
     * their results from reaching a destroyed screen.
     */
    private final CompositeDisposable recordDisposables = new CompositeDisposable();

    @Override
    protected int layoutId() {
        return R.layout.activity_hcg_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().layoutLoading);
        getDataBinding().ivAdd.setOnClickListener(this);
        getDataBinding().tvDelete.setOnClickListener(this);
        initData();
    }

    @Override
    protected void initData() {
        // The loading view stays until onNext or onError switches to success or error.
        showLoading();
        RetrofitFactory.requestServiceV3().getHCGRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HCGRecordResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordDisposables.add(d);
                    }

                    @Override
                    public void onNext(HCGRecordResponse response) {
                        // A null or unsuccessful response is handled like a network error.
                        if (response != null && response.isSuccess()) {
                            loadRecordsSucceed(response);
                        } else {
                            loadRecordsFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadRecordsFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        recordDisposables.dispose();
        super.onDestroy();
    }

    public List<HCGRecordResponse.Record> getRecords() {
        return records;
    }

    /** The record being edited, or null when adding. */
    public HCGRecordResponse.Record getOptRecord() {
        return optRecord;
    }

    /** Opens the form on the record at index. */
    public void editRecord(int index) {
        // An out-of-range index is ignored.
        if (index < 0 || index >= records.size()) {
            return;
        }
        // Set before the form is shown, so that showFragment sees it and shows delete.
        optRecord = records.get(index);
        // Put on the back stack so that back returns to the record pages.
        showFragment(FragmentHCGAddRecord.newInstance(OP_EDIT), true);
    }

    /** Called by the form after a save: the records are reloaded and shown. */
    public void editSucceed() {
        // The reload shows the updated list and pops the form off the back stack.
        initData();
    }

    @Override
    public void loadRecordsSucceed(HCGRecordResponse response) {
        showSuccess();
        records.clear();
        if (response.data != null) {
            records.addAll(response.data);
        }
        // Cleared because the list is new, and the old record may no longer match any entry.
        optRecord = null;
        // With no records, the add form shows without a back stack entry, so back leaves the
        // screen.
        if (records.isEmpty()) {
            showFragment(FragmentHCGAddRecord.newInstance(OP_ADD), false);
        } else {
            showFragment(new FragmentHCGRecord(), false);
        }
    }

    @Override
    public void loadRecordsFailed() {
        showError();
    }

    @Override
    public void deleteRecordSuccess() {
        showToast("记录已删除");
        initData();
    }

    @Override
    public void deleteRecordFailed() {
        showToast("删除失败");
    }

    @Override
    public void onClick(View v) {
        if (v == getDataBinding().ivAdd) {
            // A null optRecord makes the form add a new record and keeps delete hidden.
            optRecord = null;
            showFragment(FragmentHCGAddRecord.newInstance(OP_ADD), true);
        } else if (v == getDataBinding().tvDelete && optRecord != null) {
            // Records are deleted by their date; on success the list reloads.
            deleteRecord(optRecord.date);
        }
    }

    private void deleteRecord(String checkDate) {
        // The result is handled on the main thread: success shows a toast and reloads, while
        // anything else shows the failure toast.
        RetrofitFactory.requestServiceV3().deleteHCGRecord(checkDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SimpleResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SimpleResultBean resultBean) {
                        if (resultBean != null && resultBean.isSuccess()) {
                            deleteRecordSuccess();
                        } else {
                            deleteRecordFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleteRecordFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Shows fragment in the container; the add button shows on the record pages, delete only while
     * editing a record.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        // For example, the form with optRecord null hides both buttons, the form with a record
        // shows only delete, and the record pages show only add.
        boolean form = fragment instanceof FragmentHCGAddRecord;
        getDataBinding().ivAdd.setVisibility(form ? View.GONE : View.VISIBLE);
        getDataBinding().tvDelete.setVisibility(form && optRecord != null ? View.VISIBLE : View.GONE);
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment);
        // A form shows on top of the list; any other show first pops every entry, so the list or
        // the empty form becomes the base.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        } else {
            getSupportFragmentManager().popBackStackImmediate(null, android.support.v4.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        // Lets a load that finishes after the state was saved still swap the fragment, though that
        // change can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Once super has popped the form, an empty back stack with records means the list shows
        // again, so the edit state is cleared and add returns.
        super.onBackPressed();
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !records.isEmpty()) {
            optRecord = null;
            getDataBinding().ivAdd.setVisibility(View.VISIBLE);
            getDataBinding().tvDelete.setVisibility(View.GONE);
        }
    }
}
