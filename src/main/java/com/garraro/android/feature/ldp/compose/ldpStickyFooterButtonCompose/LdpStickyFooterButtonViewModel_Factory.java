/*
 * Builds LdpStickyFooterButtonViewModel instances for Dagger. get asks the stored provider for a
 * StatsDUseCase on every call and hands it to newInstance, so each call yields a new view model.
 * create and newInstance let callers build the factory or the view model directly.
 */
package com.garraro.android.feature.ldp.compose.ldpStickyFooterButtonCompose;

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
    // The provider is read here rather than in the constructor, so the StatsDUseCase is resolved
    // when a view model is requested, not when the factory is built.
    return newInstance(statsDUseCaseProvider.get());
  }

  public static LdpStickyFooterButtonViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new LdpStickyFooterButtonViewModel_Factory(statsDUseCaseProvider);
  }

  /**
   * Plain constructor call with no null check, usable without any provider.
   */
  public static LdpStickyFooterButtonViewModel newInstance(StatsDUseCase statsDUseCase) {
    return new LdpStickyFooterButtonViewModel(statsDUseCase);
  }
}
