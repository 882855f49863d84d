/*
 * Builds AppOnboardingPushNotificationsOptInViewModel from a LoginManager provider and a
 * SavedSearchUseCase provider. The constructor and create() only store the providers. get()
 * resolves both providers and passes the results to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding;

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

  /**
   * Each call resolves both providers and builds a new view model. Arguments go in constructor
   * order: login manager first, then saved search use case.
   */
  @Override
  public AppOnboardingPushNotificationsOptInViewModel get() {
    return newInstance(loginManagerProvider.get(), savedSearchUseCaseProvider.get());
  }

  public static AppOnboardingPushNotificationsOptInViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider) {
    return new AppOnboardingPushNotificationsOptInViewModel_Factory(loginManagerProvider, savedSearchUseCaseProvider);
  }

  public static AppOnboardingPushNotificationsOptInViewModel newInstance(LoginManager loginManager,
      SavedSearchUseCase savedSearchUseCase) {
    return new AppOnboardingPushNotificationsOptInViewModel(loginManager, savedSearchUseCase);
  }
}
