package com.ci123.pregnancy.activity.babyheight;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;

/**
 * The baby's height record, opened from the height card of the baby health block: it is the
 * height page of the height and weight record screen, which it opens with the same extras.
 */
public class BabyHeight extends AppCompatActivity {
    /** BabyHeightWeightRecordActivity's "type": 0 shows the weight, any other value the height. */
    private static final int TYPE_HEIGHT = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, BabyHeightWeightRecordActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        // A "type" sent by the caller wins; only a missing one defaults to the height page.
        if (!intent.hasExtra("type")) {
            intent.putExtra("type", TYPE_HEIGHT);
        }
        startActivity(intent);
        // Finishing means back skips this screen, which shows nothing itself.
        finish();
    }
}
