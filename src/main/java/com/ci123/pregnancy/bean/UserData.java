package com.ci123.pregnancy.bean;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.ci123.pregnancy.core.util.Utils;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.user.UserController;

/**
 * The legacy e-mail account entry. The server signs an e-mail account up on its first e-mail
 * sign-in, so register goes through UserController's e-mail sign-in; on success UserController
 * announces LOGIN_SUCCESS (the register page closes on it), on failure the server's message is
 * shown.
 */
public class UserData {

    private static UserData instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized UserData getInstance() {
        if (instance == null) {
            instance = new UserData();
        }
        return instance;
    }

    private UserData() {
    }

    public void register(final AppCompatActivity activity, String email, String password, final boolean fromWeb) {
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        UserController.instance().doLoginWithEmail(email, password).observe(activity,
                new Observer<Resource<com.ci123.recons.vo.user.local.UserData>>() {
                    @Override
                    public void onChanged(@Nullable Resource<com.ci123.recons.vo.user.local.UserData> resource) {
                        // A null update carries no status, so it is ignored.
                        if (resource == null) {
                            return;
                        }
                        // On success this closes the page only when it was opened from web.
                        // Otherwise the page waits for LOGIN_SUCCESS to close it.
                        if (resource.status == Status.SUCCESS && fromWeb) {
                            activity.finish();
                        } else if (resource.status == Status.ERROR) {
                            // An empty server message falls back to a fixed failure text. Any
                            // other status does nothing.
                            Utils.displayMsg(activity.getApplicationContext(),
                                    TextUtils.isEmpty(resource.message) ? "注册失败，请稍后再试" : resource.message);
                        }
                    }
                });
    }
}
