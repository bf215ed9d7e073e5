/*
 * Adds an injector for ContractionActivityRecord to the activity injector map. The @Binds method
 * stores the subcomponent's Builder under the activity's class key, and the subcomponent built
 * from it injects the members of that activity.
 */
package com.ci123.kotlin.di;

import android.app.Activity;

import com.ci123.kotlin.ui.record.ContractionActivityRecord;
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
    subcomponents = KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.class)
public abstract class KotlinCiActivityModule_ContractionActivityRecord {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor stops this abstract module from being created or subclassed elsewhere.
   */
  private KotlinCiActivityModule_ContractionActivityRecord() {}

  @Binds
  @IntoMap
  @ActivityKey(ContractionActivityRecord.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ContractionActivityRecordSubcomponent.Builder builder);

  @Subcomponent
  public interface ContractionActivityRecordSubcomponent
      extends AndroidInjector<ContractionActivityRecord> {
    /**
     * The Builder receives the activity instance and builds the subcomponent; its type is the one
     * the map binding above accepts.
     */
    @Subcomponent.Builder abstract class Builder
        extends AndroidInjector.Builder<ContractionActivityRecord> {}
  }
}
