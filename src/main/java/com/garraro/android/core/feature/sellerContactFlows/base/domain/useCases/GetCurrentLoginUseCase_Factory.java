/*
 * Supplies GetCurrentLoginUseCase to Dagger from a LoginManager provider: create wraps that
 * provider in a new factory, and each get call takes a LoginManager from it and hands it to
 * newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCurrentLoginUseCase_Factory implements Factory<GetCurrentLoginUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public GetCurrentLoginUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetCurrentLoginUseCase get() {
    // The provider is consulted on every call, so whether use cases share one LoginManager depends
    // on how LoginManager is bound.
    return newInstance(loginManagerProvider.get());
  }

  public static GetCurrentLoginUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new GetCurrentLoginUseCase_Factory(loginManagerProvider);
  }

  public static GetCurrentLoginUseCase newInstance(LoginManager loginManager) {
    return new GetCurrentLoginUseCase(loginManager);
  }
}
