/*
 * Relays a view-model property change to the screen it was created for, running that screen's
 * onPropertyChangedCallBack on the UI thread. The screen is held weakly, so this callback never
 * keeps it alive, and once the screen is collected its changes are dropped. Four screen base types
 * are recognised and checked in order. Each of them gets the change only while its activity is not
 * finishing, and any other object is ignored.
 */
package com.ci123.recons.base;

import android.app.Activity;
import android.databinding.ObservableField;
import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.ui.user.interf.OnPropertyChangedCallback;

import java.lang.ref.WeakReference;

public class BaseOnPropertyChange implements OnPropertyChangedCallback {

    /**
     * Raw reference that holds either an Activity or a support Fragment, depending on which
     * constructor was used.
     */
    private WeakReference ref;

    public BaseOnPropertyChange(Activity activity) {
        this.ref = new WeakReference(activity);
    }

    public BaseOnPropertyChange(Fragment fragment) {
        this.ref = new WeakReference(fragment);
    }

    @Override
    public void onPropertyChanged(final MonitorEnum ename, final ObservableField value) {
        //前台校验
        Object obj = ref.get();
        if (obj == null) {
            return;
        }
        //回调切换到主线程执行

        if (obj instanceof BaseActivity) {
            final BaseActivity aty = (BaseActivity) obj;
            if (aty != null && !aty.isFinishing()) {
                // Posted rather than called directly, because the change may be reported from a
                // background thread.
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.onPropertyChangedCallBack(aty, ename, value);
                    }
                });
            }
        } else if (obj instanceof com.ci123.pregnancy.core.BaseActivity) {
            final com.ci123.pregnancy.core.BaseActivity aty = (com.ci123.pregnancy.core.BaseActivity) obj;
            if (aty != null && !aty.isFinishing()) {
                aty.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aty.onPropertyChangedCallBack(aty, ename, value);
                    }
                });
            }
        } else if (obj instanceof com.ci123.pregnancy.fragment.BaseFragment) {
            final com.ci123.pregnancy.fragment.BaseFragment fragment = (com.ci123.pregnancy.fragment.BaseFragment) obj;
            // Besides a detached fragment and a finishing activity, this branch also skips a
            // fragment that is being removed.
            if (fragment != null && !fragment.isRemoving() && !fragment.isDetached() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment.onPropertyChangedCallBack(fragment, ename, value);
                    }
                });
            }
        } else if (obj instanceof BaseFragment) {
            final BaseFragment fragment = (BaseFragment) obj;
            // The recons BaseFragment variant; its handler is the empty default unless the
            // subclass overrides it.
            if (!fragment.isDetached() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragment.onPropertyChangedCallBack(fragment, ename, value);
                    }
                });
            }
        }
    }


}
