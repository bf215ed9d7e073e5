/*
 * Registers ReconsAddPostActivity for dagger-android injection by binding its class to the builder
 * of a child subcomponent in the activity-injector map.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeReconsAddPostActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeReconsAddPostActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ReconsAddPostActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReconsAddPostActivitySubcomponent.Builder builder);
    /**
     * With no modules, it adds nothing beyond the parent graph and the seeded activity.
     */
    @Subcomponent
    public interface ReconsAddPostActivitySubcomponent extends AndroidInjector<ReconsAddPostActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReconsAddPostActivity> {
        }
    }
}
