/*
 * Checks that the app-start event and a home-screen resume for user 10001 reach the analytics host
 * served by ApiStandIn, once the SDK is initialised and its service is bound by hand. The test
 * does the system's part of the binding: it builds the service, takes its binder and passes that
 * binder to every bound connection belonging to CiDataImp. The received helper queries the
 * server's record of events for one event id, and JobApp.await repeats it until the expected event
 * appears.
 */
package com.ci123.pregnancy.appwide;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.ci123.apistub.ApiStandIn;
import com.ci123.cidata.android.sdk.internal.CiDataImp;
import com.ci123.cidata.android.sdk.service.CiDataService;
import com.ci123.pregnancy.helper.CiAnalyticsHelper;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * On a start after the privacy consent the app starts the analytics SDK (CiApplication through CiAnalyticsHelper);
 * the SDK's service asks its host for the upload address and sends the app start and each screen shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsSdkTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void appStartAndHomeScreenReachTheAnalyticsHost() throws Exception {
        JobApp.signedIn();
        Application app = RuntimeEnvironment.getApplication();
        CiAnalyticsHelper.init(app, false); // what CiApplication.onCreate does once the consent is stored
        // Idling runs what the init posted, so the connections it binds are registered before the
        // loop below reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // the system starts the SDK's service and hands its binder to the app's connection (Robolectric binds nothing)
        Intent bind = new Intent(app, CiDataService.class);
        CiDataService service = Robolectric.buildService(CiDataService.class, bind).create().get();
        IBinder binder = service.onBind(bind);
        for (ServiceConnection c : shadowOf(app).getBoundServiceConnections()) {
            // Matching by class-name prefix also catches CiDataImp's nested and anonymous classes,
            // whose names start with the outer name; other connections are left unconnected.
            if (c.getClass().getName().startsWith(CiDataImp.class.getName())) {
                c.onServiceConnected(new ComponentName(app, CiDataService.class), binder);
            }
        }

        // Building the home screen produces the resume event that the second wait looks for.
        Robolectric.buildActivity(HomeActivity.class).setup();

        JobApp.await("the app start at the analytics host", () -> !received("app_start").isEmpty());
        JobApp.await("the home screen of user 10001 at the analytics host", () -> {
            for (JsonElement e : received("resume")) {
                JsonObject event = e.getAsJsonObject();
                // Both the user id and the activity must match, and the activity is compared by
                // suffix so that a fully qualified name matches as well.
                if ("10001".equals(event.get("user_id").getAsString())
                        && event.getAsJsonObject("params").get("activity").getAsString().endsWith(HomeActivity.class.getSimpleName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** The events of this app's key that the analytics host kept, of one event id. */
    private JsonArray received(String eventId) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(api.baseUrl()
                    + "/api/event/received?app_id=pregnancy-android&event_id=" + eventId).openConnection();
            // The query goes to the ApiStandIn base address, and the original-host header names
            // the analytics host that the events were sent to.
            c.setRequestProperty(ApiStandIn.HEADER_ORIGINAL_HOST, "analytics-gate.example");
            try (InputStream in = c.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("events");
            }
        } catch (Exception e) {
            // Failures are rethrown unchecked, so the await lambdas can call this method without
            // declaring checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
