/*
 * Builds AlertSettingsViewModel objects, each given an AppNotificationsUseCase taken from the
 * stored provider when get() runs.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.AppNotificationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AlertSettingsViewModel_Factory implements Factory<AlertSettingsViewModel> {
  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  public AlertSettingsViewModel_Factory(
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
  }

  @Override
  public AlertSettingsViewModel get() {
    // Each get() makes a new view model and asks the provider again for the use case.
    return newInstance(appNotificationsUseCaseProvider.get());
  }

  public static AlertSettingsViewModel_Factory create(
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider) {
    return new AlertSettingsViewModel_Factory(appNotificationsUseCaseProvider);
  }

  /**
   * newInstance skips the provider, so a caller can supply the use case directly.
   */
  public static AlertSettingsViewModel newInstance(
      AppNotificationsUseCase appNotificationsUseCase) {
    return new AlertSettingsViewModel(appNotificationsUseCase);
  }
}
