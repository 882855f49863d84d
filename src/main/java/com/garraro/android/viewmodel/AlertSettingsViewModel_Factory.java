/*
 * Builds AlertSettingsViewModel from three use cases: stats, app notifications, and rental saved
 * searches. The factory itself holds only the three final providers. Each get reads all three in
 * constructor order and returns a new view model. Sharing across calls depends on how each binding
 * is scoped.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.AppNotificationsUseCase;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertSettingsViewModel_Factory implements Factory<AlertSettingsViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  public AlertSettingsViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.appNotificationsUseCaseProvider = appNotificationsUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
  }

  @Override
  public AlertSettingsViewModel get() {
    // Arguments reach newInstance in the same order as the fields: stats, notifications, rental
    // saved search.
    return newInstance(statsDUseCaseProvider.get(), appNotificationsUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get());
  }

  public static AlertSettingsViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<AppNotificationsUseCase> appNotificationsUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider) {
    return new AlertSettingsViewModel_Factory(statsDUseCaseProvider, appNotificationsUseCaseProvider, rentalSavedSearchUseCaseProvider);
  }

  /**
   * Holds the only call to the view model constructor. Adding a dependency means extending this
   * signature, the constructor, create, and the fields together, keeping the same order.
   */
  public static AlertSettingsViewModel newInstance(StatsDUseCase statsDUseCase,
      AppNotificationsUseCase appNotificationsUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase) {
    return new AlertSettingsViewModel(statsDUseCase, appNotificationsUseCase, rentalSavedSearchUseCase);
  }
}
