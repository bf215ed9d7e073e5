/*
 * Shows the activity_test menu and answers each entry. Some entries start another activity, two
 * switch the app's language and rebuild this screen, and one shows the network error toast. The
 * rest show a toast that names the entry as unavailable. No state is kept between calls.
 */
package com.ci123.pregnancy.activity.test;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.HospitalList;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.widget.calendar.CalendarActivity;

import java.util.Locale;

/**
 * The developer screen reached from the "mine" page: one button per entry. Entries whose screen is
 * in the app open it; the language entries switch the app between simplified and traditional
 * Chinese; the others say they are not part of this build.
 */
public class Test extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.test_title);
        setContentView(R.layout.activity_test);
        // ButterKnife binds against the inflated content, so this has to come after
        // setContentView.
        ButterKnife.bind(this);
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    /**
     * The message takes the text of the entry's own view, so each toast names its button; if the
     * id is not in the layout, an empty name is passed instead.
     */
    private void unavailable(@IdRes int id) {
        TextView view = findViewById(id);
        Toast.makeText(this, getString(R.string.test_entry_unavailable, view == null ? "" : view.getText()), Toast.LENGTH_SHORT).show();
    }

    private void switchLanguage(Locale locale) {
        // Works on a copy so the activity's current Configuration object is not changed in place
        // before the update calls.
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(locale);
        // Both the application and the activity resources are updated, so screens opened later and
        // this one resolve strings in the new locale.
        getApplicationContext().getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // Rebuilds this activity so its texts are reloaded in the chosen language.
        recreate();
    }

    /**
     * Only shows the net_error toast; no request is made.
     */
    public void neterror() {
        Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
    }

    public void hospital() {
        open(HospitalList.class);
    }

    public void test() {
        unavailable(R.id.test);
    }

    public void official() {
        unavailable(R.id.official);
    }

    /**
     * Simplified and traditional Chinese are the two locales offered here.
     */
    public void china() {
        switchLanguage(Locale.SIMPLIFIED_CHINESE);
    }

    public void traditional() {
        switchLanguage(Locale.TRADITIONAL_CHINESE);
    }

    public void uploadvideo() {
        unavailable(R.id.uploadvideo);
    }

    public void uploadpic() {
        unavailable(R.id.uploadpic);
    }

    public void vxpay() {
        unavailable(R.id.vxpay);
    }

    public void load() {
        unavailable(R.id.skin_loader);
    }

    public void skinRecover() {
        unavailable(R.id.skin_recover);
    }

    public void p_test() {
        unavailable(R.id.p_test);
    }

    public void topic_test() {
        unavailable(R.id.topic_test);
    }

    public void search() {
        open(SearchActivity.class);
    }

    public void message() {
        open(MessageActivity.class);
    }

    public void discussionImage() {
        unavailable(R.id.txt_discussion_image);
    }

    public void calendar() {
        open(CalendarActivity.class);
    }

    public void scan() {
        unavailable(R.id.txt_scan);
    }

    public void milestone() {
        open(MilestoneActivity.class);
    }

    public void cookieTest() {
        unavailable(R.id.txt_cookie_test);
    }

    public void diaper() {
        open(DiaperActivity.class);
    }

    public void resetUserId() {
        unavailable(R.id.txt_reset_user_id);
    }
}
