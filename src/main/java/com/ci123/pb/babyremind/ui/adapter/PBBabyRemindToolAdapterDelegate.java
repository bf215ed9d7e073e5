package com.ci123.pb.babyremind.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindTool;
import com.ci123.pregnancy.R;
import com.ci123.recons.ui.remind.adapter.BaseHolder;
import com.ci123.recons.ui.remind.adapter.HomeToolsAdapter;
import com.ci123.recons.util.mutliadapter.AdapterDelegate;
import com.ci123.recons.util.mutliadapter.DisplayItem;

import java.util.List;

/**
 * Delegate that shows the tool grid of a PBBabyRemindTool in a nested four-column RecyclerView.
 */
public class PBBabyRemindToolAdapterDelegate extends AdapterDelegate<List<DisplayItem> ,PBBabyRemindTool> {


  public PBBabyRemindToolAdapterDelegate(Activity activity) {
    super(activity);
  }

  @Override
  protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
    return items.get(position) instanceof PBBabyRemindTool ;
  }

  @Override
  protected BaseHolder onCreateViewHolder(@NonNull ViewGroup parent) {
    return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pb_baby_remind_tool , parent , false));
  }

  @Override
  protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, BaseHolder<PBBabyRemindTool> holder) {

    PBBabyRemindTool data = (PBBabyRemindTool) items.get(position);
    // isAttached is kept on the data item; the holder's tag records which item its grid shows, so a
    // holder recycled from another item is set up again for this one.
    ToolViewHolder toolViewHolder = (ToolViewHolder) holder;
    if (!data.isAttached || toolViewHolder.rvTools.getTag() != data) {
      toolViewHolder.rvTools.setLayoutManager(new GridLayoutManager(mInflater.getContext(),4));
      // A new HomeToolsAdapter is created whenever the holder is bound to a different item and
      // then stays on the nested list.
      HomeToolsAdapter adapter = new HomeToolsAdapter(mInflater.getContext(), "2");
      toolViewHolder.rvTools.setAdapter(adapter);
      adapter.setData(((PBBabyRemindTool)items.get(position)).tool);
      toolViewHolder.rvTools.setTag(data);
      data.isAttached = true ;
    }

  }

  /**
   * Holder without data binding; it only looks up the nested RecyclerView.
   */
  static class ToolViewHolder extends BaseHolder {
    RecyclerView rvTools ;
    public ToolViewHolder(View itemView) {
      super(itemView);
      rvTools = itemView.findViewById(R.id.tools_recyclerView);
    }
  }


}
