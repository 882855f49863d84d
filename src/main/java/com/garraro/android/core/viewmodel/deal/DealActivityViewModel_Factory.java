/*
 * Builds deal activity view models by pairing a deal id supplied per call with three dependencies
 * pulled from injected providers. The matching implementation class holds an instance of this
 * factory and forwards each create call to get, so the providers live here while the id arrives
 * with each request.
 */
package com.garraro.android.core.viewmodel.deal;

import com.garraro.android.core.domain.DealUseCase;
import com.garraro.android.core.mobileConfig.MobileConfigUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Provider;

public final class DealActivityViewModel_Factory {
  /**
   * The providers are queried on every get call and never cached here, so each view model receives
   * whatever instance the binding hands out at that moment.
   */
  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  public DealActivityViewModel_Factory(Provider<DealUseCase> dealUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
  }

  public DealActivityViewModel get(long dealId) {
    return newInstance(dealUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), bouncerProvider.get(), dealId);
  }

  public static DealActivityViewModel_Factory create(Provider<DealUseCase> dealUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider,
      Provider<Bouncer> bouncerProvider) {
    return new DealActivityViewModel_Factory(dealUseCaseProvider, mobileConfigUseCaseProvider, bouncerProvider);
  }

  public static DealActivityViewModel newInstance(DealUseCase dealUseCase,
      MobileConfigUseCase mobileConfigUseCase, Bouncer bouncer, long dealId) {
    return new DealActivityViewModel(dealUseCase, mobileConfigUseCase, bouncer, dealId);
  }
}
