/*
 * Presents the baby height or weight history list. getData asks the interactor for the records,
 * trans turns each into a display row with its date, age in weeks and days, value with unit and a
 * rating against the standard range for that week, and MyAdapter shows the rows. deleteAData first
 * asks the server to delete a date's records, and only on a "success" status deletes them locally,
 * removes the row at the given position and refreshes the adapter. The list and adapter fields are
 * shared by these paths, so the adapter built in getData has to exist before a delete's success
 * callback runs.
 */
package com.ci123.pregnancy.activity.weight.history.baby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryIntractor;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryPresent;
import com.ci123.pregnancy.activity.weight.history.WeightHistoryView;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;
import com.ci123.pregnancy.activity.weight.model.WeightHistoryItemEntity;
import com.ci123.pregnancy.core.io.BabyHeightWeightDataHandler;
import com.ci123.pregnancy.core.util.utils.LaterUtils;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.util.TimeUtils;
import com.ci123.recons.vo.remind.baby.BabyStandardHeightWeight;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BabyWeightHistoryPresentImpl implements WeightHistoryPresent{

    private WeightHistoryView weightHistoryView;
    private WeightHistoryIntractor intractor;
    /**
     * Display rows read by MyAdapter, rebuilt by trans on each load, and null until a non-null
     * list first arrives.
     */
    private List<WeightHistoryItemEntity> list;
    private MyAdapter myAdapter;

    public BabyWeightHistoryPresentImpl(WeightHistoryView weightHistoryView) {
        this.weightHistoryView = weightHistoryView;
        intractor = new BabyWeightHistoryIntractorImpl(this);
    }

    @Override
    public void getData() {
        // The interactor already sets io and main-thread schedulers, so onNext runs on the main
        // thread, where it builds a new adapter each time.
        intractor.getData(weightHistoryView.getContext()).subscribe(new Observer<List<WeightHistoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<WeightHistoryEntity> weightHistoryEntities) {
                trans(weightHistoryEntities);
                myAdapter = new MyAdapter();
                weightHistoryView.setAdapter(myAdapter);
                weightHistoryView.setOnLongClickListener();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void trans(List<WeightHistoryEntity> weightHistoryEntities) {
        // A null list leaves the previous rows in place; on the first load list stays null, so
        // getCount reports zero and shows the no-data view.
        if (weightHistoryEntities == null){
            return;
        }
        list = new ArrayList<>();
        for (WeightHistoryEntity entity : weightHistoryEntities){
            WeightHistoryItemEntity item = new WeightHistoryItemEntity();
            // Keeps the first ten characters, the length of a yyyy-MM-dd date, dropping anything
            // that follows.
            item.setDate(entity.getTimeDate().substring(0,"0000-00-00".length()));
            item.setId(entity.getId());
            StringBuilder sb = new StringBuilder("");
            // The day count from TimeUtils is clamped at 0, so a negative result is shown as "0周".
            int between = TimeUtils.getDaysBetween(entity.getTimeDate());
            if (between < 0){
                between = 0;
            }

            // The label uses whole weeks plus leftover days, but the standard is looked up by
            // weeks rounded up: 10 days gives "1周+3天" and week 2, and 14 days gives "2周" and week
            // 2.
            int week = (int) Math.ceil((double)between/7);
              sb.append(between/7).append("周");
            if (between%7 != 0){
                sb.append("+").append(between%7).append("天");
            }
            item.setWeek(sb.toString());
            BabyHeightWeightDataHandler babyHeightWeightDataHandler = new BabyHeightWeightDataHandler(CiApplication.getInstance());
            // A new handler is created and the standard range for that week is queried once per
            // record.
            BabyStandardHeightWeight weight = babyHeightWeightDataHandler.queryStandard(week);

            // The unit follows the view's type: kg for weight, cm for height.
            item.setWeight(entity.getWeight() + (weightHistoryView.getType() == Type.WEIGHT ? "kg" : "cm"));
            // Non-numeric or missing values such as "sorry" are listed without a rating.
            float value;
            try {
                value = Float.valueOf(entity.getWeight());
            } catch (NumberFormatException | NullPointerException e) {
                list.add(item);
                continue;
            }
            // Values below the lower bound are rated light or short, values above the upper bound
            // heavy or tall, and values equal to either bound count as normal.
            if (weightHistoryView.getType() == Type.WEIGHT){
                if (value < weight.downWeight){
                    item.setWeight_status("偏轻");
                }else if (value > weight.upWeight){
                    item.setWeight_status("偏重");
                }else{
                    item.setWeight_status("正常");
                }
            }else{
                if (value < weight.downHeight){
                    item.setWeight_status("偏矮");
                }else if (value > weight.upHeight){
                    item.setWeight_status("偏高");
                }else{
                    item.setWeight_status("正常");
                }
            }
            list.add(item);
        }

    }

    @Override
    public void setOnLongClickListener(ListView listView) {

    }

    @Override
    public boolean deleteAData(final String del_date, final int position) {
        // The progress bar shown here is hidden only in onError or onComplete.
        weightHistoryView.showProgressBar();
        Observable<String> observable = intractor.deleteAInternetData(del_date);
        // The request runs on an io thread, and the callbacks run on the main thread so the list
        // and adapter are changed on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            JSONObject jobj = new JSONObject(s);
                            // Local rows are deleted only when the server reports "success";
                            // position must still point at this date's row in list, and a response
                            // that is not JSON is only logged.
                            if (jobj.getString("status").equals("success")){
                                intractor.deleteAData(del_date);
                                list.remove(position);
                                myAdapter.notifyDataSetChanged();
                            }else{
                                ToastHelper.showToast(CiApplication.getInstance(), LaterUtils.getStringFromResource(R.string.weight_delete_failure));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        weightHistoryView.hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        weightHistoryView.hideProgressBar();
                    }
                });


        // Returns true at once, before the request finishes; the outcome is shown only through the
        // callbacks.
        return true;
    }

    @Override
    public Type getType() {
        // The type comes from the view, and the interactor reads it through this presenter to
        // choose the JSON field.
        return weightHistoryView.getType();
    }

    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Each time the ListView asks for the count, the no-data view is shown or hidden, so
            // the empty state follows list after notifyDataSetChanged.
            if (list == null || list.size() == 0){
                weightHistoryView.showNoData();
            }else{
                weightHistoryView.hideNoData();
            }
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int i) {
            // getView reads list by position directly, so getItem and getItemId return fixed
            // values.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View v=null;
            ViewHolder viewHolder = null;
            // A recycled row reuses the ViewHolder stored in its tag; a new row is inflated and
            // tagged once.
            if (view != null){
                v=view;
                viewHolder =(ViewHolder) v.getTag();
            }else{
                v = View.inflate(weightHistoryView.getContext(), R.layout.item_weight_weight_history, null);
                viewHolder = new ViewHolder();
                viewHolder.tv_date = (TextView) v.findViewById(R.id.tv_date);
                viewHolder.tv_week = (TextView) v.findViewById(R.id.tv_week);
                viewHolder.tv_info = (TextView) v.findViewById(R.id.tv_info);
                viewHolder.tv_weight = (TextView) v.findViewById(R.id.tv_weight);
                v.setTag(viewHolder);
            }

            viewHolder.tv_date.setText(list.get(i).getDate());


            viewHolder.tv_week.setText(list.get(i).getWeek());

            //设置其他
            viewHolder.tv_weight.setText(list.get(i).getWeight());

            // Shows the rating set in trans; rows whose value was not numeric got no rating.
            viewHolder.tv_info.setText(list.get(i).getWeight_status());
            return v;
        }
    }

    /**
     * Holds the four TextViews of one row so getView does not repeat the findViewById calls.
     */
    static class ViewHolder{
        public TextView tv_date;
        public TextView tv_week;
        public TextView tv_weight;
        public TextView tv_info;
    }
}
