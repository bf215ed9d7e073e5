/*
 * Places app widgets the way a launcher would, then checks the texts they fill in from the
 * signed-in user's widget data and that a tap opens HomeActivity. A custom shadow adds the
 * provider-wide updateAppWidget, so an update sent to a provider's ComponentName reaches every
 * widget created for that provider. place enables the provider and creates the widget. text reads
 * a view out of the widget's rendered RemoteViews, and awaitText polls it until the expected text
 * appears.
 */
package com.ci123.pregnancy.appwide;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pb.widget.WidgetBaby1Provider;
import com.ci123.pb.widget.WidgetBaby2Provider;
import com.ci123.pb.widget.WidgetBaby3Provider;
import com.ci123.pb.widget.WidgetPregnancy1Provider;
import com.ci123.pb.widget.WidgetPregnancy2Provider;
import com.ci123.pb.widget.WidgetPrepareProvider;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.UserData;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A widget placed on the home screen fills itself from the server's widget data of the signed-in user; a tap opens
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetsTest.ProviderUpdates.class)
public class WidgetsTest {

    /** The launcher's side of AppWidgetManager.updateAppWidget(provider, views), which Robolectric leaves out: every widget of the provider gets the views. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // Delegates to the id-array overload with the provider's current ids, so a widget
            // created after this update does not receive these views.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private ApiStandIn api;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow is taken once per test instance, and every widget below is created and read
     * through it.
     */
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The stand-in's user 10001, due in 120 days: both pregnancy widgets show her week and days to birth. */
    @Test
    public void pregnancyWidgetsShowHerWeekAndOpenTheApp() {
        JobApp.signedIn();
        int small = place(WidgetPregnancy1Provider.class, R.layout.widget_pregnancy_1);
        int large = place(WidgetPregnancy2Provider.class, R.layout.widget_pregnancy_2);

        // The first text of each widget is awaited because the data arrives from the server after
        // placement; texts checked after that point are read directly.
        awaitText(small, R.id.tv_birth, "宝宝120天后出生");
        awaitText(large, R.id.tv_birth_date_info, "宝宝120天后出生");
        assertEquals("孕22周+5天", text(small, R.id.tv_view_date));
        tap(small, R.id.ll_container);
    }

    /**
     * The stand-in's user 10002, mother of 乐乐 born 200 days ago: the baby widgets show 乐乐 and her day; the
     * pre-pregnancy widget, with no cycle set, shows its notice instead of a cycle.
     */
    @Test
    public void babyWidgetsShowHerBabyAndThePrepareWidgetItsNotice() {
        // The birth date is written in yyyy-MM-dd form, 200 days back, and stored in both baby
        // date fields.
        String birth = DateTime.now().minusDays(200).toString("yyyy-MM-dd");
        UserData user = new UserData();
        user.userInfo.id = "10002";
        user.token.token = "demo-token-10002";
        user.baby.status = BabyInfoObserve.BabyStatus.INFANT.status;
        user.baby.date = birth;
        user.baby.date_birth = birth;
        // A second user goes into the local database, and the token preference is pointed at that
        // user's token, so the widgets ask the server for 10002's data.
        CiApplication.getInstance().pregnancyDb.userDao().insert(user);
        Utils.setSharedStr(app, "token_data", "{\"token\":\"demo-token-10002\"}");
        // Both calls come after the stored user and token change, so the controller is rebuilt
        // from them.
        ToolsSupport.freshController();
        UserController.instance().reset();

        int first = place(WidgetBaby1Provider.class, R.layout.widget_baby_1);
        int second = place(WidgetBaby2Provider.class, R.layout.widget_baby_2);
        int third = place(WidgetBaby3Provider.class, R.layout.widget_baby_3);
        int prepare = place(WidgetPrepareProvider.class, R.layout.widget_prepare);

        awaitText(first, R.id.tv_name, "乐乐 已破壳");
        // A birth 200 days ago shows as 201, so the counter treats the day of birth as day 1.
        assertEquals("201", text(first, R.id.tv_day));
        awaitText(second, R.id.tv_baby_name, "乐乐");
        JobApp.await("the third widget's title", () -> text(third, R.id.tv_title).startsWith("乐乐."));
        // With no cycle set, the notice container becomes visible, and the cycle container is
        // hidden with INVISIBLE rather than GONE.
        JobApp.await("the prepare notice", () -> widgets.getViewFor(prepare).findViewById(R.id.rl_container).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, widgets.getViewFor(prepare).findViewById(R.id.ll_container).getVisibility());
        tap(first, R.id.rl_container);
    }

    /** Places a widget as the launcher does: the provider is enabled, then asked for its first update. */
    private int place(Class<? extends AppWidgetProvider> provider, int layout) {
        try {
            // The provider is created by reflection and sent ACTION_APPWIDGET_ENABLED before any
            // widget exists, as a launcher does; createWidget then triggers the first update. A
            // provider without a public no-argument constructor fails here.
            provider.newInstance().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return widgets.createWidget(provider, layout);
    }

    private String text(int widget, int id) {
        return ((TextView) widgets.getViewFor(widget).findViewById(id)).getText().toString();
    }

    private void awaitText(int widget, int id, String expected) {
        JobApp.await("\"" + expected + "\" on the widget", () -> expected.equals(text(widget, id)));
    }

    private void tap(int widget, int id) {
        // Only the next started intent is checked, so an activity started earlier in the test and
        // still queued would be read in place of the tap's.
        widgets.getViewFor(widget).findViewById(id).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertTrue("the tap opens the app", opened != null
                && HomeActivity.class.getName().equals(opened.getComponent().getClassName()));
    }
}
