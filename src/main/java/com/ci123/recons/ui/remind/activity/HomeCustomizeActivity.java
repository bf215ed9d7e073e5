/*
 * Lets the user choose which home-tab cards are shown and in what order, and keeps the rest as
 * hidden cards. Two lists are built from the stored order: the open one, which can be reordered by
 * dragging and whose items carry DELETE, and the closed one, whose items carry ADD. Each adapter
 * is linked to the other so an item moves between them. show() rebuilds both adapters from
 * storage, both at start and after "recover". Save writes both orders back to the baby or
 * pregnancy store, posts HOME_CUSTOMIZE_ORDER_REFRESH and closes the screen.
 */
package com.ci123.recons.ui.remind.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.pregnancy.databinding.ActivityHomeCustomizeBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.adapter.HomeCustomizeRAdapter;
import com.ci123.recons.ui.remind.adapter.HomeCustomizeRAdapterKind;
import com.ci123.recons.util.share.BabyCustomizeSPUtils;
import com.ci123.recons.util.share.HomeCustomizeSPUtils;
import com.ci123.recons.vo.remind.home.CustomizeItemStatus;
import com.ci123.recons.vo.remind.home.HomeCustomizeData;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;


/**
 * Choosing the cards of the home tab and their order: the shown ones (drag to reorder, remove)
 * and the hidden ones (add). "is_baby" chooses the parenting cards instead of the pregnancy ones.
 */
public class HomeCustomizeActivity extends BaseActivity<ActivityHomeCustomizeBinding> {

    /**
     * Chosen once from the intent; it decides which store every read, write and recover uses.
     */
    private boolean isBaby;
    /**
     * Both adapters are replaced on every show(), so the click handlers always read the current
     * pair.
     */
    private HomeCustomizeRAdapter openAdapter;
    private HomeCustomizeRAdapter closedAdapter;
    /**
     * Kept so the helper bound to the previous open adapter can be detached when show() rebuilds.
     */
    private ItemTouchHelper touchHelper;

    @Override
    protected int layoutId() {
        return R.layout.activity_home_customize;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(getDataBinding().tbToolbar);
        initData();
    }

    @Override
    protected void initData() {
        // A missing extra means the pregnancy store (HomeCustomizeSPUtils).
        isBaby = getIntent().getBooleanExtra("is_baby", false);
        ActivityHomeCustomizeBinding binding = getDataBinding();
        binding.imgBack.setOnClickListener(v -> finish());
        binding.recyclerViewOpen.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewClosed.setLayoutManager(new LinearLayoutManager(this));
        // Recover resets the store first, and show() then reloads both lists from what it now
        // holds.
        binding.txtRecover.setOnClickListener(v -> {
            if (isBaby) {
                BabyCustomizeSPUtils.recover();
            } else {
                HomeCustomizeSPUtils.recover();
            }
            show();
        });
        // Both orders are written before the event is posted, so a listener that reloads the order
        // on that event reads the saved one.
        binding.txtSave.setOnClickListener(v -> {
            if (isBaby) {
                BabyCustomizeSPUtils.putCustomizeOpen(openAdapter.getSaveResultOrderList());
                BabyCustomizeSPUtils.putCustomizeClosed(closedAdapter.getSaveResultOrderList());
            } else {
                HomeCustomizeSPUtils.putCustomizeOpen(openAdapter.getSaveResultOrderList());
                HomeCustomizeSPUtils.putCustomizeClosed(closedAdapter.getSaveResultOrderList());
            }
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.HOME_CUSTOMIZE_ORDER_REFRESH));
            showToast(R.string.save_success);
            finish();
        });
        show();
    }

    private void show() {
        ActivityHomeCustomizeBinding binding = getDataBinding();
        // Open cards get DELETE and closed cards get ADD, which is the action each row offers.
        openAdapter = new HomeCustomizeRAdapter(items(isBaby ? BabyCustomizeSPUtils.getCustomizeOpen()
                : HomeCustomizeSPUtils.getCustomizeOpen(), CustomizeItemStatus.DELETE), HomeCustomizeRAdapterKind.OPEN);
        closedAdapter = new HomeCustomizeRAdapter(items(isBaby ? BabyCustomizeSPUtils.getCustomizeClose()
                : HomeCustomizeSPUtils.getCustomizeClose(), CustomizeItemStatus.ADD), HomeCustomizeRAdapterKind.CLOSED);
        // An item taken out of one list goes into the other.
        openAdapter.setHomeCustomizeDataSetChanged(closedAdapter);
        closedAdapter.setHomeCustomizeDataSetChanged(openAdapter);
        binding.recyclerViewOpen.setAdapter(openAdapter);
        binding.recyclerViewClosed.setAdapter(closedAdapter);
        // Without detaching, the old helper would stay attached to the same RecyclerView as the
        // new one, still driving the replaced adapter.
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(null);
        }
        touchHelper = new ItemTouchHelper(openAdapter.new MyTouchCallback());
        touchHelper.attachToRecyclerView(binding.recyclerViewOpen);
    }

    /**
     * Empty names are skipped, and position counts only kept items: {"a", "", "b"} gives "a" at 0
     * and "b" at 1, with no gap.
     */
    private static List<HomeCustomizeData> items(String[] names, CustomizeItemStatus status) {
        List<HomeCustomizeData> list = new ArrayList<>();
        for (String name : names) {
            if (!TextUtils.isEmpty(name)) {
                HomeCustomizeData data = new HomeCustomizeData();
                data.desc = name;
                data.status = status;
                data.position = list.size();
                list.add(data);
            }
        }
        return list;
    }
}
