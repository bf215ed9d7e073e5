/*
 * Shows the session history as a view driven by its presenter. onCreate binds the views, shows the
 * loading state and starts the presenter. The presenter then calls showLogin, setSustaindays,
 * setAdapter and finishInflate, the last of which switches from loading to the content. onRestart
 * runs the presenter's onCreate again, so returning to this screen, for example after logging in,
 * reloads the prompt and the list.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.databinding.ActivityFetalmovementhistroyBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * History of the fetal movement sessions, grouped by day, with the number of days recorded in a
 * row; a long press deletes a session (on the server, then locally). Users who are not logged in
 * see a prompt to log in so their records are kept.
 */
public class FetalMovementHistroy extends BaseActivity<ActivityFetalmovementhistroyBinding> implements FetalMovementHistroyView {

    @BindView(R.id.sustaindays)
    TextView sustaindays;
    @BindView(R.id.stickyListHeadersListView)
    StickyListHeadersListView stickyListHeadersListView;
    @BindView(R.id.loginlayout)
    View loginlayout;

    private FetalMovementHistroyPresent fetalMovementHistroyPresent;

    @Override
    protected int layoutId() {
        return R.layout.activity_fetalmovementhistroy;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initToolBar(getDataBinding().toolbar);
        injectLoadingLayout(getDataBinding().loadingLayout);
        showLoading();
        ViewClickHelper.durationDefault(getDataBinding().nowlogin,
                v -> startActivity(new Intent(this, UserActivityLogin.class)));
        // Kept in a field because both the delete dialog and onRestart call it again later.
        fetalMovementHistroyPresent = new FetalMovementHistroyPresentImpl(this);
        fetalMovementHistroyPresent.onCreate();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from logging in: the prompt and the records follow the new state.
        fetalMovementHistroyPresent.onCreate();
    }

    @Override
    public void showLogin(boolean isLogin) {
        // true makes the login prompt visible; false removes it from the layout (GONE).
        loginlayout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSustaindays(int integer) {
        sustaindays.setText(getString(R.string.fetal_sustaindays, integer));
    }

    @Override
    public void setAdapter(StickyListHeadersAdapter fetalMovementHistroyAdapter) {
        stickyListHeadersListView.setAdapter(fetalMovementHistroyAdapter);
    }

    @Override
    public void showTipDialog(List<SmallToolEntity> smallToolEntities, int i, SmallToolEntity smallToolEntity) {
        // Asks before deleting. The lambda captures the list, index and record and passes them
        // unchanged to deleteAItem on confirm; cancel only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.fetal_delete_confirm)
                .setPositiveButton(R.string.confirm, (dialog, which) ->
                        fetalMovementHistroyPresent.deleteAItem(smallToolEntities, i, smallToolEntity))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void finishInflate() {
        // Reached once the presenter has filled the list. It switches the loading layout to the
        // content state.
        showSuccess();
    }
}
