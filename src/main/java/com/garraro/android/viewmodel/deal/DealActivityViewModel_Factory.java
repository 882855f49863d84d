/*
 * Builds DealActivityViewModel instances that need a deal id known only at run time, combining it
 * with three dependencies pulled from Providers. The constructor, or the static create, stores the
 * providers. Then get(dealId) asks each provider for a value and passes all of them with the id to
 * newInstance, which calls the view model constructor. DealActivityViewModel_Factory_Impl wraps
 * this class so callers see only a create(long) method.
 */
package com.garraro.android.viewmodel.deal;

import com.garraro.android.domain.DealUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.mobileConfig.MobileConfigUseCase;

import javax.inject.Provider;

public final class DealActivityViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DealUseCase> dealUseCaseProvider;

  private final Provider<MobileConfigUseCase> mobileConfigUseCaseProvider;

  public DealActivityViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DealUseCase> dealUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.dealUseCaseProvider = dealUseCaseProvider;
    this.mobileConfigUseCaseProvider = mobileConfigUseCaseProvider;
  }

  /**
   * Each call asks every provider again, so whether view models share dependencies depends on how
   * each provider is scoped. The values are fetched in the constructor's parameter order, and
   * every call returns a new view model.
   */
  public DealActivityViewModel get(long dealId) {
    return newInstance(statsDUseCaseProvider.get(), dealUseCaseProvider.get(), mobileConfigUseCaseProvider.get(), dealId);
  }

  public static DealActivityViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider, Provider<DealUseCase> dealUseCaseProvider,
      Provider<MobileConfigUseCase> mobileConfigUseCaseProvider) {
    return new DealActivityViewModel_Factory(statsDUseCaseProvider, dealUseCaseProvider, mobileConfigUseCaseProvider);
  }

  public static DealActivityViewModel newInstance(StatsDUseCase statsDUseCase, DealUseCase dealUseCase,
      MobileConfigUseCase mobileConfigUseCase, long dealId) {
    return new DealActivityViewModel(statsDUseCase, dealUseCase, mobileConfigUseCase, dealId);
  }
}
