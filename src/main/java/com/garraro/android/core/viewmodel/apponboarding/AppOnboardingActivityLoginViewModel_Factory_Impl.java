/*
 * Adapts the login view model factory to the AppOnboardingActivityLoginViewModel.Factory
 * interface. create() just forwards to the wrapped factory's get(). The static create() wraps a
 * new adapter in a Provider that returns that same adapter each time.
 */
package com.garraro.android.core.viewmodel.apponboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingActivityLoginViewModel_Factory_Impl implements AppOnboardingActivityLoginViewModel.Factory {
  private final AppOnboardingActivityLoginViewModel_Factory delegateFactory;

  AppOnboardingActivityLoginViewModel_Factory_Impl(
      AppOnboardingActivityLoginViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppOnboardingActivityLoginViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<AppOnboardingActivityLoginViewModel.Factory> create(
      AppOnboardingActivityLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivityLoginViewModel_Factory_Impl(delegateFactory));
  }
}
