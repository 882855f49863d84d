/*
 * Supplies AppOnboardingPushNotificationsOptInViewModel through Dagger's Factory interface. The
 * constructor keeps Providers for a LoginManager and a SavedSearchUseCase. Each get resolves both
 * in that order and passes them to newInstance, which calls the view model constructor. create is
 * a static alias for the constructor.
 */
package com.garraro.android.viewmodel.apponboarding;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.SavedSearchUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    // Builds a new view model on every call. loginManagerProvider is asked before
    // savedSearchUseCaseProvider, so a failure in the first skips the second.
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingPushNotificationsOptInViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingPushNotificationsOptInViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved services. The argument order must match the view
   * model constructor, login manager first.
   */
  public static AppOnboardingPushNotificationsOptInViewModel newInstance(LoginManager loginManager,
      SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingPushNotificationsOptInViewModel(loginManager, savedSearchUseCase);
  }
}
