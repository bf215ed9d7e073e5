/*
 * Attaches click handlers that ignore repeated taps. RxBinding turns the view's clicks into a
 * stream, throttleFirst lets the first click in each window through and drops the rest, and each
 * click that passes calls the given listener with the view. The named helpers only fix the window
 * length; duration0 sets a plain listener with no throttling.
 */
package com.ci123.recons.util;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ViewClickHelper {

    /**
     * 1.5 seconds, used by both duration1500 and durationDefault.
     */
    public static final long DURATION_DEFAULT = 1500L;

    public static void duration1500(View view, View.OnClickListener onClickListener) {
        duration(DURATION_DEFAULT, view, onClickListener);
    }

    public static void durationDefault(View view, View.OnClickListener onClickListener) {
        duration(DURATION_DEFAULT, view, onClickListener);
    }

    public static void duration1000(View view, View.OnClickListener onClickListener) {
        duration(1000, view, onClickListener);
    }

    public static void duration100(View view, View.OnClickListener onClickListener) {
        duration(100, view, onClickListener);
    }
    public static void duration0(View view, View.OnClickListener onClickListener) {
        view.setOnClickListener(onClickListener);
    }

    /**
     * Example with 1000 ms: taps at 0, 400 and 1200 ms call the listener at 0 and 1200 ms, and the
     * tap at 400 falls inside the first window and is dropped. The empty callbacks ignore errors
     * and completion.
     */
    public static void duration(long durationMS, View view, View.OnClickListener onClickListener) {
        RxView.clicks(view)
                .throttleFirst(durationMS, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        onClickListener.onClick(view);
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
