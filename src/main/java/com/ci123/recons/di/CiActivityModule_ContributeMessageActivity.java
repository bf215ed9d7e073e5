/*
 * Contributes a factory for MessageActivity injectors to the dagger-android activity map. Each
 * inject call for a MessageActivity goes through the bound builder, which seeds the activity and
 * builds a fresh subcomponent.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeMessageActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CiActivityModule_ContributeMessageActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MessageActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);
    /**
     * The subcomponent inherits every parent binding and adds those of
     * MessageFragmentBuildersModule, which the parent cannot see.
     */
    @Subcomponent(modules = MessageFragmentBuildersModule.class)
    public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageActivity> {
        }
    }
}
