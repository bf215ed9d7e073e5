/*
 * Shows the stored search history as tappable tags and keeps it in step with other fragments over
 * EventBus. On view creation the fragment registers for events, reads the stored history and
 * builds the tag adapter. Tapping a tag posts a ClickEvent carrying that tag's text. The
 * empty-image click wipes storage, hides the history views and posts a "clear" State; a "refresh"
 * State rebuilds the tags from storage.
 */
package com.ci123.recons.ui.search.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ReconsFragmentHistoryBinding;
import com.ci123.recons.ui.search.adapter.AdapterSearchHistory;
import com.ci123.recons.ui.search.utils.SearchHistorySPHelper;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.search.ClickEvent;
import com.ci123.recons.vo.search.History;
import com.ci123.recons.vo.search.State;
import com.ci123.recons.widget.FlowLayout.ReconsFlowLayout;
import com.ci123.recons.widget.FlowLayout.ReconsTagAdapter;
import com.ci123.recons.widget.FlowLayout.ReconsTagFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class HistoryFragment extends SupportFragment implements AdapterSearchHistory.OnRecyclerViewItemListener{

    /**
     * Backing list for the tag adapter, newest entry first. It is emptied and refilled on each
     * generateData, so a tag position from the click listener indexes straight into it.
     */
    List<History> list = new ArrayList<>();

    ReconsFragmentHistoryBinding historyBinding;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered in onCreateView but unregistered in onDetach, so a view made again while
        // still attached finds it registered and skips the register call.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        historyBinding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_history, container, false);
        initView();
        generateData();
        hiddenFooter();
        return historyBinding.getRoot();
    }

    private void initView() {
        // Storage is cleared before the "clear" State is posted, so a later "refresh" reads an
        // empty history. This fragment is registered too, so it also gets that State and hides its
        // views again.
        ViewClickHelper.durationDefault(historyBinding.imgEmpty, view -> {
            clearData();
            EventBus.getDefault().post(new State("clear"));
        });
    }

    /**
     * Rebuilds the tags from storage in reverse order. For example, stored [a, b, c] becomes tags
     * c, b, a. The views are only made visible when there is at least one entry; with none, they
     * keep whatever visibility they already had.
     */
    private void generateData(){
        list.clear();
        String[] strings = SearchHistorySPHelper.newInstance().getHistory();
        for (int i = strings.length - 1; i >= 0; i --) {
            list.add(new History(strings[i]));
        }
        if(list.size() > 0){
            historyBinding.txtClear.setVisibility(View.VISIBLE);
            historyBinding.flayoutContainer.setVisibility(View.VISIBLE);
            historyBinding.imgEmpty.setVisibility(View.VISIBLE);
        }
        // Captured by the anonymous adapter below, which inflates one TextView per history entry.
        LayoutInflater mInflater = LayoutInflater.from(getActivity());
        historyBinding.flayoutContainer.setAdapter(new ReconsTagAdapter<History>(list) {
            @Override
            public View getView(ReconsFlowLayout parent, int position, History s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_flow_layout,
                        historyBinding.flayoutContainer, false);
                tv.setText(s.content);
                return tv;
            }
        });
        historyBinding.flayoutContainer.setOnTagClickListener(new ReconsTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, ReconsFlowLayout parent) {
                EventBus.getDefault().post(new ClickEvent(list.get(position).content));
                return false;
            }
        });
    }

    /**
     * Only wipes storage and hides the views; the list field and the adapter keep their items
     * until the next generateData.
     */
    private void clearData(){
       SearchHistorySPHelper.newInstance().clear();
       historyBinding.flayoutContainer.setVisibility(View.GONE);
       historyBinding.txtClear.setVisibility(View.GONE);
       historyBinding.imgEmpty.setVisibility(View.GONE);
    }

    @Override
    public void onRecyclerViewClearListener(int position) {
        // This fragment also receives the posted "refresh" in onEventMainThread and reloads from
        // storage.
        EventBus.getDefault().post(new State("refresh"));
        hiddenFooter();
    }

    @Override
    public void onRecyclerViewItemListener(int position, String content) {
        EventBus.getDefault().post(new ClickEvent(content));
    }

    private void hiddenFooter(){

    }

    /**
     * EventBus calls this on the main thread. "refresh" reloads, "clear" hides, and any other
     * state string is ignored.
     */
    public void onEventMainThread(State state) {
        if(state != null){
            if(state.getState().equals("refresh")){
                generateData();
            }else if(state.getState().equals("clear")){
                clearData();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
