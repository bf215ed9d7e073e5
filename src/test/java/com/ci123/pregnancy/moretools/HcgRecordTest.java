/*
 * Enters, edits and extends HCG records through the screen reached from the home's more-tools
 * grid, against a fake server. The server's main baby and the phone get the same due date, so both
 * compute five weeks and five days. Saving first shows a value toast, then a unit toast, then
 * stores one record. Editing adds a progesterone value to that same record. Adding a check two
 * days earlier makes the list show today's growth and its status.
 */
package com.ci123.pregnancy.moretools;

import com.ci123.pregnancy.tools.ToolsSupport;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.pb.hcg.ui.ActivityHCGRecord;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * From the home's 更多工具, the first HCG result is entered (the form asks for a value, then for its unit), then
 * edited with a progesterone value; an earlier result added gives the first one its growth.
 */
@RunWith(RobolectricTestRunner.class)
public class HcgRecordTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        // five weeks and five days pregnant, on the server as on the phone
        String due = DateTime.now().plusDays(240).toString("yyyy-MM-dd");
        // 280−240 = 40 days = 5×7+5, the 孕5周+5天 shown after saving.
        api.state().user(MoreTools.USER).mainBaby().date = due;
        MoreTools.signedIn(MoreTools.USER, 1, due);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void resultIsSavedAndEdited() throws Exception {
        // the home's 更多工具: all the tools by stage, hers first; there 孕早期检测
        CaringToolsActivity tools = MoreTools.homeTool("更多工具", CaringToolsActivity.class);
        JobApp.awaitText(tools, "孕期工具");
        GridView grid = tools.findViewById(R.id.grid_view);
        // A one-element array so the polling lambda can advance the counter.
        int[] row = {0};
        JobApp.await("孕早期检测 in the list", () -> { // scrolled to as a user does, once the icons take their room
            if (JobApp.text(tools, "孕早期检测") != null) {
                return true;
            }
            // Each poll selects one position further, clamped to the last item so it stays in
            // range, and returns false to poll again.
            grid.setSelection(Math.min(row[0]++, grid.getAdapter().getCount() - 1));
            return false;
        });
        View cell = JobApp.text(tools, "孕早期检测");
        // Climbs to the grid's direct child, since getPositionForView and performItemClick work on
        // the grid's own cells.
        while (cell.getParent() != grid) {
            cell = (View) cell.getParent();
        }
        grid.performItemClick(cell, grid.getPositionForView(cell), 0);
        ActivityHCGRecord hcg = MoreTools.next(tools, ActivityHCGRecord.class);
        JobApp.awaitText(hcg, "检测日期");
        JobApp.text(hcg, "保存").performClick();
        // Saving with an empty form gives the value toast first.
        assertEquals("请输入检测的数值 ", ShadowToast.getTextOfLatestToast());

        ((EditText) hcg.findViewById(R.id.et_check_hcg)).setText("3000");
        ToolsSupport.settle(1600); // the save button takes one tap per 1.5 s
        JobApp.text(hcg, "保存").performClick();
        // With a value but no unit, the unit toast follows.
        assertEquals("请选择 HCG 人绒毛促性腺激素单位", ShadowToast.getTextOfLatestToast());
        hcg.findViewById(R.id.tv_hcg_unit).performClick();
        // Confirming the unit picker untouched gives mIU/ml.
        JobApp.text(hcg, "确定").performClick();
        JobApp.awaitText(hcg, "mIU/ml");
        ToolsSupport.settle(1600);
        JobApp.text(hcg, "保存").performClick();

        JobApp.await("the record on the server", () -> api.state().recordsCopy(MoreTools.USER, "hcg").size() == 1);
        JobApp.awaitText(hcg, "孕5周+5天");
        JobApp.awaitText(hcg, "编辑").performClick();
        // The edit form must come back filled with the stored 3000.
        JobApp.await("the form with the record", () -> hcg.findViewById(R.id.et_check_hcg) != null
                && "3000".contentEquals(((EditText) hcg.findViewById(R.id.et_check_hcg)).getText()));
        ((EditText) hcg.findViewById(R.id.et_progesterone)).setText("25.5");
        hcg.findViewById(R.id.tv_progesterone_unit).performClick();
        JobApp.text(hcg, "确定").performClick();
        JobApp.text(hcg, "保存").performClick();

        // The progesterone value is stored as p4; 25.5 is exact in binary, so the float comparison
        // is exact.
        JobApp.await("the edited record", () -> api.state().recordsCopy(MoreTools.USER, "hcg").get(0).get("p4").getAsFloat() == 25.5f);
        List<JsonObject> records = api.state().recordsCopy(MoreTools.USER, "hcg");
        assertEquals(1, records.size());
        assertEquals(3000, records.get(0).get("hcg").getAsInt());
        // No date was picked, so the record carries today.
        assertEquals(DateTime.now().toString("yyyy-MM-dd"), records.get(0).get("date").getAsString());

        // a check two days before with 1170 mIU/ml: today's 3000 has grown 156% since, 良好
        DateTime before = DateTime.now().minusDays(2);
        JobApp.awaitText(hcg, "编辑");
        hcg.findViewById(R.id.iv_add).performClick();
        JobApp.awaitText(hcg, "检测日期");
        hcg.findViewById(R.id.tv_check_date).performClick();
        // Wheels 0, 1 and 2 are year, month and day, each turned to the date two days back.
        ToolsSupport.turnWheel(hcg.getWindow().getDecorView(), 0, before.getYear());
        ToolsSupport.turnWheel(hcg.getWindow().getDecorView(), 1, before.getMonthOfYear());
        ToolsSupport.turnWheel(hcg.getWindow().getDecorView(), 2, before.getDayOfMonth());
        JobApp.text(hcg, "确定").performClick();
        ((EditText) hcg.findViewById(R.id.et_check_hcg)).setText("1170");
        hcg.findViewById(R.id.tv_hcg_unit).performClick();
        JobApp.text(hcg, "确定").performClick();
        ToolsSupport.settle(1600);
        JobApp.text(hcg, "保存").performClick();
        JobApp.await("the earlier record on the server", () -> api.state().recordsCopy(MoreTools.USER, "hcg").size() == 2);
        // (3000−1170)/1170 ≈ 1.564, shown as 156%; its status text sits in the same row, the
        // value's parent.
        TextView growth = JobApp.awaitText(hcg, "156%");
        assertEquals("良好", ((TextView) ((View) growth.getParent()).findViewById(R.id.tv_hcg_increase_status)).getText().toString());
    }
}
