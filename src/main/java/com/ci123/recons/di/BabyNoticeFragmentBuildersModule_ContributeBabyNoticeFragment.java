/*
 * Backs the BabyNoticeFragment contribution. It declares a subcomponent that injects that
 * fragment, and it binds the subcomponent's builder into the fragment injector map under the
 * fragment's class.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.class)
public abstract class BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor means this abstract class is used only through its annotations and its
   * abstract binding.
   */
  private BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BabyNoticeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BabyNoticeFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BabyNoticeFragmentSubcomponent extends AndroidInjector<BabyNoticeFragment> {
    /**
     * The body is empty because the inherited AndroidInjector.Builder supplies the methods that
     * take the instance and build the subcomponent.
     */
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<BabyNoticeFragment> {}
  }
}
