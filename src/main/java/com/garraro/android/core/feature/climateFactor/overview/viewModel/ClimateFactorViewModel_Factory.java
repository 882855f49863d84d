/*
 * Builds ClimateFactorViewModel from a FloodRiskViewModel given by the caller plus an injected
 * Bouncer and ClimateFactorViewModelUtil. Providers are kept until get, which resolves both and
 * hands them, with the flood view model, to newInstance, the only constructor call.
 */
package com.garraro.android.core.feature.climateFactor.overview.viewModel;

import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class ClimateFactorViewModel_Factory {
  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider;

  public ClimateFactorViewModel_Factory(Provider<Bouncer> bouncerProvider,
      Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider) {
    this.bouncerProvider = bouncerProvider;
    this.climateFactorViewModelUtilProvider = climateFactorViewModelUtilProvider;
  }

  /**
   * The flood view model comes from the caller rather than a provider, so the climate view model
   * works with whichever FloodRiskViewModel instance it is given.
   */
  public ClimateFactorViewModel get(FloodRiskViewModel floodViewModel) {
    return newInstance(bouncerProvider.get(), climateFactorViewModelUtilProvider.get(), floodViewModel);
  }

  public static ClimateFactorViewModel_Factory create(Provider<Bouncer> bouncerProvider,
      Provider<ClimateFactorViewModelUtil> climateFactorViewModelUtilProvider) {
    return new ClimateFactorViewModel_Factory(bouncerProvider, climateFactorViewModelUtilProvider);
  }

  public static ClimateFactorViewModel newInstance(Bouncer bouncer,
      ClimateFactorViewModelUtil climateFactorViewModelUtil, FloodRiskViewModel floodViewModel) {
    return new ClimateFactorViewModel(bouncer, climateFactorViewModelUtil, floodViewModel);
  }
}
