/*
 * Binds NoticeListActivity's injector factory into the dagger-android map keyed by activity class.
 * The factory is the nested subcomponent builder.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeNoticeListActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger needs no instance of a module whose only binding method is abstract. The private
     * constructor therefore blocks creation and subclassing without affecting injection.
     */
    private CiActivityModule_ContributeNoticeListActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(NoticeListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(NoticeListActivitySubcomponent.Builder builder);
    @Subcomponent
    public interface NoticeListActivitySubcomponent extends AndroidInjector<NoticeListActivity> {

        /**
         * Builder is what the map hands out, and its create() seeds the activity and then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NoticeListActivity> {
        }
    }
}
