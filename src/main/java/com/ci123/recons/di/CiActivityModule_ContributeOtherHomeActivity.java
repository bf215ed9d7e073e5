/*
 * Maps OtherHomeActivity to a subcomponent builder in the dagger-android activity-injector map, so
 * injecting that activity builds a child graph of the installing component.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeOtherHomeActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeOtherHomeActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(OtherHomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OtherHomeActivitySubcomponent.Builder builder);
    /**
     * Installs MinePostFragmentBuildersModule, the same module used for MinePostActivity and
     * PersonalHomeActivity. OtherHomeActivity's graph thus offers the same fragment-level bindings
     * as those two.
     */
    @Subcomponent(modules = MinePostFragmentBuildersModule.class)
    public interface OtherHomeActivitySubcomponent extends AndroidInjector<OtherHomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OtherHomeActivity> {
        }
    }
}
