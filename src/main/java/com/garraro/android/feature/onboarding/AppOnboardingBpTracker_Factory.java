/*
 * Builds AppOnboardingBpTracker objects for dependency injection: get() pulls a LoginManager from
 * the stored provider on each call and passes it to newInstance, which calls the constructor, so
 * every get() yields a new tracker.
 */
package com.garraro.android.feature.onboarding;

import com.garraro.android.core.domain.LoginManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingBpTracker_Factory implements Factory<AppOnboardingBpTracker> {
  private final Provider<LoginManager> loginManagerProvider;

  public AppOnboardingBpTracker_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public AppOnboardingBpTracker get() {
    return newInstance(loginManagerProvider.get());
  }

  public static AppOnboardingBpTracker_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new AppOnboardingBpTracker_Factory(loginManagerProvider);
  }

  public static AppOnboardingBpTracker newInstance(LoginManager loginManager) {
    return new AppOnboardingBpTracker(loginManager);
  }
}
