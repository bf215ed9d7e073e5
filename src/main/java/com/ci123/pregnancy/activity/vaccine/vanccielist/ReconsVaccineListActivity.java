/*
 * Shows the vaccine list in a RecyclerView driven by a VaccineListViewModel. onCreate builds the
 * view model with the injected factory and registers with EventBus. It then sets up the toolbar,
 * loading layout and layout manager, shows loading, observes the view model's list resource and
 * calls setTagger("begin"). A successful resource fills the injected adapter and scrolls to the
 * selected group, while an error shows the error state. Completion-change events from EventBus
 * repeat the setTagger call, and onDestroy unregisters from the bus.
 */
package com.ci123.pregnancy.activity.vaccine.vanccielist;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Item;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityVaccinelistBinding;
import com.ci123.recons.base.BaseActivityWithSelectBabyId;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

public class ReconsVaccineListActivity extends BaseActivityWithSelectBabyId<ActivityVaccinelistBinding> implements Injectable {

    @Inject
    ViewModelProvider.Factory factory;
    @Inject
    VaccineListAdapter vaccineListAdapter;

    VaccineListViewModel vaccineListViewModel;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int layoutId() {
        return R.layout.activity_vaccinelist;
    }

    /**
     * Left empty; loading is started from onCreate instead.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3629, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // ViewModelProviders scopes the view model to this activity, so a configuration change
        // returns the same instance.
        vaccineListViewModel = ViewModelProviders.of(this,factory).get(VaccineListViewModel.class);
        EventBus.getDefault().register(this);
        initView();
        showLoading();
        vaccineListViewModel.getVaccineListBean().observe(this, new Observer<Resource<VaccineEntryV2Bean>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(@Nullable Resource<VaccineEntryV2Bean> vaccineEntryBeanResource) {
                if (PatchProxy.proxy(new Object[]{vaccineEntryBeanResource}, this, changeQuickRedirect, false, 3634, new Class[]{Resource.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The resource is read without a null check, so the LiveData must not emit null.
                // Statuses other than SUCCESS and ERROR change nothing, leaving the loading state
                // shown.
                if (vaccineEntryBeanResource.status == Status.SUCCESS){
                    showSuccess();
                    vaccineListAdapter.setVaccineEntryParents(vaccineEntryBeanResource.data.data);
                    // The adapter is set again on every success, so the RecyclerView rebinds from
                    // the new data.
                    getDataBinding().recyclerView.setAdapter(vaccineListAdapter);
                    selectPosition(vaccineEntryBeanResource.data.data);
                }else if (vaccineEntryBeanResource.status == Status.ERROR){
                    showError();
                }
            }
        });
        vaccineListViewModel.setTagger("begin");
    }

    /**
     * Each inner list is one adapter position, and only its first item's selected flag is read, so
     * every inner list must be non-empty. If several groups are selected, each match scrolls again
     * and the last wins. For example, with groups 1 and 3 selected, position 3 ends at the top.
     */
    private void selectPosition(List<List<VaccineEntryV2Item>> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3630, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = 0;
        for (List<VaccineEntryV2Item> entryV2Items : list) {
            if (entryV2Items.get(0).selected) {
                ((LinearLayoutManager)getDataBinding().recyclerView.getLayoutManager()).scrollToPositionWithOffset(i,0);
                ((LinearLayoutManager)getDataBinding().recyclerView.getLayoutManager()).setStackFromEnd(false);
            }
            i++;
        }
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3631, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        // This must stay a LinearLayoutManager because selectPosition casts to it.
        getDataBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * EventBus calls this on the main thread for each posted EventDispatch. Only the two
     * completion types repeat the load call; other types are ignored.
     */
    public void onEventMainThread(EventDispatch dispatch) {
        if (PatchProxy.proxy(new Object[]{dispatch}, this, changeQuickRedirect, false, 3632, new Class[]{EventDispatch.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dispatch.getType() == EventDispatch.Type.COMPLETE_PVP || dispatch.getType() == EventDispatch.Type.UNCOMPLETE_PVP){
            vaccineListViewModel.setTagger("begin");
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3633, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Matches the register in onCreate; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
