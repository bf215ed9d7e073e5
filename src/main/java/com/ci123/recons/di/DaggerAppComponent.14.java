package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.ci123.recons.ui.remind.activity.NoticeListActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.PraiseAdapter;
import com.ci123.recons.ui.remind.adapter.ReplyAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.ci123.recons.ui.remind.fragment.PraiseFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.ci123.recons.ui.remind.fragment.ReplyFragment;
import com.ci123.recons.ui.remind.fragment.ReplyFragment_MembersInjector;
import com.ci123.recons.ui.remind.viewmodel.PraiseViewModel;
import com.ci123.recons.ui.remind.viewmodel.ReplyViewModel;
import com.google.common.collect.ImmutableMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Hand-maintained Dagger component; each activity gets a SubcomponentImpl that does the injecting
 * and a SubcomponentBuilder that must be seeded before build(). The three provider fields are
 * shared by every nested subcomponent, so they have to be assigned before any inject() call
 * reaches them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Robust hot-patch hook. Each guarded method first asks PatchProxy whether a patch handles it,
   * and if so returns the patch's result and skips the body below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
  private Provider<RemindRepository> remindRepositoryProvider;

  // message page
  private final class MessageActivitySubcomponentImpl implements CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The builder is taken only to mirror Dagger's shape; nothing is read from it, because all
     * state comes from the outer component's providers.
     */
    private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
    }

    /**
     * Unlike most methods here, this has no PatchProxy guard, so a patch cannot redirect
     * MessageActivity injection at this point.
     */
    @Override
    public void inject(final MessageActivity arg0) {
      injectMessageActivity(arg0);
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
      MessageActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the PushFragment subcomponent. build() refuses to run until seedInstance() has
     * received a non-null fragment.
     */
    private final class PushFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private PushFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent build() {
        // The integer passed to PatchProxy identifies this method to the patch runtime. Each
        // method in this file uses its own value, so copying a guard into another method without
        // changing it would send patches to the wrong place.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9214, new Class[0], MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent) proxy.result;
        }
        // Guards against calling build() without seeding; the exception message names the fragment
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(PushFragment.class.getCanonicalName() + " must be set");
        }
        return new PushFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PushFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9215, new Class[]{PushFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // A null argument throws here, so seedInstance can never leave seedInstance null once it
        // returns normally.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PraiseFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private PraiseFragmentSubcomponentImpl(PraiseFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call builds a new PraiseViewModel. The repository instance it receives depends on how
       * remindRepositoryProvider is scoped.
       */
      private PraiseViewModel getPraiseViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9211, new Class[0], PraiseViewModel.class);
        if (proxy.isSupported) {
          return (PraiseViewModel) proxy.result;
        }
        // The ViewModel is created directly here, not through the ViewModelProvider factory, so it
        // is not held in the fragment's ViewModelStore.
        return new PraiseViewModel(remindRepositoryProvider.get());
      }

      @Override
      public void inject(final PraiseFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9212, new Class[]{PraiseFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // The return value of injectPraiseFragment is ignored; injection works only through side
        // effects on the fragment.
        injectPraiseFragment(arg0);
      }

      private PraiseFragment injectPraiseFragment(PraiseFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9213, new Class[]{PraiseFragment.class}, PraiseFragment.class);
        if (proxy.isSupported) {
          return (PraiseFragment) proxy.result;
        }
        // Both the factory and a ready-built PraiseViewModel are injected, so the fragment can use
        // either one. Each call also gets a fresh PraiseAdapter, so adapters are never shared
        // between fragment instances.
        PraiseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        PraiseFragment_MembersInjector.injectPraiseViewModel(instance, getPraiseViewModel());
        PraiseFragment_MembersInjector.injectPraiseAdapter(instance, new PraiseAdapter());
        return instance;
      }
    }

    private final class PraiseFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private PraiseFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9209, new Class[0], MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent) proxy.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PraiseFragment.class.getCanonicalName() + " must be set");
        }
        return new PraiseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PraiseFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9210, new Class[]{PraiseFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ReplyFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private ReplyFragmentSubcomponentImpl(ReplyFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new ReplyViewModel is created per injection. This mirrors getPraiseViewModel.
       */
      private ReplyViewModel getReplyViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9221, new Class[0], ReplyViewModel.class);
        if (proxy.isSupported) {
          return (ReplyViewModel) proxy.result;
        }
        return new ReplyViewModel(remindRepositoryProvider.get());
      }

      @Override
      public void inject(final ReplyFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9222, new Class[]{ReplyFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        injectReplyFragment(arg0);
      }

      private ReplyFragment injectReplyFragment(ReplyFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9223, new Class[]{ReplyFragment.class}, ReplyFragment.class);
        if (proxy.isSupported) {
          return (ReplyFragment) proxy.result;
        }
        // The injection order is factory, then ViewModel, then a new ReplyAdapter. Each setter is
        // independent, so the order does not matter for correctness.
        ReplyFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        ReplyFragment_MembersInjector.injectReplyViewModel(instance, getReplyViewModel());
        ReplyFragment_MembersInjector.injectReplyAdapter(instance, new ReplyAdapter());
        return instance;
      }
    }

    private final class ReplyFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private ReplyFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9219, new Class[0], MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent) proxy.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReplyFragment.class.getCanonicalName() + " must be set");
        }
        return new ReplyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReplyFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9220, new Class[]{ReplyFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Builder for the MessageActivity subcomponent. It follows the same seed-then-build rule as the
   * fragment builders.
   */
  private final class MessageActivitySubcomponentBuilder extends CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MessageActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9192, new Class[0], CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9193, new Class[]{MessageActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // NoticeList page
  private final class NoticeListActivitySubcomponentImpl implements CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private NoticeListActivitySubcomponentImpl(NoticeListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final NoticeListActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9326, new Class[]{NoticeListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectNoticeListActivity(arg0);
    }

    private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9327, new Class[]{NoticeListActivity.class}, NoticeListActivity.class);
      if (proxy.isSupported) {
        return (NoticeListActivity) proxy.result;
      }
      NoticeListActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NoticeListActivitySubcomponentBuilder extends CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NoticeListActivity seedInstance;

    @Override
    public CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9324, new Class[0], CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeListActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeListActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9325, new Class[]{NoticeListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // MmDiscussionDetail Activity
  private final class MmDiscussionDetailActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionDetailActivitySubcomponentImpl(MmDiscussionDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final MmDiscussionDetailActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9301, new Class[]{MmDiscussionDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectMmDiscussionDetailActivity(arg0);
    }

    private MmDiscussionDetailActivity injectMmDiscussionDetailActivity(MmDiscussionDetailActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9302, new Class[]{MmDiscussionDetailActivity.class}, MmDiscussionDetailActivity.class);
      if (proxy.isSupported) {
        return (MmDiscussionDetailActivity) proxy.result;
      }
      MmDiscussionDetailActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MmDiscussionDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MmDiscussionDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9299, new Class[0], CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MmDiscussionDetailActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9300, new Class[]{MmDiscussionDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // MmDiscussionImagesDetail Activity
  private final class MmDiscussionImagesDetailActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder> mmDiscussionFragmentSubcomponentBuilderProvider;
    private Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder> mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before the first inject(), because getMapOfClassOfAndProviderOfFactoryOf
     * reads the two provider fields that initialize assigns.
     */
    private MmDiscussionImagesDetailActivitySubcomponentImpl(MmDiscussionImagesDetailActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * The map keys decide which fragment classes this activity's dispatcher can inject. A fragment
     * class missing from the map has no entry here and cannot be dispatched through this injector.
     * CheckSuccessDialog uses the outer component's provider, while the two discussion fragments
     * use providers local to this subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9305, new Class[0], Map.class);
      if (proxy.isSupported) {
        return (Map) proxy.result;
      }
      // The raw Provider casts are needed because each builder provider's generic type does not
      // match Provider<AndroidInjector.Factory<? extends Fragment>>. ImmutableMap.of also throws
      // if a key is repeated, so each fragment class may appear only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
          CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider,
          MmDiscussionFragment.class, (Provider) mmDiscussionFragmentSubcomponentBuilderProvider,
          MmDiscussionImagesDetailFragment.class, (Provider) mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher and map are built on every call. In this class that happens only once per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9306, new Class[0], DispatchingAndroidInjector.class);
      if (proxy.isSupported) {
        return (DispatchingAndroidInjector) proxy.result;
      }
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final MmDiscussionImagesDetailActivitySubcomponentBuilder builder) {
      // If a patch takes over this method, the two provider fields are not assigned by the code
      // below.
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9307, new Class[]{MmDiscussionImagesDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      // Each get() returns a new builder, so every fragment injection starts from an unseeded
      // builder and cannot reuse a previous fragment's seed.
      this.mmDiscussionFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder get() {
          PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9310, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder.class);
          if (proxy.isSupported) {
            return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder) proxy.result;
          }
          return new MmDiscussionFragmentSubcomponentBuilder();
        }
      };
      this.mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder get() {
          PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9311, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder.class);
          if (proxy.isSupported) {
            return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder) proxy.result;
          }
          return new MmDiscussionImagesDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(final MmDiscussionImagesDetailActivity arg0) {
      // No PatchProxy guard here or in injectMmDiscussionImagesDetailActivity, so these two always
      // run the code shown.
      injectMmDiscussionImagesDetailActivity(arg0);
    }

    private MmDiscussionImagesDetailActivity injectMmDiscussionImagesDetailActivity(MmDiscussionImagesDetailActivity instance) {
      // The fragment injector is set before the ViewModel factory. Both come from fields already
      // set by the constructor, so neither depends on the other.
      MmDiscussionImagesDetailActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MmDiscussionImagesDetailActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
