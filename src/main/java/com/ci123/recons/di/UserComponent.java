/*
 * Singleton-scoped component built from UserModule, used to fill a UserController's injectable
 * members.
 */
package com.ci123.recons.di;

import com.ci123.recons.vo.user.UserController;

import dagger.Component;

import javax.inject.Singleton;

@Component(
    modules = {
        UserModule.class
    }
)
@Singleton
public interface UserComponent {
    // Members injection only: the controller is created elsewhere, and Dagger sets its @Inject
    // fields.
    void inject(UserController userController);

}
