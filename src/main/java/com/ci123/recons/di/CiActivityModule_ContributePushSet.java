/*
 * Registers PushSet with dagger-android. Its class keys the activity-injector map entry whose
 * value is this module's subcomponent builder.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.pregnancy.activity.PushSet;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributePushSet.PushSetSubcomponent.class)
public abstract class CiActivityModule_ContributePushSet {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger uses the abstract binding without ever creating an instance of this module.
     */
    private CiActivityModule_ContributePushSet() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PushSet.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PushSetSubcomponent.Builder builder);
    /**
     * No modules are installed, so everything PushSet injects must come from the parent
     * component's graph.
     */
    @Subcomponent
    public interface PushSetSubcomponent extends AndroidInjector<PushSet> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PushSet> {
        }
    }
}
