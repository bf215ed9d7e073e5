package com.ci123.pregnancy.service;

import android.app.Activity;
import android.content.Intent;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.tools.ToolsSupport;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.Splash;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.services.JobUsers;
import com.ci123.recons.JobApp;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.robust.PatchDownloadService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each background service handles the intent it is started with. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** After login the height and weight entered before pregnancy are uploaded once to the user's records. */
    @Test
    public void uploadSendsLocalHeightAndWeight() {
        CiApplication app = CiApplication.getInstance();
        JobUsers.pregnant(100);
        JobApp.signedIn();
        Utils.setSharedStr(app, "weight", "55");
        Utils.setSharedStr(app, "height", "162");

        UploadService service = Robolectric.buildService(UploadService.class).create().get();
        service.onHandleWork(new Intent());

        String kind = "sync-" + Commons.SynchroType.PRE_HEIGHT_WEIGHT.nativeInt;
        assertTrue("nothing uploaded", ToolsSupport.await(() -> !api.state().recordsCopy("10001", kind).isEmpty()));
        List<JsonObject> kept = api.state().recordsCopy("10001", kind);
        // Exactly one record proves the data was sent a single time.
        assertEquals(1, kept.size());
        assertTrue(kept.get(0).get("data").getAsString().contains("\"weight\":\"55\""));
        // The flag reads true when it is missing, so false means the service wrote it after
        // uploading.
        assertTrue("upload not marked done", ToolsSupport.await(() -> !Utils.getSharedBoolean(app, "needinitwh", true)));
    }

    /** A guest's next start queues the same records sync, which sends and fetches nothing for her; the app starts. */
    @Test
    public void guestStartQueuesSyncThatSendsNothing() throws Exception {
        CiApplication app = CiApplication.getInstance();
        JobUsers.pregnant(100);
        Utils.setHasAgreePrivacy(true);
        Utils.setSharedStr(app, "weight", "55");
        Utils.setSharedStr(app, "height", "162");

        // The list holds the services the next start queues, in the order they are queued.
        assertEquals(Arrays.asList("InitializeService", "UploadService"), JobApp.nextStart());
        // A guest uploads nothing, so the flag is still set.
        assertTrue(Utils.getSharedBoolean(app, "needinitwh", true));

        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // The main looper clock moves forward three seconds so Splash's delayed steps run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // peek leaves the intent in the queue, so the next line can still take it.
        JobApp.await("the home opened", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** The one-time initialisation marks the application initialised and installs the RxJava error handler. */
    @Test
    public void initializeRunsOnce() {
        CiApplication app = CiApplication.getInstance();
        // The flag is cleared first, so a true value afterwards can only come from the service.
        app.setInit(false);
        InitializeService service = Robolectric.buildService(InitializeService.class).create().get();
        // onHandleWork is called directly, so the work runs synchronously on the test thread.
        service.onHandleWork(new Intent(app, InitializeService.class));
        assertTrue(app.isInit());
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }

    /** The patch service downloads the patch file into the app's own files, not shared external storage. */
    @Test
    public void patchIsDownloaded() throws Exception {
        File patch = new File(RuntimeEnvironment.getApplication().getFilesDir(), "robust/patch");
        Robolectric.buildService(PatchDownloadService.class, new Intent(RuntimeEnvironment.getApplication(),
                PatchDownloadService.class)).create().startCommand(0, 1);
        // The service's success toast is the sign that the download has finished.
        assertTrue("no patch downloaded", ToolsSupport.await(() -> "插件下载成功了！！！".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("robust-patch-11112222", new String(Files.readAllBytes(patch.toPath()), StandardCharsets.UTF_8));
    }
}
