/*
 * Lets dagger.android inject SearchActivity. When the activity asks for injection, the injector
 * map is looked up by SearchActivity.class. The bound Builder then creates a
 * SearchActivitySubcomponent seeded with that activity, and that subcomponent, which carries
 * SearchFragmentBuildersModule, performs the injection.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.search.SearchActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SearchActivity, exposed through the activity-keyed
 * injector map.
 */
@Module(subcomponents = CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeSearchActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Dagger only reads the declarations here, so the class is never instantiated.
     */
    private CiActivityModule_ContributeSearchActivity() {
    }

    /**
     * The Builder can be bound as the factory because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);
    /**
     * Fragments inside SearchActivity resolve their injectors from SearchFragmentBuildersModule.
     */
    @Subcomponent(modules = SearchFragmentBuildersModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
