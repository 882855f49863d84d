/*
 * Builds a RedfinNowMerchandisingViewModel from two values the caller passes to get, the home and
 * the isOMDP flag. It adds a HomeUseCase and a Bouncer, taken from providers on each call. It
 * implements no provider interface because get needs arguments;
 * RedfinNowMerchandisingViewModel_Factory_Impl exposes it through
 * RedfinNowMerchandisingViewModel.Factory.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class RedfinNowMerchandisingViewModel_Factory {
  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public RedfinNowMerchandisingViewModel_Factory(Provider<HomeUseCase> homeUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public RedfinNowMerchandisingViewModel get(IHome home, boolean isOMDP) {
    // The constructor order differs from this signature: home comes first and isOMDP third.
    return newInstance(home, homeUseCaseProvider.get(), isOMDP, bouncerProvider.get());
  }

  public static RedfinNowMerchandisingViewModel_Factory create(
      Provider<HomeUseCase> homeUseCaseProvider, Provider<Bouncer> bouncerProvider) {
    return new RedfinNowMerchandisingViewModel_Factory(homeUseCaseProvider, bouncerProvider);
  }

  /**
   * The parameter order matches the constructor, which interleaves the caller's values with the
   * provided ones.
   */
  public static RedfinNowMerchandisingViewModel newInstance(IHome home,
      HomeUseCase homeUseCase, boolean isOMDP, Bouncer bouncer) {
    return new RedfinNowMerchandisingViewModel(home, homeUseCase, isOMDP, bouncer);
  }
}
