/*
 * Builds LdpFooterViewModel from an injected StatsDUseCase plus an LdpBuilderFooterViewModel
 * passed in on each call. This lets the footer view model reuse a builder view model the caller
 * already owns. LdpFooterViewModel_Factory_Impl exposes this factory through the view model's
 * Factory interface.
 */
package com.garraro.android.core.feature.ldp.footer.viewModels;

import com.garraro.android.core.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class LdpFooterViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public LdpFooterViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * StatsDUseCase is resolved again on each call, while builderViewModel is passed through
   * unchanged as the caller's object.
   */
  public LdpFooterViewModel get(LdpBuilderFooterViewModel builderViewModel) {
    return newInstance(statsDUseCaseProvider.get(), builderViewModel);
  }

  public static LdpFooterViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider) {
    return new LdpFooterViewModel_Factory(statsDUseCaseProvider);
  }

  public static LdpFooterViewModel newInstance(StatsDUseCase statsDUseCase,
      LdpBuilderFooterViewModel builderViewModel) {
    return new LdpFooterViewModel(statsDUseCase, builderViewModel);
  }
}
