/*
 * Maps MmDiscussionActivity's class to a subcomponent builder in the dagger-android
 * activity-injector map. Injecting that activity then creates a child graph of whichever component
 * installs this module.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMmDiscussionActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMmDiscussionActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MmDiscussionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MmDiscussionActivitySubcomponent.Builder builder);
    /**
     * The same MmDiscussionFragmentBuildersModule backs the detail and images-detail activity
     * subcomponents too, so a change to it reaches all three activities.
     */
    @Subcomponent(modules = MmDiscussionFragmentBuildersModule.class)
    public interface MmDiscussionActivitySubcomponent extends AndroidInjector<MmDiscussionActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MmDiscussionActivity> {
        }
    }
}
