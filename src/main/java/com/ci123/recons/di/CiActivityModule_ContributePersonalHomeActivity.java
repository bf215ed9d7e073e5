/*
 * Contributes PersonalHomeActivity to the dagger-android activity-injector map. Its value is a
 * builder for a subcomponent that extends the graph of the component installing this module.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.class)
public abstract class CiActivityModule_ContributePersonalHomeActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributePersonalHomeActivity() {
    }

    /**
     * Only the key differs from the neighbouring MinePost and OtherHome modules. Reusing
     * PersonalHomeActivity.class in another ActivityKey would create a duplicate map key and fail
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonalHomeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PersonalHomeActivitySubcomponent.Builder builder);
    @Subcomponent(modules = MinePostFragmentBuildersModule.class)
    public interface PersonalHomeActivitySubcomponent extends AndroidInjector<PersonalHomeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalHomeActivity> {
        }
    }
}
