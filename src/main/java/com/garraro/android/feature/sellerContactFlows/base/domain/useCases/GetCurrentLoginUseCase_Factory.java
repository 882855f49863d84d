/*
 * Creates GetCurrentLoginUseCase from a LoginManager provider. create wraps the provider in a new
 * factory. Each get fetches a LoginManager and passes it to newInstance, which calls the
 * constructor. Whether successive use cases share one manager depends on how the provider is
 * bound.
 */
package com.garraro.android.feature.sellerContactFlows.base.domain.useCases;

import com.garraro.android.domain.LoginManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentLoginUseCase_Factory implements Factory<GetCurrentLoginUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public GetCurrentLoginUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetCurrentLoginUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static GetCurrentLoginUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new GetCurrentLoginUseCase_Factory(loginManagerProvider);
  }

  public static GetCurrentLoginUseCase newInstance(LoginManager loginManager) {
    return new GetCurrentLoginUseCase(loginManager);
  }
}
