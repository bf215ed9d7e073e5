/*
 * Wires MineExtraActivity into dagger-android. The parent component gains a subcomponent, and this
 * module stores its builder in the activity-injector map under MineExtraActivity's class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMineExtraActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMineExtraActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MineExtraActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MineExtraActivitySubcomponent.Builder builder);
    @Subcomponent(modules = MineExtraFragmentBuildersModule.class)
    public interface MineExtraActivitySubcomponent extends AndroidInjector<MineExtraActivity> {

        /**
         * AndroidInjector.Builder.create passes the activity to seedInstance before build. The
         * activity is therefore itself a binding inside the subcomponent, next to the
         * MineExtraFragmentBuildersModule bindings.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineExtraActivity> {
        }
    }
}
