/*
 * Builds OnboardingNavigateForwardUseCase instances for Dagger, injecting the LoginManager that it
 * takes from a provider. The create method wraps the provider in a new factory.
 */
package com.garraro.feature.phoenix.data.domain.useCases;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingNavigateForwardUseCase_Factory implements Factory<OnboardingNavigateForwardUseCase> {
  private final Provider<LoginManager> loginManagerProvider;

  public OnboardingNavigateForwardUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public OnboardingNavigateForwardUseCase get() {
    // Resolves the provider on every call, so each get constructs a new use case around whatever
    // LoginManager the provider returns.
    return newInstance(loginManagerProvider.get());
  }

  public static OnboardingNavigateForwardUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new OnboardingNavigateForwardUseCase_Factory(loginManagerProvider);
  }

  public static OnboardingNavigateForwardUseCase newInstance(LoginManager loginManager) {
    return new OnboardingNavigateForwardUseCase(loginManager);
  }
}
