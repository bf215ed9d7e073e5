/*
 * Check-in screen that binds its views and hands itself to a CheckInPresentImpl as the
 * CheckInView. The presenter then fills each widget through the setter methods once data arrives,
 * ending with showContent. showContent hides the loading state and, after one second, may show a
 * success dialog. The remind switch writes back through the presenter, and a click on the lottery
 * link opens the URL stored by setBingoUrl.
 */
package com.ci123.pregnancy.activity.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import com.ci123.common.flashy.AppImageView;
import com.ci123.common.flashy.AppTextView;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.view.FixedGridView;
import com.ci123.pregnancy.view.FixedListView;
import com.kyleduo.switchbutton.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 签到
 */

@Deprecated
public class CheckIn extends BaseActivity implements CheckInView {
    @BindView(R.id.xAppToolBar)
    Toolbar xAppToolBar;
    @BindView(R.id.totalcheck)
    AppTextView totalcheck;
    @BindView(R.id.time)
    AppTextView time;
    @BindView(R.id.remind)
    SwitchButton remind;
    @BindView(R.id.perfect)
    AppImageView perfect;
    @BindView(R.id.fixedGridView)
    FixedGridView fixedGridView;
    @BindView(R.id.fixedListView)
    FixedListView fixedListView;
    @BindView(R.id.ruleslayout)
    LinearLayout ruleslayout;
    @BindView(R.id.checkdate)
    AppTextView checkdate;
    @BindView(R.id.monthcheck)
    AppTextView monthcheck;
    @BindView(R.id.narratage)
    AppTextView narratageView;
    @BindView(R.id.bingo)
    AppTextView bingo;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.head)
    View head;
    /**
     * Prize text from the launching intent's "prize" extra, null when absent; it is only passed on
     * to CheckSuccessDialog in showContent.
     */
    private String prize;

    @OnClick(R.id.back)
    @Optional
    public void back() {
        this.finish();
    }

    @OnClick(R.id.bingo)
    @Optional
    public void bingo() {
        // Opens whatever URL setBingoUrl last stored.
        XWebViewActivity.startActivity(this, bingoUrl);
    }

    @Override
    public void setBingoUrl(String bingoUrl) {
        // An empty or null URL hides the link; a non-empty one leaves its visibility as it was,
        // and the URL is stored either way.
        if (TextUtils.isEmpty(bingoUrl)) {
            bingo.setVisibility(View.GONE);
        }
        this.bingoUrl = bingoUrl;
    }

    private CheckInPresent checkInPresent;

    private String bingoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideActionBar();
        // setContentView must run before ButterKnife.bind, which looks every bound field up in the
        // inflated layout.
        setContentView(R.layout.layout_checkin);
        ButterKnife.bind(this);

        prize = getIntent().getStringExtra("prize");

        xAppToolBar.setTitle("");
        setSupportActionBar(xAppToolBar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Created only after binding, because CheckInPresentImpl.onCreate immediately calls
        // setRemind and then starts loading, and both touch bound views.
        checkInPresent = new CheckInPresentImpl(this);
        checkInPresent.onCreate();

    }


    @OnCheckedChanged(R.id.remind)
    @Optional
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the remind switch is routed here, and the presenter persists the new state.
        switch (buttonView.getId()) {
            case R.id.remind:
                checkInPresent.switchRemind(isChecked);
                break;
        }
    }

    @Override
    public FragmentActivity getHost() {
        // The activity serves the presenter as Context for shared preferences.
        return CheckIn.this;
    }

    @Override
    public void setMonthChecks(String total) {
        // Builds a two-part label: the count in one color at 30dp, then the R.string.day suffix in
        // another color at 12dp. For total "12", characters 0 to 2 get the first pair of spans and
        // the rest of the string gets the second pair.
        SpannableString spanString = new SpannableString(total + getString(R.string.day));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#9187FD"));
        spanString.setSpan(span, 0, total.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(30, true);
        spanString.setSpan(span1, 0, total.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spanString.setSpan(span2, total.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(12, true);
        spanString.setSpan(span3, total.length(), spanString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        monthcheck.setText(spanString);
    }

    @Override
    public void setTotalChecks(String total) {
        totalcheck.setText(String.format(getString(R.string.checkindays), total));
    }

    @Override
    public void setTitleDate(String date) {
        time.setText(date);
    }

    @Override
    public void setAllWork(String allWork) {
        // Only the exact string "1" shows the all-work icon; "0", null or anything else shows the
        // other icon.
        if ("1".equals(allWork)) {
            perfect.setImageResource(R.drawable.icon_allwork);
        } else {
            perfect.setImageResource(R.drawable.icon_noallwork);
        }
    }

    @Override
    public void setDateAdapter(BaseAdapter adapter) {
        fixedGridView.setAdapter(adapter);
    }

    @Override
    public void setRemind(boolean isRemind) {
        // setCheckedNoEvent updates the switch without firing onCheckedChanged, so restoring the
        // saved state does not write the preference again.
        remind.setCheckedNoEvent(isRemind);
    }

    @Override
    public void setPrizeAdapter(BaseAdapter adapter) {
        fixedListView.setAdapter(adapter);
    }

    @Override
    public void setStatement(List<String> l) {
        // Each rule becomes its own item_checkin_rule TextView appended to ruleslayout. Existing
        // children are not cleared, so a second call adds the rules again.
        for (String s : l) {
            // Inflating with a null parent drops the item root's layout params, so addView applies
            // LinearLayout defaults.
            TextView t = (TextView) LayoutInflater.from(this).inflate(R.layout.item_checkin_rule, null);
            t.setText(s);
            ruleslayout.addView(t);
        }
    }

    @Override
    public void setNarratage(String narratage) {
        narratageView.setText(narratage);
    }

    @Override
    public void setCurrentPeriod(String currentPeriod) {
        checkdate.setText(currentPeriod);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showContent() {
        super.hideLoading();
        // The timer result is delivered on the main thread because of observeOn, so the dialog
        // code in onComplete may touch fragments.
        Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // The dialog appears only when the intent carried isfirst = "1" and the activity
                // is not finishing by the time the timer fires.
                if ("1".equals(getIntent().getStringExtra("isfirst")) && !isFinishing()) {
                    CheckSuccessDialog dialog = CheckSuccessDialog.newInstance(prize);
                    FragmentManager manager = getSupportFragmentManager();
                    FragmentTransaction ft = manager.beginTransaction();
                    ft.add(dialog, "CheckSuccessDialog");
                    // commitAllowingStateLoss avoids the IllegalStateException a plain commit
                    // throws if the activity state was saved during the delay.
                    ft.commitAllowingStateLoss();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }
}
