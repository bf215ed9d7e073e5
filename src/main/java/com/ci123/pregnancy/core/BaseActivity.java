package com.ci123.pregnancy.core;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.ci123.pregnancy.R;
import com.ci123.recons.ui.user.interf.MonitorEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the older screens: a toolbar (title, back arrow) above the screen's own layout, and a
 * loading indicator over it. A screen with its own toolbar hides this one (hideActionBar) and
 * sets its own as the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    /** The live activities of the app, oldest first (kept by CiApplication). */
    public static final List<Activity> sAllActivity = new ArrayList<>();

    private Toolbar toolbar;
    private ViewGroup content;
    private View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls super directly: this class's own setContentView would put the layout into
        // core_content, which does not exist yet.
        super.setContentView(R.layout.core_base_activity);
        // These lookups must follow the base layout. Every setContentView override below depends
        // on content being set.
        toolbar = (Toolbar) findViewById(R.id.core_toolbar);
        content = (ViewGroup) findViewById(R.id.core_content);
        loading = findViewById(R.id.core_loading);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Subclass layouts go into core_content, under the toolbar. Call this only after onCreate,
     * because content is still null before then.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Clears content first, so a second call replaces the screen's layout instead of adding to
        // it.
        content.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, content, true);
    }

    @Override
    public void setContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        content.removeAllViews();
        content.addView(view, params);
    }

    /**
     * Ignored when no action bar is set.
     */
    public void setActionTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setActionTitle(@StringRes int title) {
        setActionTitle(getString(title));
    }

    /**
     * Hides this base's toolbar (for screens that bring their own).
     */
    public void hideActionBar() {
        // The toolbar view is set to GONE too, so it takes no space in the layout.
        toolbar.setVisibility(View.GONE);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public void showLoading() {
        // Shows are not counted, so one hideLoading undoes any number of showLoading calls.
        loading.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow acts the same as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called on the UI thread when a monitored user property changes (BaseOnPropertyChange).
     */
    public void onPropertyChangedCallBack(BaseActivity activity, MonitorEnum ename, ObservableField args) {
    }
}
