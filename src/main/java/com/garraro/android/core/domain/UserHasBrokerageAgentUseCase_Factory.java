/*
 * Supplies UserHasBrokerageAgentUseCase objects. The factory holds a LoginManager provider, and
 * each get() resolves it and constructs the use case through newInstance.
 */
package com.garraro.android.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserHasBrokerageAgentUseCase_Factory
    implements Factory<UserHasBrokerageAgentUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public UserHasBrokerageAgentUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public UserHasBrokerageAgentUseCase get() {
    // Nothing is cached here, so each call returns a new use case.
    return newInstance(loginManagerProvider.get());
  }

  public static UserHasBrokerageAgentUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new UserHasBrokerageAgentUseCase_Factory(loginManagerProvider);
  }

  public static UserHasBrokerageAgentUseCase newInstance(LoginManager loginManager) {
    return new UserHasBrokerageAgentUseCase(loginManager);
  }
}
