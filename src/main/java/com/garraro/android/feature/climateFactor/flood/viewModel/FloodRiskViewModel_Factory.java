package com.garraro.android.feature.climateFactor.flood.viewModel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;
import com.garraro.android.model.homes.IHome;

import javax.inject.Provider;

/**
 * Builds a FloodRiskViewModel from caller-supplied home and expandedDefault plus four provided
 * dependencies. Like the compose variant, it has no no-argument get.
 */
public final class FloodRiskViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public FloodRiskViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.floodRiskViewModelUtilProvider = floodRiskViewModelUtilProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Providers are resolved on each call. expandedDefault is a per-call choice, not a binding.
   */
  public FloodRiskViewModel get(IHome home, boolean expandedDefault) {
    return newInstance(statsDUseCaseProvider.get(), home, floodRiskViewModelUtilProvider.get(), homeUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), expandedDefault);
  }

  public static FloodRiskViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FloodRiskViewModelUtil> floodRiskViewModelUtilProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new FloodRiskViewModel_Factory(statsDUseCaseProvider, floodRiskViewModelUtilProvider, homeUseCaseProvider, mobileConfigUseCaseProvider);
  }

  /**
   * The argument order must match the FloodRiskViewModel constructor. home is second and
   * expandedDefault last, around the provided dependencies.
   */
  public static FloodRiskViewModel newInstance(StatsDUseCase statsDUseCase, IHome home,
      FloodRiskViewModelUtil floodRiskViewModelUtil, HomeUseCase homeUseCase,
      MobileConfigUseCase mobileConfigUseCase, boolean expandedDefault) {
    return new FloodRiskViewModel(statsDUseCase, home, floodRiskViewModelUtil, homeUseCase, mobileConfigUseCase, expandedDefault);
  }
}
