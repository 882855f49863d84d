/*
 * Builds FFDebugViewModel instances for Dagger. get() pulls one value each from the StatsD, debug
 * use case and login providers and hands them, in that order, to newInstance, which calls the
 * constructor directly. Each get() call produces a new view model, so the factory itself holds
 * only the providers.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.viewmodels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.fastforms.debugmenu.FFDebugUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FFDebugViewModel_Factory implements Factory<FFDebugViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<FFDebugUseCase> ffDebugUseCaseProvider;

  private final Provider<LoginManager> loginManagerProvider;

  public FFDebugViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.ffDebugUseCaseProvider = ffDebugUseCaseProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public FFDebugViewModel get() {
    // Providers are called left to right. If one throws, no view model is built.
    return newInstance(statsDUseCaseProvider.get(), ffDebugUseCaseProvider.get(), loginManagerProvider.get());
  }

  public static FFDebugViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<FFDebugUseCase> ffDebugUseCaseProvider,
      Provider<LoginManager> loginManagerProvider) {
    return new FFDebugViewModel_Factory(statsDUseCaseProvider, ffDebugUseCaseProvider, loginManagerProvider);
  }

  /**
   * Takes ready values instead of providers, so the view model can be constructed outside a Dagger
   * graph.
   */
  public static FFDebugViewModel newInstance(StatsDUseCase statsDUseCase,
      FFDebugUseCase ffDebugUseCase, LoginManager loginManager) {
    return new FFDebugViewModel(statsDUseCase, ffDebugUseCase, loginManager);
  }
}
