/*
 * Creates AaqLdpViewModel from an injected StatsDUseCase plus a PremierLdpViewModel that the
 * caller passes in at creation time, so it has no no-argument get and does not implement Factory.
 */
package com.garraro.android.feature.ldp.aaq.viewModels;

import com.garraro.android.feature.ldp.viewmodels.PremierLdpViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class AaqLdpViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public AaqLdpViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * Fetches a use case from the provider on each call and pairs it with the given view model.
   */
  public AaqLdpViewModel get(PremierLdpViewModel premierLdpViewModel) {
    return newInstance(statsDUseCaseProvider.get(), premierLdpViewModel);
  }

  public static AaqLdpViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new AaqLdpViewModel_Factory(statsDUseCaseProvider);
  }

  public static AaqLdpViewModel newInstance(StatsDUseCase statsDUseCase,
      PremierLdpViewModel premierLdpViewModel) {
    return new AaqLdpViewModel(statsDUseCase, premierLdpViewModel);
  }
}
