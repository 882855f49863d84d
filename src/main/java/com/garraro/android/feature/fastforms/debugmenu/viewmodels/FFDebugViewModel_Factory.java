/*
 * Builds FFDebugViewModel instances from providers of a StatsDUseCase, an FFDebugUseCase and a
 * LoginManager. get resolves all three providers on every call and hands the values to
 * newInstance, so each call returns a separate view model. create and the public constructor only
 * keep the providers.
 */
package com.garraro.android.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugViewModel_Factory implements Factory<FFDebugViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FFDebugUseCase> ffDebugUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public FFDebugViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ffDebugUseCaseProvider = ffDebugUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public FFDebugViewModel get() {
    // The values are passed as stats use case, debug use case, then login manager, matching the
    // parameter order of newInstance.
    return newInstance(statsDUseCaseProvider.get(), ffDebugUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static FFDebugViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider, Provider<LoginManager> loginManagerProvider) {
    return new FFDebugViewModel_Factory(statsDUseCaseProvider, ffDebugUseCaseProvider, loginManagerProvider);
  }

  /**
   * Builds the view model from values already at hand, with no providers involved.
   */
  public static FFDebugViewModel newInstance(StatsDUseCase statsDUseCase,
      FFDebugUseCase ffDebugUseCase, LoginManager loginManager) {
    return new FFDebugViewModel(statsDUseCase, ffDebugUseCase, loginManager);
  }
}
