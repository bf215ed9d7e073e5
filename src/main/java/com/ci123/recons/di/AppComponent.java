/*
 * Root singleton-scoped graph. The Application passed to the builder is bound into it, the five
 * listed modules supply the other bindings, and inject(CiApplication) fills that application
 * object's injected members.
 */
package com.ci123.recons.di;

import android.app.Application;

import com.ci123.kotlin.di.KotlinAppModule;
import com.ci123.kotlin.di.KotlinCiActivityModule;
import com.ci123.pregnancy.CiApplication;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(
        modules = {
                AndroidInjectionModule.class,
                AppModule.class,
                CiActivityModule.class,
                KotlinAppModule.class,
                KotlinCiActivityModule.class
        }
)

public interface AppComponent {
    void inject(CiApplication app);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed Application itself requestable anywhere in the graph without any module
         * method providing it.
         */
        @BindsInstance
        Builder application(Application application);
        AppComponent build();
    }
}
