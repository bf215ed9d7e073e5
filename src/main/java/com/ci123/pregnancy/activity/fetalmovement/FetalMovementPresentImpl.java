/*
 * Builds a row of per-day markers under the fetal movement date strip and then shows a streak
 * count. The presenter is created with a view and its own interactor, and onCreate calls
 * createDateView. That method loads the week's entries on an I/O thread and handles them on the
 * main thread. For each entry it places a record or no-record icon centred under the matching date
 * label, and it marks today's label and the indicator position. It also adds a done or undone dot
 * at the label's right edge. Only after the week stream completes is getSustaindays requested and
 * its value passed to setSustaindays.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class FetalMovementPresentImpl implements FetalMovementPresent {
    /**
     * Created in the constructor, so every presenter talks to its own FetalMovementIntractorImpl.
     */
    private FetalMovementIntractor fetalMovementIntractor;
    private FetalMovementView fetalMovementView;
    public FetalMovementPresentImpl(FetalMovementView fetalMovementView){
        this.fetalMovementView = fetalMovementView;
        fetalMovementIntractor = new FetalMovementIntractorImpl();
    }


    @Override
    public void onCreate() {
        createDateView();
    }


    @Override
    public void createDateView() {
        // Loading runs on Schedulers.io and results arrive on the main thread, which the view and
        // layout calls below require.
        fetalMovementIntractor.getWeekEntities().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<SmallToolEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(final List<SmallToolEntity> smallToolEntities) {

                        fetalMovementView.finishInflate();

                        // Posting to the date layout defers placement to a later main-thread
                        // message. By then the labels have normally been laid out, so getLeft,
                        // getWidth and getRight return measured positions rather than zeros.
                        fetalMovementView.getDateLayout().post(new Runnable() {
                            @Override
                            public void run() {
                                // Entry i is paired with child i of the date layout. The layout
                                // must therefore hold at least as many TextView children as the
                                // list has entries, or the cast and the calls on the label fail.
                                for (int i = 0; i < smallToolEntities.size(); i++) {
                                    SmallToolEntity smallToolEntity = smallToolEntities.get(i);
                                    TextView textView = (TextView) fetalMovementView.getDateLayout().getChildAt(i);
                                    int ImgResId;
                                    // Only an exact string match with today's date formatted as
                                    // yyyy-MM-dd marks today; a date stored in any other format
                                    // never does.
                                    if (DateTime.now().toString(DateTimeFormat.forPattern("yyyy-MM-dd")).equals(smallToolEntity.getTimeDate())) {//今天
                                        textView.setText(fetalMovementView.getHost().getString(R.string.today));
                                        textView.setTextColor(Color.parseColor("#9187FD"));

                                        // The indicator is moved to the horizontal centre of
                                        // today's label: a label with left 300 and width 80 gives
                                        // 300 + 40 = 340.
                                        fetalMovementView.setIndicatorProgress(textView.getLeft() + textView.getWidth() / 2);

                                        ImageView imageView = new ImageView(fetalMovementView.getHost());
                                        ImgResId = R.drawable.icon_fetal_today;
                                        // Today starts with the today icon but switches to the
                                        // has-record icon once the entry has a non-empty data
                                        // string.
                                        if (!TextUtils.isEmpty(smallToolEntity.getData())) {
                                            ImgResId = R.drawable.icon_fetal_hasrecord;
                                        }
                                        imageView.setImageResource(ImgResId);
                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.CENTER_VERTICAL);
                                        imageView.setLayoutParams(lp);
                                        // Centres the icon under the label: label centre minus
                                        // half the decoded bitmap width. With a centre of 340 and
                                        // a 40-pixel-wide bitmap, the icon's x is 320. The
                                        // drawable is decoded only to read that width.
                                        imageView.setX(textView.getLeft() + textView.getWidth() / 2 - BitmapFactory.decodeResource(fetalMovementView.getHost().getResources(), ImgResId).getWidth() / 2);
                                        fetalMovementView.getIndicatorLayout().addView(imageView);
                                    } else {
                                        ImageView imageView = new ImageView(fetalMovementView.getHost());
                                        // Other days show has-record when data is non-empty and
                                        // not-record otherwise, including when data is null.
                                        if (!TextUtils.isEmpty(smallToolEntity.getData())) {
                                            ImgResId = R.drawable.icon_fetal_hasrecord;
                                        } else {
                                            ImgResId = R.drawable.icon_fetal_notrecord;
                                        }
                                        imageView.setImageResource(ImgResId);

                                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        lp.addRule(RelativeLayout.CENTER_VERTICAL);
                                        imageView.setLayoutParams(lp);
                                        imageView.setX(textView.getLeft() + textView.getWidth() / 2 - BitmapFactory.decodeResource(fetalMovementView.getHost().getResources(), ImgResId).getWidth() / 2);
                                        fetalMovementView.getIndicatorLayout().addView(imageView);
                                    }
                                    // Dots sit after a label, so only indices 0 to 5 get one; with
                                    // seven entries the last day has no trailing dot.
                                    if (i < 6) {
                                        int ResId = R.drawable.icon_done_dot;
                                        ImageView imageView2 = new ImageView(fetalMovementView.getHost());
                                        // The dot follows this day's icon: done only when the icon
                                        // chosen above is has-record, so today without data gets
                                        // an undone dot.
                                        if (ImgResId == R.drawable.icon_fetal_hasrecord) {
                                            imageView2.setImageResource(R.drawable.icon_done_dot);
                                        } else {
                                            ResId = R.drawable.icon_undone_dot;
                                            imageView2.setImageResource(R.drawable.icon_undone_dot);
                                        }
                                        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        lp2.addRule(RelativeLayout.CENTER_VERTICAL);
                                        imageView2.setLayoutParams(lp2);
                                        // The dot is centred on the label's right edge, using half
                                        // the width of the bitmap actually shown, because ResId
                                        // tracks the chosen dot.
                                        imageView2.setX(textView.getRight() - BitmapFactory.decodeResource(fetalMovementView.getHost().getResources(), ResId).getWidth() / 2);
                                        fetalMovementView.getIndicatorLayout().addView(imageView2);
                                    }
                                }
                            }
                        });
                    }

                    // Errors are dropped, and since an Rx stream ends on error, onComplete never
                    // runs and the streak count is not loaded.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The streak query starts only here, after every week entry has been
                        // delivered, so the two loads run one after the other.
                        fetalMovementIntractor.getSustaindays().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<Integer>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Integer integer) {
                                        // Every emitted count is forwarded to the view; errors and
                                        // completion of this second stream are ignored.
                                        fetalMovementView.setSustaindays(integer);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }
                });


    }
}
