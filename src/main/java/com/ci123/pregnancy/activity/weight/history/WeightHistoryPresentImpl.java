/*
 * Drives the weight history list. getData loads the stored entries, trans rates each one against
 * the expected range for its pregnancy week from WeightEngine, and a MyAdapter over the result is
 * handed to the view together with a long-press hook. A long press asks the view to confirm
 * deletion of that row. deleteAData then sends the delete request on an IO thread and, on a
 * "success" status, removes the local record, drops the row and refreshes the adapter. The list
 * field is shared by trans, the adapter, the long-press listener and the delete callback, and
 * ListView positions index straight into it.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.WeightUtils;
import com.ci123.pregnancy.activity.weight.engine.WeightEngine;
import com.ci123.pregnancy.activity.weight.history.baby.Type;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;
import com.ci123.pregnancy.core.util.zsyutils.DateModel;
import com.ci123.pregnancy.core.util.zsyutils.LaterUtils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WeightHistoryPresentImpl implements WeightHistoryPresent {
    /**
     * Robust patch hook; each PatchProxy check consults it to decide whether a loaded patch runs
     * in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private WeightHistoryView weightHistoryView;
    private WeightHistoryIntractor intractor;
    /**
     * Rows shown by MyAdapter. It is null until the first history emission and is replaced on each
     * later one.
     */
    private List<WeightHistoryItemEntity> list;
    /**
     * Created on each history emission; deleteAData refreshes it, so a delete relies on getData
     * having delivered first.
     */
    private MyAdapter myAdapter;

    public WeightHistoryPresentImpl(WeightHistoryView weightHistoryView) {
        this.intractor = new WeightHistoryIntractorImpl();
        this.weightHistoryView = weightHistoryView;
    }

    @Override
    public void getData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3726, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3726, new Class[0], Void.TYPE);
            return;
        }
        intractor.getData(weightHistoryView.getContext()).subscribe(new Observer<List<WeightHistoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<WeightHistoryEntity> list) {
                if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3730, new Class[]{List.class}, Void.TYPE)) {
                    PatchProxy.accessDispatchVoid(new Object[]{list}, this, changeQuickRedirect, false, 3730, new Class[]{List.class}, Void.TYPE);
                    return;
                }
                // trans must fill list before the adapter is attached, since attaching makes the
                // ListView call getCount and getView on it.
                trans(list);
                myAdapter = new MyAdapter();
                weightHistoryView.setAdapter(myAdapter);
                weightHistoryView.setOnLongClickListener();
            }
        });
    }

    @Override
    public Type getType() {
        return null;
    }

    /**
     * A null input leaves the previous list as it was. WeightEngine is fed the current height and
     * weight from WeightUtils and calculated once. Each entry then becomes a row carrying its
     * date, weight, id and week-and-day text.
     */
    private void trans (List<WeightHistoryEntity> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 3727, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{list}, this, changeQuickRedirect, false, 3727, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (list == null) {
            return;
        }
        WeightEngine engine = WeightEngine.getInstance();
        engine.setHeight(WeightUtils.getHeight());
        engine.setWeight(WeightUtils.getWeight());
        engine.calculate();
        this.list = new ArrayList<>();

        for (WeightHistoryEntity entity : list) {
            WeightHistoryItemEntity weightHistoryItemEntity = new WeightHistoryItemEntity();
            weightHistoryItemEntity.setDate(entity.getTimeDate());
            weightHistoryItemEntity.setWeight(entity.getWeight());
            weightHistoryItemEntity.setId(entity.getId());
            DateModel model = LaterUtils.getDateModel(entity.getTimeDate(), null);

            // The engine's range text has the form "min~max"; for example, "10.5~12" gives min
            // 10.5 and max 12.
            String range = engine.getRangeOfWeight(model.getWeek());
            String[] strings = range.split("~");
            float min = Float.valueOf(strings[0]);
            float max = Float.valueOf(strings[1]);

            weightHistoryItemEntity.setWeek(model.getWeekAndDay());
            // Non-numeric values such as "sorry" are listed without a rating.
            float entityWeigt;
            try {
                entityWeigt = Float.valueOf(entity.getWeight());
            } catch (NumberFormatException e) {
                this.list.add(weightHistoryItemEntity);
                continue;
            }
            // The week's bounds count as normal: with 10.5~12, a weight of 10 is rated slow, 12.5
            // fast, and 10.5 or 12 normal.
            if (entityWeigt < min) {
                range = LaterUtils.getStringFromResource(R.string.weight_add_e_slow);
                weightHistoryItemEntity.setWeight_status(range);
            } else if (entityWeigt > max) {
                range = LaterUtils.getStringFromResource(R.string.weight_add_e_fast);
                weightHistoryItemEntity.setWeight_status(range);
            } else {
                range = LaterUtils.getStringFromResource(R.string.weight_normal);
                weightHistoryItemEntity.setWeight_status(range);
            }
            this.list.add(weightHistoryItemEntity);
        }
    }

    @Override
    public void setOnLongClickListener(ListView listView) {
        if (PatchProxy.isSupport(new Object[]{listView}, this, changeQuickRedirect, false, 3728, new Class[]{ListView.class}, Void.TYPE)) {
            PatchProxy.accessDispatchVoid(new Object[]{listView}, this, changeQuickRedirect, false, 3728, new Class[]{ListView.class}, Void.TYPE);
            return;
        }
        // A null ListView leaves no long-press listener installed.
        if (listView == null) {
            return;
        }
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.isSupport(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 3731, new Class[]{AdapterView.class, View.class, int.class, long.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 3731, new Class[]{AdapterView.class, View.class, int.class, long.class}, Boolean.TYPE)).booleanValue();
                }
                // position indexes list in the same order the adapter shows it. Returning true
                // consumes the long press, so no ordinary click follows it.
                String date = list.get(position).getDate();
                weightHistoryView.showTipDialog(date, position);
                return true;
            }
        });
    }

    @Override
    public boolean deleteAData(final String date, final int position) {
        if (PatchProxy.isSupport(new Object[]{date, new Integer(position)}, this, changeQuickRedirect, false, 3729, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{date, new Integer(position)}, this, changeQuickRedirect, false, 3729, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        weightHistoryView.showProgressBar();
        // The network call runs on Schedulers.io() and results are observed on the Android main
        // thread, so the adapter and views below are touched from the UI thread.
        intractor.deleteAInternetData(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The progress bar shown before the request is hidden both here and in
                    // onError, so it clears whichever way the request ends.
                    @Override
                    public void onComplete() {
                        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3732, new Class[0], Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(new Object[0], this, changeQuickRedirect, false, 3732, new Class[0], Void.TYPE);
                            return;
                        }
                        weightHistoryView.hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3733, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(new Object[]{e}, this, changeQuickRedirect, false, 3733, new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }
                        weightHistoryView.hideProgressBar();
                    }

                    @Override
                    public void onNext(String s) {
                        if (PatchProxy.isSupport(new Object[]{s}, this, changeQuickRedirect, false, 3734, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatchVoid(new Object[]{s}, this, changeQuickRedirect, false, 3734, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(s);
                            // Only a body whose status field equals "success" deletes anything.
                            // The local record goes first by date, then the row at position, and
                            // notifyDataSetChanged redraws the list.
                            if (object.getString("status").equals("success")) {
                                intractor.deleteAData(date);
                                list.remove(position);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                ToastHelper.showToast(CiApplication.getInstance(),LaterUtils.getStringFromResource(R.string.weight_delete_failure));
                            }
                        } catch (JSONException e) {
                            // Unparseable JSON or a missing status field ends up here; it is only
                            // logged, with no toast shown.
                            e.printStackTrace();
                        }
                    }
                });
        return true;
    }

    /**
     * Reads the outer list directly, so removals made in deleteAData appear after
     * notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Integer.TYPE)) {
                return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3736, new Class[0], Integer.TYPE)).intValue();
            }
            // getCount also switches the view's empty state. ListView calls it on every refresh,
            // so removing the last row brings up the no-data display.
            if (list == null || list.size() == 0) {
                weightHistoryView.showNoData();
            } else {
                weightHistoryView.hideNoData();
            }
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3735, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3735, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            }
            // Rows are recycled: a view is inflated only when convertView is null, and its
            // TextViews are cached in a ViewHolder tag so reuse skips findViewById.
            View view = convertView;
            ViewHolder holder;
            if (view == null) {
                view = View.inflate(weightHistoryView.getContext(), R.layout.item_weight_weight_history, null);
                holder = new ViewHolder();
                holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
                holder.tv_week = (TextView) view.findViewById(R.id.tv_week);
                holder.tv_info = (TextView) view.findViewById(R.id.tv_info);
                holder.tv_weight = (TextView) view.findViewById(R.id.tv_weight);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.tv_date.setText(list.get(position).getDate());
            holder.tv_week.setText(list.get(position).getWeek());
            // The stored weight text is shown with a "kg" suffix appended.
            holder.tv_weight.setText(list.get(position).getWeight() + "kg");
            holder.tv_info.setText(list.get(position).getWeight_status());
            return view;
        }
    }

    /**
     * Holds the four row TextViews looked up once from item_weight_weight_history.
     */
    static class ViewHolder {
        public TextView tv_date;
        public TextView tv_week;
        public TextView tv_info;
        public TextView tv_weight;
    }
}
