/*
 * Adds InventoryActivity to the dagger-android injector map, keyed by its class, with a
 * subcomponent builder as the value. The injector looks up that key to create a per-activity
 * subcomponent and run it.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.InventoryActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeInventoryActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeInventoryActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(InventoryActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(InventoryActivitySubcomponent.Builder builder);
    /**
     * InventoryFragmentBuilderModule's bindings are installed only in this subcomponent, so they
     * can be reached while injecting an InventoryActivity but not from the parent graph.
     */
    @Subcomponent(modules = InventoryFragmentBuilderModule.class)
    public interface InventoryActivitySubcomponent extends AndroidInjector<InventoryActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InventoryActivity> {
        }
    }
}
