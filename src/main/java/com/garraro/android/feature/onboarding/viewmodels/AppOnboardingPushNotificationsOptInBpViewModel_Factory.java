/*
 * Builds AppOnboardingPushNotificationsOptInBpViewModel instances for Dagger: get() reads a
 * LoginManager and a SavedSearchUseCase from the two stored providers and passes them to
 * newInstance, which calls the view model's constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingPushNotificationsOptInBpViewModel_Factory implements Factory<AppOnboardingPushNotificationsOptInBpViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public AppOnboardingPushNotificationsOptInBpViewModel_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingPushNotificationsOptInBpViewModel get() {
    // Both providers are read again on every call, so whether view models share these objects
    // depends on the providers' scoping.
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public static AppOnboardingPushNotificationsOptInBpViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingPushNotificationsOptInBpViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider);
  }

  /**
   * Static path for callers holding both dependencies; it bypasses the providers entirely.
   */
  public static AppOnboardingPushNotificationsOptInBpViewModel newInstance(
      LoginManager loginManager, SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingPushNotificationsOptInBpViewModel(loginManager, savedSearchUseCase);
  }
}
