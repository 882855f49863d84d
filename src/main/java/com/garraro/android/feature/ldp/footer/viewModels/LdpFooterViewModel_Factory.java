/*
 * Builds LdpFooterViewModel from one injected dependency and one value the caller supplies at run
 * time. The StatsDUseCase comes from the stored provider, while the LdpBuilderFooterViewModel is
 * passed to get. Because get takes an argument, this class does not implement Dagger's no-argument
 * Factory, and LdpFooterViewModel_Factory_Impl wraps it.
 */
package com.garraro.android.feature.ldp.footer.viewModels;

import com.garraro.android.feature.ldp.builderFooter.viewModels.LdpBuilderFooterViewModel;
import com.garraro.android.feature.statsd.StatsDUseCase;

import javax.inject.Provider;

public final class LdpFooterViewModel_Factory {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  public LdpFooterViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
  }

  /**
   * The builder view model is passed straight through rather than provided by Dagger, and a
   * StatsDUseCase is requested from the provider on each call.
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
