package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ci123.recons.ui.community.activity.AddPostActivity;
import com.ci123.recons.ui.community.activity.AddPostActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.ci123.recons.ui.community.activity.CircleDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity_MembersInjector;
import com.ci123.recons.ui.community.adapter.CircleDetailTopAdapter;
import com.ci123.recons.ui.community.adapter.CommentBuildingAdapter;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.ReconsPostCommentAdapter;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the community and search screens. Every screen subcomponent below reads the
 * one ViewModelProvider.Factory provider held here, so all those screens get their factory from
 * this single source.
 */
public final class DaggerAppComponent implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Shared by every inject method below through DaggerAppComponent.this. It must be assigned
   * before any screen is injected, or each inject call would fail on get().
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

   //This is the search screen
  private final class SearchActivitySubcomponentImpl
      implements CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SearchActivity seedInstance;

    // search 相关的fragment
    private final class SearchPostResultFragmentSubcomponentBuilder
            extends SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchPostResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent build() {
        // When PatchProxy reports the call as supported, the object it returns is used as the
        // subcomponent. The seed check below is then skipped, so a patched build never throws for
        // a missing fragment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9471,
            new Class[]{}, SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.class);
        if (proxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent) proxyResult.result;
        } else {
          // A builder must receive seedInstance before build. Without it the subcomponent would
          // have no fragment to hand to the objects it creates, so it fails here with the
          // fragment's class name in the message.
          if (seedInstance == null) {
            throw new IllegalStateException(SearchPostResultFragment.class.getCanonicalName() + " must be set");
          }
          return new SearchPostResultFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(SearchPostResultFragment instance) {
        // The seed is stored only when no patch takes over this call. If a patch takes over, the
        // field keeps its previous value, which may be null, and build will then throw.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9472,
            new Class[]{SearchPostResultFragment.class}, Void.TYPE).isSupported) {
          // A null fragment is rejected here, so build's own null check only fires when
          // seedInstance was never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
  }

  //This is the search screen
  private final class SearchActivitySubcomponentBuilder
          extends CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SearchActivity seedInstance;

    @Override
    public CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // Same contract as every build below: a supported patch result wins. Otherwise a missing
      // seed throws IllegalStateException before any subcomponent is created.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9435,
          new Class[]{}, CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
        }
        return new SearchActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      // The setter is skipped entirely when a patch handles it, and the seed stays unset. Each
      // seedInstance below follows the same rule.
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9436,
          new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the publishing posts screen.
  private final class ReconsAddPostActivitySubcomponentImpl
          implements CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The builder is accepted but not read, because this screen only needs the shared factory,
     * which comes from the outer component.
     */
    private ReconsAddPostActivitySubcomponentImpl(ReconsAddPostActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReconsAddPostActivity activity) {
      // inject discards the return value of the helper. Only the side effects on the activity
      // matter, so a patched helper result is ignored here.
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9423,
          new Class[]{ReconsAddPostActivity.class}, Void.TYPE).isSupported) {
        injectReconsAddPostActivity(activity);
      }
    }

    /**
     * Returns the same instance it was given, unless a patch supplies another object.
     */
    private ReconsAddPostActivity injectReconsAddPostActivity(ReconsAddPostActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9424,
          new Class[]{ReconsAddPostActivity.class}, ReconsAddPostActivity.class);
      if (proxyResult.isSupported) {
        return (ReconsAddPostActivity) proxyResult.result;
      } else {
        // The factory is fetched from the provider on every injection rather than cached in this
        // subcomponent, so each injection gets whatever the provider yields at that moment.
        ReconsAddPostActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // This is the publishing posts screen.
  private final class ReconsAddPostActivitySubcomponentBuilder
          extends CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ReconsAddPostActivity seedInstance;

    @Override
    public CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9421,
          new Class[]{}, CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(ReconsAddPostActivity.class.getCanonicalName() + " must be set");
        }
        return new ReconsAddPostActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ReconsAddPostActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9422,
          new Class[]{ReconsAddPostActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the add post screen
  private final class AddPostActivitySubcomponentImpl
      implements CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Like the publishing screen, this subcomponent keeps no state from its builder.
     */
    private AddPostActivitySubcomponentImpl(AddPostActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPostActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9003,
          new Class[]{AddPostActivity.class}, Void.TYPE).isSupported) {
        injectAddPostActivity(activity);
      }
    }

    private AddPostActivity injectAddPostActivity(AddPostActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9004,
          new Class[]{AddPostActivity.class}, AddPostActivity.class);
      if (proxyResult.isSupported) {
        return (AddPostActivity) proxyResult.result;
      } else {
        // The only dependency of this screen is the shared ViewModel factory.
        AddPostActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // This is the add post screen
  private final class AddPostActivitySubcomponentBuilder
          extends CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddPostActivity seedInstance;

    @Override
    public CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9001,
          new Class[]{}, CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(AddPostActivity.class.getCanonicalName() + " must be set");
        }
        return new AddPostActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(AddPostActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9002,
          new Class[]{AddPostActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the comment thread screen
  private final class CommentBuildingActivitySubcomponentImpl
      implements CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from the builder in initialize. The adapter factory below needs it, so the
     * constructor must run initialize before any inject call.
     */
    private CommentBuildingActivity seedInstance;

    private CommentBuildingActivitySubcomponentImpl(
        CommentBuildingActivitySubcomponentBuilder builder) {
      // If a patch takes over initialize, seedInstance stays null. Adapters created later would
      // then receive a null activity.
      initialize(builder);
    }

    /**
     * Each call creates a new adapter, so every injection gets its own adapter bound to the seeded
     * activity, not to the activity being injected.
     */
    private CommentBuildingAdapter getCommentBuildingAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9074,
          new Class[]{}, CommentBuildingAdapter.class);
      if (proxyResult.isSupported) {
        return (CommentBuildingAdapter) proxyResult.result;
      } else {
        // Passes the seed held by this subcomponent, which is normally the same activity that
        // inject receives.
        return new CommentBuildingAdapter(seedInstance);
      }
    }

    private void initialize(final CommentBuildingActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9075,
          new Class[]{CommentBuildingActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {this.seedInstance = builder.seedInstance;  }
    }

    @Override
    public void inject(CommentBuildingActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9076,
          new Class[]{CommentBuildingActivity.class}, Void.TYPE).isSupported) {
        injectCommentBuildingActivity(activity);
      }
    }

    private CommentBuildingActivity injectCommentBuildingActivity(CommentBuildingActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9077,
          new Class[]{CommentBuildingActivity.class}, CommentBuildingActivity.class);
      if (proxyResult.isSupported) {
        return (CommentBuildingActivity) proxyResult.result;
      } else {
        // The factory is injected before the adapter. Both writes finish before the instance is
        // returned, so the order only matters to patched code that observes the instance in
        // between.
        CommentBuildingActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        CommentBuildingActivity_MembersInjector.injectCommentBuildingAdapter(
            instance, getCommentBuildingAdapter());
        return instance;
      }
    }
  }

  // This is the comment thread screen
  private final class CommentBuildingActivitySubcomponentBuilder
          extends CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommentBuildingActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9072,
          new Class[]{}, CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(CommentBuildingActivity.class.getCanonicalName() + " must be set");
        }
        return new CommentBuildingActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(CommentBuildingActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9073,
          new Class[]{CommentBuildingActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the post detail screen
  private final class PostDetailActivitySubcomponentImpl
          implements CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the builder in initialize. getReconsPostCommentAdapter depends on it being set
     * first.
     */
    private PostDetailActivity seedInstance;
    private PostDetailActivitySubcomponentImpl(PostDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ReconsPostCommentAdapter getReconsPostCommentAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9406,
          new Class[]{}, ReconsPostCommentAdapter.class);
      if (proxyResult.isSupported) {
        return (ReconsPostCommentAdapter) proxyResult.result;
      } else {
        // A new adapter per call, constructed with the seeded post detail activity.
        return new ReconsPostCommentAdapter(seedInstance);
      }
    }

    private void initialize(final PostDetailActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9407,
          new Class[]{PostDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {
      // Copies the seed that build already checked for null, so this is non-null unless a patch
      // skipped the copy.
      this.seedInstance = builder.seedInstance;}
    }

    @Override
    public void inject(PostDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9408,
          new Class[]{PostDetailActivity.class}, Void.TYPE).isSupported) {
        injectPostDetailActivity(activity);
      }
    }

    private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9409,
          new Class[]{PostDetailActivity.class}, PostDetailActivity.class);
      if (proxyResult.isSupported) {
        return (PostDetailActivity) proxyResult.result;
      } else {
        // Two members are set: the shared factory, and a comment adapter built from this
        // subcomponent's seed.
        PostDetailActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        PostDetailActivity_MembersInjector.injectReconsPostCommentAdapter(
                instance, getReconsPostCommentAdapter());
        return instance;
      }
    }
  }

  // This is the post detail screen
  private final class PostDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PostDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9404,
          new Class[]{}, CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(PostDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new PostDetailActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(PostDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9405,
          new Class[]{PostDetailActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the group detail screen
  private final class CircleDetailActivitySubcomponentImpl
      implements CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in initialize and used as the constructor argument for the top adapter.
     */
    private CircleDetailActivity seedInstance;

    private CircleDetailActivitySubcomponentImpl(
        CircleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CircleDetailTopAdapter getCircleDetailTopAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9062,
          new Class[]{}, CircleDetailTopAdapter.class);
      if (proxyResult.isSupported) {
        return (CircleDetailTopAdapter) proxyResult.result;
      } else {
        // A new top adapter per call, bound to the seeded activity.
        return new CircleDetailTopAdapter(seedInstance);
      }
    }

    private void initialize(final CircleDetailActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9063,
          new Class[]{CircleDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {this.seedInstance = builder.seedInstance;}
    }

    @Override
    public void inject(CircleDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9064,
          new Class[]{CircleDetailActivity.class}, Void.TYPE).isSupported) {
        injectCircleDetailActivity(activity);
      }
    }

    private CircleDetailActivity injectCircleDetailActivity(
        CircleDetailActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9065,
          new Class[]{CircleDetailActivity.class}, CircleDetailActivity.class);
      if (proxyResult.isSupported) {
        return (CircleDetailActivity) proxyResult.result;
      } else {
        // Three members are set. The posts list adapter takes no arguments and is created on the
        // spot, while the top adapter needs the seeded activity.
        CircleDetailActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        // A separate PostsListAdapter is created for each injection. Nothing shares it with
        // another screen.
        CircleDetailActivity_MembersInjector.injectCircleDetailAdapter(
                instance, new PostsListAdapter());
        CircleDetailActivity_MembersInjector.injectCircleDetailTopAdapter(
            instance, getCircleDetailTopAdapter());
        return instance;
      }
    }
  }

  // This is the group detail screen
  private final class CircleDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CircleDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9060,
          new Class[]{}, CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          // Same seed rule as the other builders: build fails fast if seedInstance was never
          // called or was skipped by a patch.
          throw new IllegalStateException(CircleDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new CircleDetailActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(CircleDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9061,
          new Class[]{CircleDetailActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  //TopicDetailActivity
  private final class TopicDetailActivitySubcomponentImpl
          implements CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Provider of builders for the topic detail fragment subcomponent. It is scoped to this
     * activity subcomponent, so fragment subcomponents can reach the activity-level state.
     */
    private Provider<TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder>
            topicDetailFragmentSubcomponentBuilderProvider;
    private TopicDetailActivitySubcomponentImpl(
            TopicDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
