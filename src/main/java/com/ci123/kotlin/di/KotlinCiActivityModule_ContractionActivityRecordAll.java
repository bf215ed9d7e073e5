/*
 * Adds an injector for ContractionActivityRecordAll to the activity injector map. The @Binds
 * method stores the subcomponent's Builder under that activity's class key, and the subcomponent
 * it builds injects the activity's members.
 */
package com.ci123.kotlin.di;

import android.app.Activity;

import com.ci123.kotlin.ui.record.ContractionActivityRecordAll;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 与KotlinCiActivityModule相关生成
 */

@dagger.Module(
    subcomponents = KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.class)
public abstract class KotlinCiActivityModule_ContractionActivityRecordAll {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor stops this abstract module from being created or subclassed elsewhere.
   */
  private KotlinCiActivityModule_ContractionActivityRecordAll() {}

  @Binds
  @IntoMap
  @ActivityKey(ContractionActivityRecordAll.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ContractionActivityRecordAllSubcomponent.Builder builder);

  @Subcomponent
  public interface ContractionActivityRecordAllSubcomponent
      extends AndroidInjector<ContractionActivityRecordAll> {
    /**
     * The Builder takes the ContractionActivityRecordAll instance and builds the subcomponent; the
     * map binding above accepts this Builder type.
     */
    @Subcomponent.Builder abstract class Builder
        extends AndroidInjector.Builder<ContractionActivityRecordAll> {}
  }
}
