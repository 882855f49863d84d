/*
 * Creates UserHasPartnerAgentUseCase objects. Each get() resolves the stored LoginManager provider
 * and hands the result to newInstance, which calls the constructor.
 */
package com.garraro.android.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHasPartnerAgentUseCase_Factory
    implements Factory<UserHasPartnerAgentUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public UserHasPartnerAgentUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserHasPartnerAgentUseCase get() {
    // The factory keeps no instance, so every call yields a fresh use case.
    return newInstance(loginManagerProvider.get());
  }

  public static UserHasPartnerAgentUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new UserHasPartnerAgentUseCase_Factory(loginManagerProvider);
  }

  public static UserHasPartnerAgentUseCase newInstance(LoginManager loginManager) {
    return new UserHasPartnerAgentUseCase(loginManager);
  }
}
