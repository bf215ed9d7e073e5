/*
 * Declares Dagger injectors for four user-post fragments (post, image, comment and reply) with
 * @ContributesAndroidInjector. Each declaration yields a child subcomponent and an injector
 * factory keyed by the return type. The fragment class is then injectable from whichever component
 * installs this module. None of the methods is ever called.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MinePostFragmentBuildersModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger goes by the return type; renaming a method leaves the binding unchanged.
     */
    @ContributesAndroidInjector
    abstract MinePostOfPostFragment contributeMinePostOfPostFragment();

    @ContributesAndroidInjector
    abstract MinePostOfImageFragment contributeMinePostOfImageFragment();

    @ContributesAndroidInjector
    abstract MinePostOfCommentFragment contributeMinePostOfCommentFragment();

    @ContributesAndroidInjector
    abstract MinePostOfReplyFragment contributeMinePostOfReplyFragment();

}
