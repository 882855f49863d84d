/*
 * Adapts the login view model's delegate factory to the
 * AppOnboardingActivityLoginViewModel.Factory interface. create() forwards to delegateFactory.get,
 * so each call produces a new view model. Both static methods wrap a new adapter in an
 * InstanceFactory, one typed as javax.inject.Provider and the other as dagger.internal.Provider.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppOnboardingActivityLoginViewModel_Factory_Impl implements AppOnboardingActivityLoginViewModel.Factory {
  private final AppOnboardingActivityLoginViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside the package gets instances only through
   * the static wrappers.
   */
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

  public static dagger.internal.Provider<AppOnboardingActivityLoginViewModel.Factory> createFactoryProvider(
      AppOnboardingActivityLoginViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppOnboardingActivityLoginViewModel_Factory_Impl(delegateFactory));
  }
}
