package com.ci123.pregnancy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ci123.kotlin.ui.user.UserActivityLoginTypeSelect;

/**
 * The entry the screens use when the user has to log in: it opens the choice of login method
 * (phone, e-mail, WeChat, QQ, one-tap) with the same extras, and hands any result back to the
 * screen that asked.
 */
public class UserActivityLogin extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, UserActivityLoginTypeSelect.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }
}
