/*
 * Feeds a list-style view of ConcernCase entries and shows each case name in
 * item_remind_health_item. Tapping a row sends a Home_Case event that carries the case name, then
 * opens the case url in XWebViewActivity in full screen.
 */
package com.ci123.recons.ui.remind.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.remind.baby.ConcernCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BabyHealthAdapter extends BaseAdapter {

    private List<ConcernCase> cases;
    public BabyHealthAdapter (List<ConcernCase> cases) {
        this.cases = cases;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor. Later changes to that list show
        // only after notifyDataSetChanged.
        return cases.size();
    }

    @Override
    public ConcernCase getItem(int position) {
        return cases.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, so each returned view carries its own case and its
        // own click handler.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_health_item, null);
        ConcernCase concernCase = getItem(position);
        TextView title = ButterKnife.findById(inflate, R.id.title);
        title.setText(concernCase.name);
        ViewClickHelper.durationDefault(inflate, v -> {
            Map<String, String> para = new HashMap<String, String>();
            para.put("case_string", concernCase.name);
            UmengEvent.sendEvent(inflate.getContext(), UmengEvent.EventType.Home_Case, para);
            XWebEntity xWebEntity = new XWebEntity();
            xWebEntity.setContext(inflate.getContext());
            xWebEntity.setUrl(concernCase.url);
            xWebEntity.setFullScreen(true);
            XWebViewActivity.startActivity(xWebEntity);
        });
        return inflate;
    }
}
