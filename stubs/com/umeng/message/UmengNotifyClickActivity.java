// Stand-in for the Umeng push SDK (not served by any registry; no push service here): the activity a vendor-channel
// notification opens; the message it was started with is handed to onMessage once it is created.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Intent intent = getIntent();
        if (savedInstanceState == null && intent != null && intent.hasExtra("body")) {
            onMessage(intent);
        }
    }

    public void onMessage(Intent intent) {
    }
}
