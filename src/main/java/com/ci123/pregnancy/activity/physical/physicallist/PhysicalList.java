/*
 * onCreate adds a RecyclerView to the layout root and obtains PhysicalListModel, through the
 * injected factory when one is set. It then observes the model's list and starts the first load
 * with refresh(). Each finished result either fills the adapter and scrolls the first selected
 * item to the top, or shows a network error toast; loading states are ignored. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy. The event handler calls
 * refresh() again, which feeds the same observer.
 */
package com.ci123.pregnancy.activity.physical.physicallist;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityPhysicallistBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.di.Injectable;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Status;

import de.greenrobot.event.EventBus;

import java.util.List;

import javax.inject.Inject;

/**
 * The baby's physical checks as a timeline; the next check is highlighted and scrolled to the top,
 * a tap opens its detail. The list is loaded through {@link PhysicalListModel} (injected factory)
 * and reloaded when a check is completed elsewhere.
 */
public class PhysicalList extends BaseActivity<ActivityPhysicallistBinding> implements Injectable {

    @Inject
    ReconsPhysicalListAdapter reconsPhysicalListAdapter;

    private PhysicalListModel physicalListModel;
    private RecyclerView recyclerView;

    @Override
    protected int layoutId() {
        return R.layout.activity_physicallist;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.physical_list_title);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Falls back to a newly created adapter when injection did not supply one.
        if (reconsPhysicalListAdapter == null) {
            reconsPhysicalListAdapter = new ReconsPhysicalListAdapter();
        }
        recyclerView.setAdapter(reconsPhysicalListAdapter);
        ((ViewGroup) getDataBinding().getRoot()).addView(recyclerView,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Without a factory the default provider is used, which needs a PhysicalListModel
        // constructor it can call by itself.
        physicalListModel = viewModelFactory == null
                ? ViewModelProviders.of(this).get(PhysicalListModel.class)
                : ViewModelProviders.of(this, viewModelFactory).get(PhysicalListModel.class);
        physicalListModel.getPhysicalList().observe(this, resource -> {
            // Loading updates are skipped, so the list keeps its previous rows until a result
            // arrives.
            if (resource == null || resource.status == Status.LOADING) {
                return;
            }
            if (BaseBean.isActive(resource)) {
                // Once isActive accepts the result, the rows are the data list inside the bean the
                // resource carries.
                List<PhysicalListItem> items = resource.data.data;
                reconsPhysicalListAdapter.setData(items);
                for (int i = 0; i < items.size(); i++) {
                    // Only the first selected item is scrolled to, and offset 0 puts it at the top
                    // edge; if item 3 is selected, items 0 to 2 move out of view above it.
                    if (items.get(i).isSelect) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            } else if (resource.status == Status.ERROR) {
                showToast(R.string.net_error);
            }
        });
        physicalListModel.refresh();
        // Registration comes after the model is set, so an event delivered right away can already
        // call refresh.
        EventBus.getDefault().register(this);
    }

    /**
     * A completed check or a list refresh elsewhere reloads the list.
     */
    public void onEventMainThread(EventDispatch event) {
        // Other event types are ignored.
        if (event.getType() == EventDispatch.Type.REFRESH_LIST || event.getType() == EventDispatch.Type.COMPLETE_PVP) {
            physicalListModel.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
