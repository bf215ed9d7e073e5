/*
 * Connects PrenatalReportView to a PrenatalReportIntractorImpl. Each onCreate call stores the
 * week, shows the progress dialog, runs the request on an IO thread and handles the result on the
 * main thread. A result rebuilds the standard items as inflated rows in the view's container. It
 * also feeds the extra items to a grid adapter that is created once and refreshed later. Each
 * section is hidden when its list is null or empty, and tapping any item opens a PrenatalDialog
 * for it.
 */
package com.ci123.pregnancy.activity.prenatal.prenatalreport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrenatalReportPresentImpl implements PrenatalReportPresent {
    private PrenatalReportView mPrenatalReportView;
    private PrenatalReportIntractor mPrenatalReportIntractor;
    private PrenatalReportAdapter mPrenatalReportAdapter;
    /**
     * This list is the one the grid adapter holds, so it is refilled in place rather than
     * replaced.
     */
    private List<BUltrasoundNormEntity> bUltrasoundExtraEntities = new ArrayList<>();
    /**
     * Holds the subscription of the latest request so that a newer onCreate can cancel it.
     */
    private Disposable mDisposable;

    public PrenatalReportPresentImpl(PrenatalReportView mPrenatalReportView) {
        this.mPrenatalReportView = mPrenatalReportView;
        mPrenatalReportIntractor = new PrenatalReportIntractorImpl();
    }

    @Override
    public void onCreate(String week) {
        // Disposing of the previous request first keeps a slower, older response from overwriting
        // the newly chosen week.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mPrenatalReportIntractor.setWeek(week);
        mPrenatalReportView.startInflater();
        mPrenatalReportIntractor.getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BUltrasoundEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;

                    }

                    @Override
                    public void onNext(BUltrasoundEntity bUltrasoundEntity) {
                        // The progress dialog is dismissed before the result is checked, so it
                        // closes even when both sections end up hidden.
                        mPrenatalReportView.finishInflater();
                        if (bUltrasoundEntity.getbUltrasoundNormEntities() != null && bUltrasoundEntity.getbUltrasoundNormEntities().size()!=0){
                            // Old rows are removed only when new standard items exist; in the
                            // empty case the section is just hidden and the old rows stay in the
                            // container.
                            mPrenatalReportView.clearItems();
                            for (BUltrasoundNormEntity mPrenatalEntity : bUltrasoundEntity.getbUltrasoundNormEntities()) {
                                // Each row shows the title as name(name_en), so name A and name_en
                                // B give A(B), and shows the range in the desc view.
                                View view = LayoutInflater.from(mPrenatalReportView.getHost()).inflate(R.layout.item_prenatalreport,null);
                                ((TextView)ButterKnife.findById(view,R.id.title)).setText(mPrenatalEntity.getName()+"("+mPrenatalEntity.getName_en()+")");
                                ((TextView)ButterKnife.findById(view,R.id.desc)).setText(mPrenatalEntity.getRange());
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // mPrenatalEntity is the loop variable captured for each
                                        // row, so each row's dialog shows its own item.
                                        PrenatalDialog mPrenatalDialog = new PrenatalDialog(mPrenatalReportView.getHost(),R.style.Style_Full_Dialog,mPrenatalEntity);
                                        mPrenatalDialog.show();
                                    }
                                });
                                mPrenatalReportView.addItem(view);
                            }
                            mPrenatalReportView.showNormalB();

                        }else {
                            mPrenatalReportView.hideNormalB();
                        }
                        if (bUltrasoundEntity.getbUltrasoundExtraEntities()!=null && bUltrasoundEntity.getbUltrasoundExtraEntities().size()!=0){
                            bUltrasoundExtraEntities.clear();
                            bUltrasoundExtraEntities.addAll(bUltrasoundEntity.getbUltrasoundExtraEntities());
                            // The adapter is set on the view only once; later results reuse it,
                            // and notifyDataSetChanged redraws the grid from the refilled list.
                            if (mPrenatalReportAdapter == null){
                                mPrenatalReportAdapter = new PrenatalReportAdapter(bUltrasoundExtraEntities);
                                mPrenatalReportView.setAapter(mPrenatalReportAdapter);

                            }else {
                                mPrenatalReportAdapter.notifyDataSetChanged();
                            }
                            mPrenatalReportView.showExtraB();
                        }else {
                            mPrenatalReportView.hideExtraB();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only the progress dialog is closed; sections and rows from an
                        // earlier result stay as they were.
                        mPrenatalReportView.finishInflater();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }




    /**
     * Grid adapter over the shared extra-item list; each cell shows the item's name and opens a
     * PrenatalDialog for that item when tapped.
     */
    class PrenatalReportAdapter extends BaseAdapter {
        private List<BUltrasoundNormEntity> prenatalEntities;

        public PrenatalReportAdapter(List<BUltrasoundNormEntity> prenatalEntities) {
            this.prenatalEntities = prenatalEntities;
        }

        @Override
        public int getCount() {
            return prenatalEntities.size();
        }

        @Override
        public BUltrasoundNormEntity getItem(int position) {
            return prenatalEntities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remind_health_item,null);
            ((TextView)ButterKnife.findById(v,R.id.title)).setText(getItem(position).getName());
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PrenatalDialog mPrenatalDialog = new PrenatalDialog(mPrenatalReportView.getHost(),R.style.Style_Full_Dialog,getItem(position));
                    mPrenatalDialog.show();
                }
            });
            return v;
        }
    }
}
