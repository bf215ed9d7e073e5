package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.MmDiscussionAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment_MembersInjector;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.SearchActivity_MembersInjector;
import com.ci123.recons.ui.search.adapter.AdapterOfSearchPager;
import com.ci123.recons.ui.search.fragment.HotFragment;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.ui.search.fragment.SearchBaseFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment_MembersInjector;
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

public final class DaggerAppComponent implements AppComponent {

  public static ChangeQuickRedirect changeQuickRedirect;

  private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder>
          checkSuccessDialogSubcomponentBuilderProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private final class MmDiscussionActivitySubcomponentImpl
          implements CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final class MmDiscussionFragmentSubcomponentImpl
            implements MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment
                    .MmDiscussionFragmentSubcomponent {

      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Every method here starts with a PatchProxy.proxy call; when proxy.isSupported is true the
       * call is redirected and the result it returns is used, skipping the body below entirely.
       */
      private MmDiscussionFragment injectMmDiscussionFragment(MmDiscussionFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9294, new Class[]{MmDiscussionFragment.class}, MmDiscussionFragment.class);
        if (proxy.isSupported) {
          return (MmDiscussionFragment) proxy.result;
        }
        // The view-model factory comes from the root component's provider, while the adapter is a
        // new MmDiscussionAdapter per injection, so fragments never share an adapter.
        MmDiscussionFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        MmDiscussionFragment_MembersInjector.injectMmDiscussionAdapter(instance, new MmDiscussionAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentBuilder
            extends MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment
                    .MmDiscussionFragmentSubcomponent.Builder {

      public static ChangeQuickRedirect changeQuickRedirect;
      private MmDiscussionFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9291, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent) proxy.result;
        }
        // build() rejects a missing seed; seedInstance must be called with a non-null fragment
        // first, otherwise IllegalStateException names the expected class.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MmDiscussionFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9292, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // Preconditions.checkNotNull makes a null seed fail immediately here instead of later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MmDiscussionActivitySubcomponentBuilder
          extends CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private MmDiscussionActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9282, new Class[0], CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent) proxy.result;
      }
      // Same rule as the fragment builder: the activity seed must be set before build().
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MmDiscussionActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9283, new Class[]{MmDiscussionActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NoticeDetailActivitySubcomponentImpl
          implements CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The builder is accepted but not kept; this subcomponent needs nothing from the seeded
     * activity.
     */
    private NoticeDetailActivitySubcomponentImpl(NoticeDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NoticeDetailActivity activity) {
      if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9322, new Class[]{NoticeDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectNoticeDetailActivity(activity);
    }

    /**
     * Only the view-model factory is injected into NoticeDetailActivity; the returned instance is
     * the same object passed in.
     */
    private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9323, new Class[]{NoticeDetailActivity.class}, NoticeDetailActivity.class);
      if (proxy.isSupported) {
        return (NoticeDetailActivity) proxy.result;
      }
      NoticeDetailActivity_MembersInjector.injectViewModelFactory(
              instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NoticeDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private NoticeDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9320, new Class[0], CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent) proxy.result;
      }
      // A null seed here means seedInstance was never called on this builder.
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeDetailActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9321, new Class[]{NoticeDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one SearchActivity; it owns the builder providers for the search fragments
   * and hands them out through its own fragment injector.
   */
  private final class SearchActivitySubcomponentImpl
          implements CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {

    private Provider<SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder>
            hotFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchArticleResultFragment
                    .SearchArticleResultFragmentSubcomponent.Builder>
            searchArticleResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment
                    .SearchDailyNoticeResultFragmentSubcomponent.Builder>
            searchDailyNoticeResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchFoodResultFragment
                    .SearchFoodResultFragmentSubcomponent.Builder>
            searchFoodResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchPostResultFragment
                    .SearchPostResultFragmentSubcomponent.Builder>
            searchPostResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                    .SearchQuestionResultFragmentSubcomponent.Builder>
            searchQuestionResultFragmentSubcomponentBuilderProvider;

    private SearchActivity seedInstance;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * initialize must finish before any inject call, since the providers and seedInstance it sets
     * are read during injection.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw (Provider) casts widen each typed builder provider to
     * Provider<AndroidInjector.Factory<? extends Fragment>>, which is why unchecked warnings are
     * suppressed; each builder must actually be an AndroidInjector.Factory for its key class or
     * the dispatch fails at runtime.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9437, new Class[0], Map.class);
      if (proxy.isSupported) {
        return (Map) proxy.result;
      }
      // Map keys are the fragment classes this activity's DispatchingAndroidInjector can inject; a
      // fragment whose class is not a key here cannot be injected through this activity.
      // CheckSuccessDialog is served by the component-level provider, so it shares the builder
      // source used outside the search screen.
      return ImmutableMap.<
                      Class<? extends Fragment>,
                      Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
              .put(
                      CheckSuccessDialog.class,
                      (Provider) checkSuccessDialogSubcomponentBuilderProvider)
              .put(
                      SearchPostResultFragment.class,
                      (Provider) searchPostResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchFoodResultFragment.class,
                      (Provider) searchFoodResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchArticleResultFragment.class,
                      (Provider) searchArticleResultFragmentSubcomponentBuilderProvider)
              .put(HotFragment.class, (Provider) hotFragmentSubcomponentBuilderProvider)
              .put(
                      SearchDailyNoticeResultFragment.class,
                      (Provider) searchDailyNoticeResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchQuestionResultFragment.class,
                      (Provider) searchQuestionResultFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new dispatching injector is created on each call, wrapping a freshly built map; callers
     * should fetch it once per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9438, new Class[0], DispatchingAndroidInjector.class);
      if (proxy.isSupported) {
        return (DispatchingAndroidInjector) proxy.result;
      }
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new pager adapter is built on every call, bound to the SearchActivity this subcomponent
     * was seeded with rather than to the instance passed to inject.
     */
    private AdapterOfSearchPager getAdapterOfSearchPager() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9439, new Class[0], AdapterOfSearchPager.class);
      if (proxy.isSupported) {
        return (AdapterOfSearchPager) proxy.result;
      }
      return new AdapterOfSearchPager(seedInstance);
    }

    /**
     * Each provider below returns a fresh builder on every get(), so every fragment injection
     * builds its own subcomponent and nothing is shared between fragment instances.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9440, new Class[]{SearchActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      this.searchPostResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchPostResultFragment
                              .SearchPostResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9443, new Class[0], SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchPostResultFragmentSubcomponentBuilder();
                }
              };
      this.searchFoodResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchFoodResultFragment
                              .SearchFoodResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9444, new Class[0], SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchFoodResultFragmentSubcomponentBuilder();
                }
              };
      this.searchArticleResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchArticleResultFragment
                              .SearchArticleResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9445, new Class[0], SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchArticleResultFragmentSubcomponentBuilder();
                }
              };
      this.hotFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9446, new Class[0], SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new HotFragmentSubcomponentBuilder();
                }
              };
      this.searchDailyNoticeResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment
                              .SearchDailyNoticeResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9447, new Class[0], SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchDailyNoticeResultFragmentSubcomponentBuilder();
                }
              };
      this.searchQuestionResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                              .SearchQuestionResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9448, new Class[0], SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchQuestionResultFragmentSubcomponentBuilder();
                }
              };

      // seedInstance is copied last, after the providers; getAdapterOfSearchPager reads it, so it
      // must be set before injectSearchActivity runs, which holds because the constructor runs
      // initialize first.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchActivity activity) {
      if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9441, new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9442, new Class[]{SearchActivity.class}, SearchActivity.class);
      if (proxy.isSupported) {
        return (SearchActivity) proxy.result;
      }
      // Members are injected in this order: view-model factory, fragment injector, then pager
      // adapter.
      SearchActivity_MembersInjector.injectFactory(
              instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      SearchActivity_MembersInjector.injectDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectSearchPager(instance, getAdapterOfSearchPager());
      return instance;
    }

    private final class SearchQuestionResultFragmentSubcomponentImpl
            implements SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                    .SearchQuestionResultFragmentSubcomponent {

      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * The builder is unused; the fragment instance is supplied later through inject.
       */
      private SearchQuestionResultFragmentSubcomponentImpl(
              SearchQuestionResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchQuestionResultFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9479, new Class[]{SearchQuestionResultFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        injectSearchQuestionResultFragment(fragment);
      }

      private SearchQuestionResultFragment injectSearchQuestionResultFragment(
              SearchQuestionResultFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9480, new Class[]{SearchQuestionResultFragment.class}, SearchQuestionResultFragment.class);
        if (proxy.isSupported) {
          return (SearchQuestionResultFragment) proxy.result;
        }
        // Both the base-class injector and the subclass injector receive a factory, each from a
        // separate get() on the shared provider, so the base field and the subclass field may hold
        // different factory instances if the provider does not cache.
        SearchBaseFragment_MembersInjector.injectFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchQuestionResultFragment_MembersInjector.injectFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
