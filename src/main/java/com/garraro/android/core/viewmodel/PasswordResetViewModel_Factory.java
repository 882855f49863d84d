/*
 * Builds a PasswordResetViewModel. get asks the LoginManager provider on each call and passes the
 * result to newInstance, which calls the constructor. create is a static wrapper around this
 * class's constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PasswordResetViewModel_Factory implements Factory<PasswordResetViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  public PasswordResetViewModel_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public PasswordResetViewModel get() {
    return newInstance(loginManagerProvider.get());
  }

  public static PasswordResetViewModel_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new PasswordResetViewModel_Factory(loginManagerProvider);
  }

  public static PasswordResetViewModel newInstance(LoginManager loginManager) {
    return new PasswordResetViewModel(loginManager);
  }
}
