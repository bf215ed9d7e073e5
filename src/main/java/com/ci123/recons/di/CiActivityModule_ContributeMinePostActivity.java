/*
 * Registers MinePostActivity for dagger-android injection by mapping its class to the builder of a
 * dedicated subcomponent that the parent component owns.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMinePostActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMinePostActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MinePostActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MinePostActivitySubcomponent.Builder builder);
    /**
     * MinePostFragmentBuildersModule is also installed by the OtherHomeActivity and
     * PersonalHomeActivity subcomponents. Each subcomponent resolves those bindings in its own
     * graph, so editing that module affects all three activities.
     */
    @Subcomponent(modules = MinePostFragmentBuildersModule.class)
    public interface MinePostActivitySubcomponent extends AndroidInjector<MinePostActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MinePostActivity> {
        }
    }
}
