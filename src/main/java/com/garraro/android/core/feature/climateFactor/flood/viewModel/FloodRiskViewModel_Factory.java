/*
 * Creates FloodRiskViewModel objects from three values given per call (listingId, propertyId and
 * isLocationVisible) plus three injected services. Providers are stored at construction and
 * resolved only inside get, which then delegates to newInstance. newInstance holds the single
 * constructor call, which keeps the argument order in one place.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;

import dagger.internal.Provider;

public final class FloodRiskViewModel_Factory {
  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public FloodRiskViewModel_Factory(Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Resolves every provider afresh on each call, so one factory can serve many listings. The ids
   * and flag are passed through without checks.
   */
  public FloodRiskViewModel get(long listingId, long propertyId, boolean isLocationVisible) {
    return newInstance(listingId, propertyId, isLocationVisible, floodRiskViewModelUtilProvider.get(), homeUseCaseProvider.get(), mobileConfigUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and exists so callers can build the factory through a static
   * call.
   */
  public static FloodRiskViewModel_Factory create(
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new FloodRiskViewModel_Factory(floodRiskViewModelUtilProvider, homeUseCaseProvider, mobileConfigUseCaseProvider);
  }

  /**
   * Can be used directly when the three services are already at hand, bypassing the providers.
   */
  public static FloodRiskViewModel newInstance(long listingId, long propertyId,
      boolean isLocationVisible, FloodRiskViewModelUtil floodRiskViewModelUtil,
      HomeUseCase homeUseCase, MobileConfigUseCase mobileConfigUseCase) {
    return new FloodRiskViewModel(listingId, propertyId, isLocationVisible, floodRiskViewModelUtil, homeUseCase, mobileConfigUseCase);
  }
}
