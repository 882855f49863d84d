/*
 * Dagger factory for the push-notification opt-in view model. It holds providers for LoginManager
 * and SavedSearchUseCase, and on each get() it pulls one value from each and passes them to the
 * constructor through newInstance().
 */
package com.garraro.android.core.viewmodel.apponboarding;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.SavedSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOnboardingPushNotificationsOptInViewModel_Factory implements Factory<AppOnboardingPushNotificationsOptInViewModel> {
  /**
   * Both provider fields are read on every get() rather than once, so each view model receives
   * whatever the provider returns at that moment.
   */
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
    // Argument order must match newInstance(): the login manager first, then the saved-search use
    // case.
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingPushNotificationsOptInViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingPushNotificationsOptInViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, with no Provider involved.
   */
  public static AppOnboardingPushNotificationsOptInViewModel newInstance(
      LoginManager loginManager, SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingPushNotificationsOptInViewModel(loginManager, savedSearchUseCase);
  }
}
