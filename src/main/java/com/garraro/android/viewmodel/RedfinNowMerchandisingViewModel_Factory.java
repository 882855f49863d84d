package com.garraro.android.viewmodel;

import com.garraro.android.domain.HomeUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.model.homes.IHome;
import com.garraro.android.util.Bouncer;

import javax.inject.Provider;

/**
 * This does not implement Factory because home and isOMDP are supplied by the caller when the
 * view model is created. The other three dependencies come from providers.
 */
public final class RedfinNowMerchandisingViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RedfinNowMerchandisingViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public RedfinNowMerchandisingViewModel get(IHome home, boolean isOMDP) {
    // Constructor order mixes injected and caller values: statsD, home, homeUseCase, isOMDP,
    // bouncer. It must stay aligned with newInstance.
    return newInstance(statsDUseCaseProvider.get(), home, homeUseCaseProvider.get(), isOMDP, bouncerProvider.get());
  }

  public static RedfinNowMerchandisingViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new RedfinNowMerchandisingViewModel_Factory(statsDUseCaseProvider, homeUseCaseProvider, bouncerProvider);
  }

  /**
   * Passes the caller's home and isOMDP through unchanged; this code does not check home for
   * null.
   */
  public static RedfinNowMerchandisingViewModel newInstance(StatsDUseCase statsDUseCase,
      IHome home, HomeUseCase homeUseCase, boolean isOMDP, Bouncer bouncer) {
    return new RedfinNowMerchandisingViewModel(statsDUseCase, home, homeUseCase, isOMDP, bouncer);
  }
}
