/*
 * Registers HomeActivity with dagger-android. A component that installs this module gets a child
 * subcomponent, and that subcomponent's builder goes into the activity-injector map under
 * HomeActivity's class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.kotlin.di.KotlinFragmentBuildersModule;
import com.ci123.recons.ui.HomeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeHomeActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeHomeActivity() {
    }

    /**
     * Builder extends AndroidInjector.Builder, so it already is an AndroidInjector.Factory, and
     * this binding only widens its type. A second binding under the same ActivityKey fails the
     * Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(HomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(HomeActivitySubcomponent.Builder builder);
    @Subcomponent(modules = {
            FragmentBuildersModule.class
            , KotlinFragmentBuildersModule.class
    })
    public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeActivity> {
        }
    }
}
