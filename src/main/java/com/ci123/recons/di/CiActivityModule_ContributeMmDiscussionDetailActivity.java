/*
 * Contributes MmDiscussionDetailActivity to the dagger-android activity-injector map. The bound
 * value is this file's subcomponent builder, which receives the activity, builds the subcomponent
 * and injects the activity's members.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMmDiscussionDetailActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMmDiscussionDetailActivity() {
    }

    /**
     * The ActivityKey must name the activity class exactly. The injector looks up the runtime
     * class, so a subclass of MmDiscussionDetailActivity would not match this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(MmDiscussionDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MmDiscussionDetailActivitySubcomponent.Builder builder);
    @Subcomponent(modules = MmDiscussionFragmentBuildersModule.class)
    public interface MmDiscussionDetailActivitySubcomponent extends AndroidInjector<MmDiscussionDetailActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MmDiscussionDetailActivity> {
        }
    }
}
