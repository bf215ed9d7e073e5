/*
 * Contributes RaiseActivity's injector factory to the dagger-android activity map. The factory is
 * the nested subcomponent builder.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeRaiseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeRaiseActivity() {
    }

    /**
     * If this module is not installed in the component behind the activity injector, injecting a
     * RaiseActivity throws, because no map entry exists for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RaiseActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(RaiseActivitySubcomponent.Builder builder);
    /**
     * This subcomponent has no modules, so only parent bindings apply.
     */
    @Subcomponent
    public interface RaiseActivitySubcomponent extends AndroidInjector<RaiseActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RaiseActivity> {
        }
    }
}
