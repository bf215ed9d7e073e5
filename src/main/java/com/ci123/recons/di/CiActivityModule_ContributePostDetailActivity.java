/*
 * Maps PostDetailActivity's class to a subcomponent builder in the dagger-android
 * activity-injector map, so that activity's fields can be injected from the parent graph.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributePostDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributePostDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PostDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PostDetailActivitySubcomponent.Builder builder);
    /**
     * A new subcomponent is built on each inject call and seeded with that PostDetailActivity. It
     * has no modules of its own, so it exposes only the parent's bindings.
     */
    @Subcomponent
    public interface PostDetailActivitySubcomponent extends AndroidInjector<PostDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PostDetailActivity> {
        }
    }
}
