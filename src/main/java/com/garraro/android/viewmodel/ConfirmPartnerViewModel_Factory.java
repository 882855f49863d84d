/*
 * Supplies ConfirmPartnerViewModel instances to dagger. get resolves the single StatsDUseCase
 * provider at call time and passes the result to newInstance, which calls the constructor, so each
 * get returns a new view model.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPartnerViewModel_Factory implements Factory<ConfirmPartnerViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public ConfirmPartnerViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * The use case is fetched here and not in the constructor, so it is obtained only when a view
   * model is requested.
   */
  @Override
  public ConfirmPartnerViewModel get() {
    return newInstance(statsDUseCaseProvider.get());
  }

  public static ConfirmPartnerViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new ConfirmPartnerViewModel_Factory(statsDUseCaseProvider);
  }

  public static ConfirmPartnerViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new ConfirmPartnerViewModel(statsDUseCase);
  }
}
