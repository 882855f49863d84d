/*
 * Builds FloodRiskComposeViewModel instances by combining three values chosen by the caller with
 * four dependencies taken from providers. Only the providers are stored. get resolves all four
 * providers on each call and hands everything to newInstance, so two view models from one factory
 * share a dependency only if its provider returns the same object. There is no no-argument get,
 * because tracker, home and homeDetailsViewModel must come from the caller on each call.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.climateFactor.flood.analytics.FloodRiskActivityTracker;
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class FloodRiskComposeViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<ClimateFactorUseCase> climateFactorUseCaseProvider;

  public FloodRiskComposeViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<ClimateFactorUseCase> climateFactorUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.climateFactorUseCaseProvider = climateFactorUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so statsDUseCaseProvider is asked first and the
   * other three providers are asked after the caller's values are placed.
   */
  public FloodRiskComposeViewModel get(FloodRiskActivityTracker tracker, IHome home,
      HomeDetailsViewModel homeDetailsViewModel) {
    return newInstance(statsDUseCaseProvider.get(), tracker, home, homeDetailsViewModel, floodRiskViewModelUtilProvider.get(), homeUseCaseProvider.get(), climateFactorUseCaseProvider.get());
  }

  public static FloodRiskComposeViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<ClimateFactorUseCase> climateFactorUseCaseProvider) {
    return new FloodRiskComposeViewModel_Factory(statsDUseCaseProvider, floodRiskViewModelUtilProvider, homeUseCaseProvider, climateFactorUseCaseProvider);
  }

  /**
   * The argument order must match the FloodRiskComposeViewModel constructor. That constructor
   * takes statsDUseCase first, then the three caller values, then the remaining three
   * dependencies.
   */
  public static FloodRiskComposeViewModel newInstance(StatsDUseCase statsDUseCase,
      FloodRiskActivityTracker tracker, IHome home,
      HomeDetailsViewModel homeDetailsViewModel,
      FloodRiskViewModelUtil floodRiskViewModelUtil, HomeUseCase homeUseCase,
      ClimateFactorUseCase climateFactorUseCase) {
    return new FloodRiskComposeViewModel(statsDUseCase, tracker, home, homeDetailsViewModel, floodRiskViewModelUtil, homeUseCase, climateFactorUseCase);
  }
}
