/*
 * Builds GenericSearchLaunchViewModel from two injected use cases and four values supplied on each
 * call. The constructor only stores the providers. get fetches both use cases from them and passes
 * everything to newInstance, which calls the view model's constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.RegionLookUpUseCase;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Provider;

import java.time.Instant;

public final class GenericSearchLaunchViewModel_Factory {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider;

  public GenericSearchLaunchViewModel_Factory(Provider<HomeUseCase> homeUseCaseProvider,
                                              Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.regionLookUpUseCaseProvider = regionLookUpUseCaseProvider;
  }

  /**
   * Each call asks both providers again, so whether use case instances are shared depends on how
   * they are scoped. polygon, v2Search, home and date pass through unchanged and in this order.
   */
  public GenericSearchLaunchViewModel get(String polygon, boolean v2Search, IHome home,
      Instant date) {
    return newInstance(homeUseCaseProvider.get(), regionLookUpUseCaseProvider.get(), polygon, v2Search, home, date);
  }

  public static GenericSearchLaunchViewModel_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<RegionLookUpUseCase> regionLookUpUseCaseProvider) {
    return new GenericSearchLaunchViewModel_Factory(homeUseCaseProvider, regionLookUpUseCaseProvider);
  }

  /**
   * Static path that builds the view model from dependencies the caller already holds, skipping
   * the providers.
   */
  public static GenericSearchLaunchViewModel newInstance(HomeUseCase homeUseCase,
                                                         RegionLookUpUseCase regionLookUpUseCase, String polygon, boolean v2Search, IHome home,
                                                         Instant date) {
    return new GenericSearchLaunchViewModel(homeUseCase, regionLookUpUseCase, polygon, v2Search, home, date);
  }
}
