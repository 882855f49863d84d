/*
 * Builds ClimateFactorViewModel from injected dependencies plus one argument chosen at call time.
 * The factory holds providers for StatsDUseCase, Bouncer and ClimateFactorViewModelUtil. get()
 * takes a value from each and combines them with the caller's FloodRiskViewModel.
 * ClimateFactorViewModel_Factory_Impl wraps this class to expose it as
 * ClimateFactorViewModel.Factory.
 */
package com.garraro.android.feature.climateFactor.overview.viewModel;

import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

public final class ClimateFactorViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider;

  public ClimateFactorViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<Bouncer> bouncerProvider,
      Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.climateFactorViewModelUtilProvider = climateFactorViewModelUtilProvider;
  }

  /**
   * Calls get() on all three providers each time, so whether those dependencies are shared or new
   * depends on how the providers are bound. The FloodRiskViewModel is passed straight into the
   * constructor.
   */
  public ClimateFactorViewModel get(FloodRiskViewModel floodRiskViewModel) {
    return newInstance(statsDUseCaseProvider.get(), bouncerProvider.get(), climateFactorViewModelUtilProvider.get(), floodRiskViewModel);
  }

  public static ClimateFactorViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<Bouncer> bouncerProvider,
      Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider) {
    return new ClimateFactorViewModel_Factory(statsDUseCaseProvider, bouncerProvider, climateFactorViewModelUtilProvider);
  }

  public static ClimateFactorViewModel newInstance(StatsDUseCase statsDUseCase, Bouncer bouncer,
      ClimateFactorViewModelUtil climateFactorViewModelUtil, FloodRiskViewModel floodViewModel) {
    return new ClimateFactorViewModel(statsDUseCase, bouncer, climateFactorViewModelUtil, floodViewModel);
  }
}
