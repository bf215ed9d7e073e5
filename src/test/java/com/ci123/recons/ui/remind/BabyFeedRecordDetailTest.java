package com.ci123.recons.ui.remind;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.recons.JobApp;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity;
import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The records kept on the server come down to the device; the detail screen of the feeding record lists them and deletes one. */
@RunWith(RobolectricTestRunner.class)
public class BabyFeedRecordDetailTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        BabyCareRecordsTest.infantSignedIn();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void detailListsDownloadedRecordsAndDeletesOne() throws Exception {
        // Both records are dated today at a fixed time just after midnight, so they fall on the
        // day the screens show.
        String day = DateTime.now().withTimeAtStartOfDay().toString("yyyy-MM-dd");
        // Two records of this user kept on the server (uploaded as UploadService does): a diaper change and a sleep.
        UserController.instance().upload(Commons.SynchroType.DIAPER.nativeInt, day, "0", 1,
                "{\"startTime\":\"" + day + " 00:20:00\",\"pee\":true,\"shit\":true,\"shitType\":2}").blockingFirst();
        UserController.instance().upload(Commons.SynchroType.SLEEP.nativeInt, day, "0", 2,
                "{\"startTime\":\"" + day + " 00:30:00\",\"endTime\":\"" + day + " 00:50:00\"}").blockingFirst();
        // Her next start syncs the records (CiApplication -> SmallToolsHelper -> UploadService -> DownloadService).
        JobApp.nextStart();
        // getAllRecords can still be null before the sync, which is why null is checked before the
        // count.
        JobApp.await("records on the device", () -> SmallToolHandler.with(app).getAllRecords() != null
                && SmallToolHandler.with(app).getAllRecords().size() == 3);

        // The home tab's feeding card opens the feeding record; its 详细记录 opens the detail.
        Activity record = Robolectric.buildActivity(BabyFeedRecordActivity.class,
                new Intent(app, BabyFeedRecordActivity.class).putExtra("position", 1)).setup().get();
        // The detail button must start BabyFeedRecordDetailActivity, which is then built from that
        // same intent.
        record.findViewById(R.id.txt_detail).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BabyFeedRecordDetailActivity.class.getName(), started.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(BabyFeedRecordDetailActivity.class, started).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // Three adapter items are the day's header plus two rows. Requiring three laid-out
        // children as well ensures getChildAt(1) exists below.
        JobApp.await("the day's header and two rows", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3;
        });

        // Child 0 is the header, so child 1 is the first record row.
        list.getChildAt(1).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除这条记录吗？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        // tv_go confirms the deletion; afterwards the list should hold the header and one row.
        dialog.findViewById(R.id.tv_go).performClick();
        JobApp.await("one row left", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount() == 2;
        });
        assertEquals(1, api.state().recordsCopy("10002", "sync-" + Commons.SynchroType.SLEEP.nativeInt).size()
                + api.state().recordsCopy("10002", "sync-" + Commons.SynchroType.DIAPER.nativeInt).size());
        // The device copy drops from three to two records as well.
        assertEquals(2, SmallToolHandler.with(app).getAllRecords().size());

        // The widget's pie opens today's records by kind: the one left is listed.
        Activity dayScreen = Robolectric.buildActivity(BabyFeedDetailActivity.class).setup().get();
        RecyclerView dayList = dayScreen.findViewById(R.id.recyclerView);
        JobApp.await("today's record", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            return dayList.getAdapter().getItemCount() == 1;
        });
    }
}
