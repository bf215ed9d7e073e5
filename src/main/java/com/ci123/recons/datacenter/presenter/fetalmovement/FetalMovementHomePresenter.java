/*
 * Fetches the fetal movement home data on an IO thread and, on the main thread, draws a row of day
 * markers lined up with the date text views the view already holds. Each response item is matched
 * by position to a TextView in the date layout; a status icon is centred over that text in the
 * indicator layout, and for the first six items a done or undone dot is placed at the text's right
 * edge. Today's text is relabelled and recoloured, and its centre becomes the indicator progress.
 * The streak count is handed to the view after all markers are added.
 */
package com.ci123.recons.datacenter.presenter.fetalmovement;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.recons.datacenter.data.ISynchronousFetalMovementDataSource;
import com.ci123.recons.datacenter.data.bean.FetalMovementHomeResponse;
import com.ci123.recons.datacenter.data.source.SynchronousFetalMovementDataSource;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FetalMovementHomePresenter implements IFetalMovementHomeContraction.IPresenter {

    private ISynchronousFetalMovementDataSource mDataSource;
    private IFetalMovementHomeContraction.IView mIView;

    public FetalMovementHomePresenter(IFetalMovementHomeContraction.IView view) {
        this.mDataSource = new SynchronousFetalMovementDataSource();
        this.mIView = view;
    }

    @Override
    public void loadHomeData() {
        this.mDataSource.getHomeData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FetalMovementHomeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FetalMovementHomeResponse fetalMovementHomeResponse) {
                        if (fetalMovementHomeResponse.isSuccess()) {
                            // Runs before the loop reads child positions and adds icons.
                            mIView.finishInflate();
                            int childCount = 0;
                            for (FetalMovementHomeResponse.Item item : fetalMovementHomeResponse.data.items) {
                                // Items map to date children by index, so the date layout needs a
                                // TextView child at every item's index or the cast or the missing
                                // child fails.
                                TextView child = (TextView) mIView.getDateLayout().getChildAt(childCount);
                                int x;
                                // Records which status icon was chosen so the dot step below can
                                // choose done or undone from it.
                                int resId;
                                if (item.isToday) {
                                    child.setText(mIView.getHost().getString(R.string.today));
                                    child.setTextColor(Color.parseColor("#9187FD"));
                                    // Progress is the pixel centre of today's text: left 100 and
                                    // width 60 give 130.
                                    mIView.setIndicatorProgress(child.getLeft() + child.getWidth() / 2);
                                    ImageView img = new ImageView(mIView.getHost());
                                    if (item.isRecord) {
                                        img.setImageResource(resId = R.drawable.icon_fetal_hasrecord);
                                    } else {
                                        img.setImageResource(resId = R.drawable.icon_fetal_today);
                                    }
                                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                                    img.setLayoutParams(param);
                                    // Decodes the drawable only to read its pixel width and
                                    // centres the icon on the text: centre 130 and width 20 give x
                                    // 120.
                                    x = (child.getLeft() + child.getWidth() / 2) - BitmapFactory.decodeResource(mIView.getHost().getResources(), resId).getWidth() / 2;
                                    img.setX(x);
                                    mIView.getIndicatorLayout().addView(img);
                                } else {
                                    ImageView img = new ImageView(mIView.getHost());
                                    if (item.isRecord) {
                                        img.setImageResource(resId = R.drawable.icon_fetal_hasrecord);
                                    } else {
                                        img.setImageResource(resId = R.drawable.icon_fetal_notrecord);
                                    }
                                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                                    img.setLayoutParams(param);
                                    x = (child.getLeft() + child.getWidth() / 2) - BitmapFactory.decodeResource(mIView.getHost().getResources(), resId).getWidth() / 2;
                                    img.setX(x);
                                    mIView.getIndicatorLayout().addView(img);
                                }

                                // Only indices 0 to 5 get a dot, so with seven items the last has
                                // none; each dot reflects its own item's record state.
                                if (childCount < 6) {
                                    ImageView img = new ImageView(mIView.getHost());
                                    // Today counts as done only when it has a record, because its
                                    // no-record icon differs from the recorded one.
                                    if (resId == R.drawable.icon_fetal_hasrecord) {
                                        img.setImageResource(R.drawable.icon_done_dot);
                                        resId = R.drawable.icon_done_dot;
                                    } else {
                                        img.setImageResource(R.drawable.icon_undone_dot);
                                        resId = R.drawable.icon_undone_dot;
                                    }
                                    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    param.addRule(RelativeLayout.CENTER_VERTICAL);
                                    img.setLayoutParams(param);
                                    // Unlike the icons, dots are centred on the text's right edge,
                                    // between this day and the next.
                                    x = child.getRight() - BitmapFactory.decodeResource(mIView.getHost().getResources(), resId).getWidth() / 2;
                                    img.setX(x);
                                    mIView.getIndicatorLayout().addView(img);
                                }
                                childCount++;
                            }
                            // duration reaches the view only on success; failures and errors leave
                            // the view as it was.
                            mIView.setSustaindays(fetalMovementHomeResponse.data.duration);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
