package com.ci123.pregnancy.activity.setduedate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ci123.pregnancy.activity.ChildBirthOptionActivity;

/**
 * Entry for setting the due date from the stage choice: the due date is entered (or calculated
 * from the last period) on ChildBirthOptionActivity, which it opens with the same extras
 * ("type", "first_use").
 */
public class SetDuedate extends AppCompatActivity {

    /**
     * Finishes at once so that Back from the option screen skips this empty entry.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, ChildBirthOptionActivity.class);
        // Extras are copied only when present, so a plain start opens the option screen with none.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
