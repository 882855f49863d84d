/*
 * Builds AppOnboardingSocialLoginViewModel, which takes no dependencies. A single shared factory
 * instance returns a new view model from each get().
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

import dagger.internal.Factory;

public final class AppOnboardingSocialLoginViewModel_Factory implements Factory<AppOnboardingSocialLoginViewModel> {
  @Override
  public AppOnboardingSocialLoginViewModel get() {
    return newInstance();
  }

  public static AppOnboardingSocialLoginViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppOnboardingSocialLoginViewModel newInstance() {
    return new AppOnboardingSocialLoginViewModel();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    static final AppOnboardingSocialLoginViewModel_Factory INSTANCE = new AppOnboardingSocialLoginViewModel_Factory();
  }
}
