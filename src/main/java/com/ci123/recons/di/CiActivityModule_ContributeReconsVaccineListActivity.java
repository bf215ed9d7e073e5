/*
 * Lets dagger.android inject a ReconsVaccineListActivity: the abstract binding puts this module's
 * subcomponent builder into a map keyed by the activity class. When the activity asks to be
 * injected, the map lookup yields the builder, which creates a
 * ReconsVaccineListActivitySubcomponent that fills the activity's fields.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeReconsVaccineListActivity {
  /**
   * Static hook for the Robust patch library; no code in this class reads it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor keeps this abstract holder of binding declarations from being
      * instantiated.
      */
     private CiActivityModule_ContributeReconsVaccineListActivity() {
    
  }
  /**
   * Binds the subcomponent builder as the injector factory for the activity key; without this
   * entry, injecting the activity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(ReconsVaccineListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ReconsVaccineListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ReconsVaccineListActivitySubcomponent extends AndroidInjector<ReconsVaccineListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReconsVaccineListActivity> {}
  }
}
