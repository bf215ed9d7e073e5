/*
 * Puts a subcomponent builder for MmDiscussionImagesDetailActivity into the dagger-android
 * activity-injector map, keyed by that class. The activity can then be injected through a graph
 * that extends the parent's.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMmDiscussionImagesDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMmDiscussionImagesDetailActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MmDiscussionImagesDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MmDiscussionImagesDetailActivitySubcomponent.Builder builder);
    /**
     * Fragment-builder bindings here come from MmDiscussionFragmentBuildersModule, which the
     * discussion and discussion-detail subcomponents share. Each of the three resolves them in its
     * own graph, so a change to that module reaches all of them.
     */
    @Subcomponent(modules = MmDiscussionFragmentBuildersModule.class)
    public interface MmDiscussionImagesDetailActivitySubcomponent extends AndroidInjector<MmDiscussionImagesDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MmDiscussionImagesDetailActivity> {
        }
    }
}
