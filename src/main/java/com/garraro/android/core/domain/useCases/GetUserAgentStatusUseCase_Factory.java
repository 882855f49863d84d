/*
 * Supplies GetUserAgentStatusUseCase objects to Dagger, each built from the LoginManager that the
 * single provider returns when get() is called. create wraps a provider, and newInstance builds
 * directly from a LoginManager.
 */
package com.garraro.android.core.domain.useCases;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserAgentStatusUseCase_Factory implements Factory<GetUserAgentStatusUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public GetUserAgentStatusUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetUserAgentStatusUseCase get() {
    // The provider is asked again on every call, and a new use case is built each time.
    return newInstance(loginManagerProvider.get());
  }

  public static GetUserAgentStatusUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new GetUserAgentStatusUseCase_Factory(loginManagerProvider);
  }

  public static GetUserAgentStatusUseCase newInstance(LoginManager loginManager) {
    return new GetUserAgentStatusUseCase(loginManager);
  }
}
