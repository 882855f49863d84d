/*
 * Builds UserHasPartnerAgentOrPendingAgentRequestUseCase objects on demand by fetching a
 * LoginManager from a stored provider and handing it to the constructor through newInstance.
 */
package com.garraro.android.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory implements Factory<UserHasPartnerAgentOrPendingAgentRequestUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory(
      Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserHasPartnerAgentOrPendingAgentRequestUseCase get() {
    // Each call asks the provider again and returns a new use case, so no instance is cached here.
    return newInstance(loginManagerProvider.get());
  }

  public static UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory(loginManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a LoginManager.
   */
  public static UserHasPartnerAgentOrPendingAgentRequestUseCase newInstance(LoginManager loginManager) {
    return new UserHasPartnerAgentOrPendingAgentRequestUseCase(loginManager);
  }
}
