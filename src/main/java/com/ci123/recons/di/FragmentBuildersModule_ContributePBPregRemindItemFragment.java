/*
 * Lets dagger.android inject a PBPregRemindItemFragment. The binding places this subcomponent's
 * builder in the fragment-keyed injector map under PBPregRemindItemFragment.class. The
 * subcomponent that builder creates sets the fragment's injected fields.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.class)
public abstract class FragmentBuildersModule_ContributePBPregRemindItemFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation of this declaration-only module.
      */
     private FragmentBuildersModule_ContributePBPregRemindItemFragment() {
    
  }
  /**
   * Keys are unique in the injector map, so only one factory binding may exist for
   * PBPregRemindItemFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(PBPregRemindItemFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PBPregRemindItemFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PBPregRemindItemFragmentSubcomponent extends AndroidInjector<PBPregRemindItemFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PBPregRemindItemFragment> {}
  }
}
