/*
 * Base class for one home-page section view. It holds the host fragment, the inflated layout and
 * the section's data, and it drives the subclass hooks. On attach, it stores the host and data,
 * inflates the layout, calls init, and then either hides the view for null data or calls bindView.
 * On refresh, it hides the view for null data or stores the new data and calls update. The month,
 * week, day and position values are plain state stored for subclasses.
 */
package com.ci123.pregnancy.fragment.remind.view;

import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

public abstract class AiView<T> implements IView<T> {
    private Fragment host;
    private View contentView;

    private T t;

    private boolean isAttached;

    private int month;
    private int week;
    private int day;

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    private int position; //当前位置

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isAttached() {
        return isAttached;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public void onAttach(Fragment host, T t) {
        // The host and data must be assigned before createContentView. Inflation reads
        // host.getActivity(), and subclass init code such as AdBannerView's reads getData().
        this.host = host;
        this.t = t;
        isAttached = true;
        createContentView();
        if (t == null) {
            getContentView().setVisibility(View.GONE);
        } else {
            bindView();
        }
    }

    public Fragment getHost() {
        return host;
    }

    public T getData() {

        return t;
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void refresh(T t) {
        // A null refresh only hides the view and keeps the previous data. As a result, getData()
        // still returns the old value afterwards.
        if (t == null) {
            getContentView().setVisibility(View.GONE);
        } else {
            getContentView().setVisibility(View.VISIBLE);
            this.t = t;
            update();
        }
    }

    @Override
    public void createContentView() {
        // Inflating with a null parent means the layout's root parameters are not applied, and
        // init runs as soon as the view exists.
        contentView = LayoutInflater.from(host.getActivity()).inflate(getViewResId(), null);
        init();
    }

    @Override
    public void onDetach() {
        // Detaching only clears the flag; the host, view and data references are kept.
        isAttached = false;
    }

    public abstract void init();

    public abstract int getViewResId();

    public abstract void bindView();

    public abstract void update();
}
