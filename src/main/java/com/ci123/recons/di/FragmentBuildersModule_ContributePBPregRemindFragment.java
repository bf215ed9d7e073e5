/*
 * Lets dagger.android inject a PBPregRemindFragment from the babyremind package. The binding maps
 * PBPregRemindFragment.class to this subcomponent's builder in the support fragment injector map,
 * and that builder creates the injecting subcomponent.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePBPregRemindFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module only declares bindings.
      */
     private FragmentBuildersModule_ContributePBPregRemindFragment() {
    
  }
  @Binds
  @IntoMap
  @FragmentKey(PBPregRemindFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PBPregRemindFragmentSubcomponent.Builder builder);

  /**
   * No extra modules are installed, so the fragment depends on what its parent component provides.
   */
  @Subcomponent
  public interface PBPregRemindFragmentSubcomponent extends AndroidInjector<PBPregRemindFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PBPregRemindFragment> {}
  }
}
