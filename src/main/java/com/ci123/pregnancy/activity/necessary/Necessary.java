/*
 * Builds a plain ListView in code and loads the optimization data on an io thread. It keeps two
 * parallel lists, the essential entries and their titles, and the titles back the ArrayAdapter.
 * Only entries of type NORMAL are kept, and both lists are rebuilt together, so a row position
 * points to the same entry in each. The subscription is disposed in onDestroy.
 */
package com.ci123.pregnancy.activity.necessary;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.fragment.optimization.EssentialEntity;
import com.ci123.pregnancy.fragment.optimization.OptimizationEntity;
import com.ci123.pregnancy.fragment.optimization.OptimizationIntractorImpl;
import com.ci123.pregnancy.helper.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * All essentials of the optimization screen (its "more" card): the essential entries as a list, each opening its
 * page in the web view.
 */
public class Necessary extends BaseActivity {

    /**
     * Must stay index-aligned with titles, because the click handler looks up the url by the
     * adapter's row position.
     */
    private final List<EssentialEntity> essentials = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle("必备");
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) ->
                XWebViewActivity.startActivity(this, essentials.get(position).getUrl()));
        setContentView(listView);
        loadData();
    }

    private void loadData() {
        showLoading();
        // Results are delivered on the main thread, so the adapter's backing list can be changed
        // directly.
        disposable = new OptimizationIntractorImpl().getOptimizationEntity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEssentials, e -> {
                    // On failure the loading indicator is hidden and a network error toast is
                    // shown; the rows already shown stay as they were.
                    hideLoading();
                    ToastHelper.showToast(this, "网络异常，请稍后再试");
                });
    }

    private void showEssentials(OptimizationEntity entity) {
        hideLoading();
        // Both lists are cleared first, so a reload replaces the rows instead of adding to them.
        essentials.clear();
        titles.clear();
        if (entity.getEssentialEntities() != null) {
            for (EssentialEntity essential : entity.getEssentialEntities()) {
                if (essential.getType() == EssentialEntity.Type.NORMAL) {
                    essentials.add(essential);
                    titles.add(essential.getTitle());
                }
            }
        }
        // The adapter holds the titles list itself, so it only needs to be notified after that
        // list changes.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
