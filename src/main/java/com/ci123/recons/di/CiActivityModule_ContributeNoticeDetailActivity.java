/*
 * Registers NoticeDetailActivity in the dagger-android activity-injector map, pairing its class
 * with the builder of a subcomponent that has no modules.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeNoticeDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeNoticeDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NoticeDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NoticeDetailActivitySubcomponent.Builder builder);
    /**
     * With no modules, only parent bindings and the seeded activity are available.
     */
    @Subcomponent
    public interface NoticeDetailActivitySubcomponent extends AndroidInjector<NoticeDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoticeDetailActivity> {
        }
    }
}
