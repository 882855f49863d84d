/*
 * Supplies LdpStickyFooterButtonViewModel to Dagger, constructing it from a StatsDUseCase resolved
 * through the held provider. create wraps a provider in this factory, and newInstance builds the
 * view model from a StatsDUseCase the caller already holds.
 */
package com.garraro.android.core.feature.ldp.compose.ldpStickyFooterButtonCompose;

import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LdpStickyFooterButtonViewModel_Factory implements Factory<LdpStickyFooterButtonViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public LdpStickyFooterButtonViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  @Override
  public LdpStickyFooterButtonViewModel get() {
    // A new view model is built on every call. Retaining it across configuration changes is left
    // to whatever store asks for it.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static LdpStickyFooterButtonViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new LdpStickyFooterButtonViewModel_Factory(statsDUseCaseProvider);
  }

  public static LdpStickyFooterButtonViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new LdpStickyFooterButtonViewModel(statsDUseCase);
  }
}
