package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.adapter.RAdapterSearchArticleResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchDailyNoticeResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchFoodResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchPostResult;
import com.ci123.recons.ui.search.fragment.HotFragment;
import com.ci123.recons.ui.search.fragment.HotFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchBaseFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This component holds the shared ViewModelProvider.Factory provider. Every fragment injector
 * below reads it through DaggerAppComponent.this, so each inject call asks the provider again
 * instead of caching a factory per fragment.
 */
public final class DaggerAppComponent implements AppComponent{
  /**
   * This stays null unless a patch is installed. While it is null, every PatchProxy.proxy call in
   * this class reports unsupported and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * This is the search screen's subcomponent. It owns one builder/implementation pair per search
   * fragment type, and each pair carries its fragment from seedInstance() through build() into the
   * adapter it creates.
   */
  private final class SearchActivitySubcomponentImpl implements CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SearchActivity seedInstance;

    private final class SearchQuestionResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchQuestionResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent build() {
        // When the patch hook reports the call as handled, its result is returned and none of the
        // checks below run. So a patched build() can return a subcomponent even if no fragment was
        // seeded.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9477, new Class[0], SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent) patchProxyResult.result;
        }

        // The seed must be supplied before build(). A builder that was never seeded fails here
        // with the fragment's canonical class name, rather than handing out a subcomponent with a
        // null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchQuestionResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchQuestionResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchQuestionResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9478, new Class[]{SearchQuestionResultFragment.class}, void.class).isSupported) {
          return;
        }

        // A null fragment is rejected at seeding time, so build() only sees null when
        // seedInstance() was never called or was handled by the patch hook.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchDailyNoticeResultFragment. The fragment seeded through the builder is
     * kept so that the result adapter is built around that same fragment.
     */
    private final class SearchDailyNoticeResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchDailyNoticeResultFragment seedInstance;

      private SearchDailyNoticeResultFragmentSubcomponentImpl(SearchDailyNoticeResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new adapter is created on each call, never cached. Each inject therefore gets its own
       * adapter bound to the seeded fragment, not to the instance passed to inject().
       */
      private RAdapterSearchDailyNoticeResult getRAdapterSearchDailyNoticeResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9461, new Class[0], RAdapterSearchDailyNoticeResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchDailyNoticeResult) patchProxyResult.result;
        }

        return new RAdapterSearchDailyNoticeResult(seedInstance);
      }

      /**
       * This copies the seed out of the builder. build() has already rejected a null seed unless
       * the patch hook took over there.
       */
      private void initialize(final SearchDailyNoticeResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9462, new Class[]{SearchDailyNoticeResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchDailyNoticeResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9463, new Class[]{SearchDailyNoticeResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchDailyNoticeResultFragment(instance);
      }

      /**
       * The base-class factory is injected first, then the subclass members. Both injectFactory
       * calls take a separate get() from the same provider.
       */
      private SearchDailyNoticeResultFragment injectSearchDailyNoticeResultFragment(SearchDailyNoticeResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9464, new Class[]{SearchDailyNoticeResultFragment.class}, SearchDailyNoticeResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchDailyNoticeResultFragment) patchProxyResult.result;
        }

        // This fills the factory field declared on the search base fragment, and line 105 fills
        // the subclass's own factory. Dropping either one leaves one of the two fields unset.
        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchDailyNoticeResultFragment_MembersInjector.injectSearchResult(instance, getRAdapterSearchDailyNoticeResult());
        SearchDailyNoticeResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builder collects the fragment and then creates the daily-notice subcomponent. It must
     * be seeded exactly as build() requires.
     */
    private final class SearchDailyNoticeResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchDailyNoticeResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchDailyNoticeResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchDailyNoticeResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchDailyNoticeResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9460, new Class[]{SearchDailyNoticeResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The hot fragment needs no adapter, so this subcomponent keeps no seed and ignores the
     * builder it is given. Its builder still insists on a seed in build().
     */
    private final class HotFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private HotFragmentSubcomponentImpl(HotFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HotFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9451, new Class[]{HotFragment.class}, void.class).isSupported) {
          return;
        }

        injectHotFragment(instance);
      }

      /**
       * Only the factory is injected here. Unlike the result fragments, there is no
       * SearchBaseFragment_MembersInjector step for this type.
       */
      private HotFragment injectHotFragment(HotFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9452, new Class[]{HotFragment.class}, HotFragment.class);
        if (patchProxyResult.isSupported) {
          return (HotFragment) patchProxyResult.result;
        }

        HotFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builds the hot-fragment subcomponent. The seed is checked for presence only and is
     * never read by the implementation.
     */
    private final class HotFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private HotFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9449, new Class[0], SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(HotFragment.class.getCanonicalName() + " must be set");
        }
        return new HotFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HotFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9450, new Class[]{HotFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchArticleResultFragment, with an adapter built around the seeded
     * fragment.
     */
    private final class SearchArticleResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchArticleResultFragment seedInstance;

      private SearchArticleResultFragmentSubcomponentImpl(SearchArticleResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchArticleResult getRAdapterSearchArticleResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9455, new Class[0], RAdapterSearchArticleResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchArticleResult) patchProxyResult.result;
        }

        return new RAdapterSearchArticleResult(seedInstance);
      }

      private void initialize(final SearchArticleResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9456, new Class[]{SearchArticleResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchArticleResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9457, new Class[]{SearchArticleResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchArticleResultFragment(instance);
      }

      /**
       * Here both factories are injected before the adapter, while the daily-notice, food and post
       * paths inject the adapter between the two factories.
       */
      private SearchArticleResultFragment injectSearchArticleResultFragment(SearchArticleResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9458, new Class[]{SearchArticleResultFragment.class}, SearchArticleResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchArticleResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchArticleResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchArticleResultFragment_MembersInjector.injectResult(instance, getRAdapterSearchArticleResult());
        return instance;
      }
    }

    /**
     * This builder collects the article fragment that the article subcomponent later passes into
     * its adapter.
     */
    private final class SearchArticleResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchArticleResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9453, new Class[0], SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchArticleResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchArticleResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchArticleResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9454, new Class[]{SearchArticleResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchFoodResultFragment, with an adapter tied to the seeded fragment.
     */
    private final class SearchFoodResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchFoodResultFragment seedInstance;

      private SearchFoodResultFragmentSubcomponentImpl(SearchFoodResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchFoodResult getRAdapterSearchFoodResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9467, new Class[0], RAdapterSearchFoodResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchFoodResult) patchProxyResult.result;
        }

        return new RAdapterSearchFoodResult(seedInstance);
      }

      private void initialize(final SearchFoodResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9468, new Class[]{SearchFoodResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchFoodResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9469, new Class[]{SearchFoodResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchFoodResultFragment(instance);
      }

      /**
       * The order is base factory, then adapter, then subclass factory, matching the daily-notice
       * path.
       */
      private SearchFoodResultFragment injectSearchFoodResultFragment(SearchFoodResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9470, new Class[]{SearchFoodResultFragment.class}, SearchFoodResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchFoodResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchFoodResultFragment_MembersInjector.injectSearchFoodResult(instance, getRAdapterSearchFoodResult());
        SearchFoodResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builder collects the food fragment and refuses to build without it.
     */
    private final class SearchFoodResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchFoodResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9465, new Class[0], SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchFoodResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFoodResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFoodResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9466, new Class[]{SearchFoodResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchPostResultFragment, with an adapter tied to the seeded fragment.
     */
    private final class SearchPostResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchPostResultFragment seedInstance;

      private SearchPostResultFragmentSubcomponentImpl(SearchPostResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchPostResult getRAdapterSearchPostResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9473, new Class[0], RAdapterSearchPostResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchPostResult) patchProxyResult.result;
        }

        return new RAdapterSearchPostResult(seedInstance);
      }

      private void initialize(final SearchPostResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9474, new Class[]{SearchPostResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchPostResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9475, new Class[]{SearchPostResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchPostResultFragment(instance);
      }

      /**
       * The order is base factory, then adapter, then subclass factory. Each factory comes from
       * its own provider get().
       */
      private SearchPostResultFragment injectSearchPostResultFragment(SearchPostResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9476, new Class[]{SearchPostResultFragment.class}, SearchPostResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchPostResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchPostResultFragment_MembersInjector.injectSearchPostResult(instance, getRAdapterSearchPostResult());
        SearchPostResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This holds the post fragment that the post subcomponent's adapter is built around.
     */
    private final class SearchPostResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchPostResultFragment seedInstance;
    }
  }
}
