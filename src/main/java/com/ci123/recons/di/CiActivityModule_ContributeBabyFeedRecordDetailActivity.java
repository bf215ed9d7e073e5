/*
 * Registers BabyFeedRecordDetailActivity for dagger.android member injection by declaring its
 * subcomponent on the module and binding that subcomponent's builder under the activity's class
 * key.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyFeedRecordDetailActivity {
  /**
   * This field is neither assigned nor read anywhere in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBabyFeedRecordDetailActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(BabyFeedRecordDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyFeedRecordDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules of its own, so every dependency injected into the
   * activity must come from the enclosing component that installs this module.
   */
  @Subcomponent()
  public interface BabyFeedRecordDetailActivitySubcomponent extends AndroidInjector<BabyFeedRecordDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyFeedRecordDetailActivity> {}
  }
}
