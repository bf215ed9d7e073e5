/*
 * Binds a subcomponent builder for MilestoneActivity into the dagger-android activity-injector
 * map, so the activity can be member-injected from the parent component's graph.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMilestoneActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMilestoneActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MilestoneActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MilestoneActivitySubcomponent.Builder builder);
    /**
     * No modules are listed, so this graph holds only the parent's bindings plus the
     * MilestoneActivity instance seeded by Builder. Any field the activity injects must come from
     * those.
     */
    @Subcomponent
    public interface MilestoneActivitySubcomponent extends AndroidInjector<MilestoneActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MilestoneActivity> {
        }
    }
}
