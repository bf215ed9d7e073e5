/*
 * Declares one injector contribution per fragment type, covering twelve fragments in total. Each
 * declaration pairs with a FragmentBuildersModule_Contribute… module that binds a subcomponent
 * builder into the fragment-keyed injector map. When a listed fragment requests injection, its
 * subcomponent is created from that map entry.
 */
package com.ci123.recons.di;

import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.ci123.recons.ui.remind.RemindBabyFragment;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment;
import com.ci123.recons.ui.user.MineHomeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FragmentBuildersModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The abstract method's return type names the fragment to be injected; its name and empty body
     * carry no behavior.
     */
    @ContributesAndroidInjector
    abstract MineHomeFragment contributeMineHomeFragment();
    @ContributesAndroidInjector
    abstract CommunityHomeFragment contributeCommunityHomeFragment();
    @ContributesAndroidInjector
    abstract PostsList4TopPostsFragment contributePostsList4TopPostsFragment();
    @ContributesAndroidInjector
    abstract PostsList4SameAgeFragment contributePostsList4SameAgeFragment();
    @ContributesAndroidInjector
    abstract PostsList4SameCityFragment contributePostsList4SameCityFragment();
    @ContributesAndroidInjector
    abstract CirclesListFragment contributeCirclesListFragment();
    @ContributesAndroidInjector
    abstract RemindHomeFragment contributeRemindHomeFragment();
    @ContributesAndroidInjector
    abstract RemindItemFragment contributeRemindItemFragment();
    @ContributesAndroidInjector
    abstract RemindItemBabyFragment contributeRemindItemBabyFragment();
    /**
     * The two babyremind fragments sit beside the recons ones, so both packages are injected
     * through this same module.
     */
    @ContributesAndroidInjector
    abstract PBPregRemindFragment contributePBPregRemindFragment();
    @ContributesAndroidInjector
    abstract PBPregRemindItemFragment contributePBPregRemindItemFragment();
    /**
     * A fragment not declared in this list has no injector from this module; supporting a new
     * fragment takes one more abstract method here.
     */
    @ContributesAndroidInjector
    abstract RemindBabyFragment contributeRemindBabyFragment();
}
