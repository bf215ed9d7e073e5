package com.ci123.pregnancy.moretools;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ci123.apistub.ApiStandIn;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess;
import com.ci123.pregnancy.R;
import com.ci123.recons.JobApp;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The fetal weight guess: the week's reference values from the server; a missing value is asked for, three give the weight. */
@RunWith(RobolectricTestRunner.class)
public class FetalWeightGuessTest {

    private ApiStandIn api;

    @Before
    public void setUp() {
        api = ApiStandIn.start();
        MoreTools.signedIn(MoreTools.USER, 1, DateTime.now().plusDays(120).toString("yyyy-MM-dd"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void weightIsEstimatedFromTheReport() {
        RemindActivityBabyWeightGuess guess = Robolectric.buildActivity(RemindActivityBabyWeightGuess.class).setup().get();
        TextView bpd = guess.findViewById(R.id.tv_bpd);
        // the week's ultrasound measures as the server lists them (no fetal weight among them)
        JobApp.await("the week's reference values", () -> "随孕周增加cm".contentEquals(bpd.getText()));
        // The femur length reference shows the same server text as the diameter.
        assertEquals("随孕周增加cm", ((TextView) guess.findViewById(R.id.tv_fl)).getText().toString());
        assertFalse(guess.findViewById(R.id.tv_weight).isShown());

        ((EditText) guess.findViewById(R.id.et_bpd)).setText("5.8");
        ((EditText) guess.findViewById(R.id.et_ac)).setText("20");
        JobApp.text(guess, "查看结果").performClick();
        // The missing femur length stops the calculation: the latest toast names the three
        // measures, and the result layout stays hidden.
        assertEquals("请填写双顶径、腹围和股骨长", ShadowToast.getTextOfLatestToast());
        assertFalse(guess.findViewById(R.id.cl_calculate_result).isShown());

        ((EditText) guess.findViewById(R.id.et_fl)).setText("4.3");
        JobApp.text(guess, "查看结果").performClick();
        assertEquals(View.VISIBLE, guess.findViewById(R.id.cl_calculate_result).getVisibility());
        // This weight comes from the three entries: 5.8 diameter, 20 circumference and 4.3 femur
        // length.
        assertEquals("688克", ((TextView) guess.findViewById(R.id.tv_weight_calculate_result)).getText().toString());
    }
}
