/*
 * Builds the push-notification opt-in view model from a login manager and a saved-search use case.
 * The constructor and create only store the two providers, and nothing is resolved until get runs.
 * Each get pulls both dependencies from the providers and passes them to newInstance, so whether
 * instances are shared depends on what those providers return.
 */
package com.garraro.android.feature.onboarding.viewmodels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppOnboardingPushNotificationsOptInViewModel_Factory implements Factory<AppOnboardingPushNotificationsOptInViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  public AppOnboardingPushNotificationsOptInViewModel_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
  }

  @Override
  public AppOnboardingPushNotificationsOptInViewModel get() {
    // Arguments are resolved in constructor order, with the login manager first.
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingPushNotificationsOptInViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingPushNotificationsOptInViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, skipping the providers entirely.
   */
  public static AppOnboardingPushNotificationsOptInViewModel newInstance(
      LoginManager loginManager, SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingPushNotificationsOptInViewModel(loginManager, savedSearchUseCase);
  }
}
