/*
 * Builds RentalSavedSearchEditViewModel from three injected providers plus a savedSearchId chosen
 * by the caller. Because that id is only known at call time, get takes it as a parameter and the
 * class does not implement Dagger's Factory; the adapter in
 * RentalSavedSearchEditViewModel_Factory_Impl forwards to get.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.RentalSavedSearchUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class RentalSavedSearchEditViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public RentalSavedSearchEditViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.rentalSavedSearchUseCaseProvider = rentalSavedSearchUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  public RentalSavedSearchEditViewModel get(String savedSearchId) {
    // savedSearchId sits third, between the saved search use case and the login manager, as the
    // constructor expects; it is passed on as given, with no null check here.
    return newInstance(statsDUseCaseProvider.get(), rentalSavedSearchUseCaseProvider.get(), savedSearchId, loginManagerProvider.get());
  }

  public static RentalSavedSearchEditViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<RentalSavedSearchUseCase> rentalSavedSearchUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new RentalSavedSearchEditViewModel_Factory(statsDUseCaseProvider, rentalSavedSearchUseCaseProvider, loginManagerProvider);
  }

  /**
   * Static path for callers that already hold all four values.
   */
  public static RentalSavedSearchEditViewModel newInstance(StatsDUseCase statsDUseCase,
      RentalSavedSearchUseCase rentalSavedSearchUseCase, String savedSearchId,
      LoginManager loginManager) {
    return new RentalSavedSearchEditViewModel(statsDUseCase, rentalSavedSearchUseCase, savedSearchId, loginManager);
  }
}
