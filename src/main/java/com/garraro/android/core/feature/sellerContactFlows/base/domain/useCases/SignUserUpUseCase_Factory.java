/*
 * Supplies SignUserUpUseCase to Dagger from a LoginManager provider: create wraps the provider in
 * a new factory, and each get call pulls a LoginManager from it and passes it to newInstance.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SignUserUpUseCase_Factory implements Factory<SignUserUpUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public SignUserUpUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SignUserUpUseCase get() {
    // A LoginManager is fetched on every get call rather than stored, so each use case sees
    // whatever the provider currently returns for its binding.
    return newInstance(loginManagerProvider.get());
  }

  public static SignUserUpUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new SignUserUpUseCase_Factory(loginManagerProvider);
  }

  public static SignUserUpUseCase newInstance(LoginManager loginManager) {
    return new SignUserUpUseCase(loginManager);
  }
}
