/*
 * Produces UserHasPartnerAgentOrPendingAgentRequestUseCase from one LoginManager provider.
 * create() wraps the provider in a new factory, and get() resolves the LoginManager and passes it
 * to newInstance.
 */
package com.garraro.android.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory
    implements Factory<UserHasPartnerAgentOrPendingAgentRequestUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory(
      Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserHasPartnerAgentOrPendingAgentRequestUseCase get() {
    // Each call constructs a new use case. The LoginManager it receives is the same object across
    // calls only if its binding is scoped.
    return newInstance(loginManagerProvider.get());
  }

  public static UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new UserHasPartnerAgentOrPendingAgentRequestUseCase_Factory(loginManagerProvider);
  }

  public static UserHasPartnerAgentOrPendingAgentRequestUseCase newInstance(
      LoginManager loginManager) {
    return new UserHasPartnerAgentOrPendingAgentRequestUseCase(loginManager);
  }
}
