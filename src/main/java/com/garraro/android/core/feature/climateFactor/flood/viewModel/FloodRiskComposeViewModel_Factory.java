/*
 * Builds FloodRiskComposeViewModel instances from three values supplied by the caller (tracker,
 * property type and location) plus four injected dependencies. The constructor only stores the
 * providers. Nothing is resolved until get runs, which takes one object from each provider and
 * passes everything to newInstance. newInstance holds the only constructor call, so its argument
 * order must match the view model's constructor.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.feature.climateFactor.flood.analytics.FloodRiskActivityTracker;
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.domain.model.GeoPoint;

import dagger.internal.Provider;

public final class FloodRiskComposeViewModel_Factory {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<ClimateFactorUseCase> climateFactorUseCaseProvider;

  public FloodRiskComposeViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<ClimateFactorUseCase> climateFactorUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.climateFactorUseCaseProvider = climateFactorUseCaseProvider;
  }

  /**
   * Each call asks all four providers again, so whether dependencies are shared between view
   * models depends on how those providers are scoped. The caller's three values are passed through
   * unchecked.
   */
  public FloodRiskComposeViewModel get(FloodRiskActivityTracker tracker,
      long propertyTypeRaw, GeoPoint geoPoint) {
    return newInstance(tracker, propertyTypeRaw, geoPoint, ldpStateHolderProvider.get(), floodRiskViewModelUtilProvider.get(), homeUseCaseProvider.get(), climateFactorUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor and lets callers build the factory through a static call.
   */
  public static FloodRiskComposeViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<ClimateFactorUseCase> climateFactorUseCaseProvider) {
    return new FloodRiskComposeViewModel_Factory(ldpStateHolderProvider, floodRiskViewModelUtilProvider, homeUseCaseProvider, climateFactorUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from dependencies that are already resolved, without any
   * providers.
   */
  public static FloodRiskComposeViewModel newInstance(FloodRiskActivityTracker tracker,
      long propertyTypeRaw, GeoPoint geoPoint, LDPStateHolder ldpStateHolder,
      FloodRiskViewModelUtil floodRiskViewModelUtil, HomeUseCase homeUseCase,
      ClimateFactorUseCase climateFactorUseCase) {
    return new FloodRiskComposeViewModel(tracker, propertyTypeRaw, geoPoint, ldpStateHolder, floodRiskViewModelUtil, homeUseCase, climateFactorUseCase);
  }
}
