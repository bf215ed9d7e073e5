/*
 * Registers PhysicalList, from the pregnancy activity package, for dagger-android injection by
 * mapping its class to this file's subcomponent builder.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.class)
public abstract class CiActivityModule_ContributePhysicalList {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributePhysicalList() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PhysicalList.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PhysicalListSubcomponent.Builder builder);
    /**
     * The subcomponent lists no modules, so PhysicalList can inject only what the parent graph
     * provides, plus itself as the seeded instance.
     */
    @Subcomponent
    public interface PhysicalListSubcomponent extends AndroidInjector<PhysicalList> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PhysicalList> {
        }
    }
}
