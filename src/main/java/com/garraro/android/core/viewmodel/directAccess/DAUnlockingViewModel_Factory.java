/*
 * Produces DAUnlockingViewModel objects for Dagger from a StatsDUseCase provider and a
 * DirectAccessUseCase provider. create() wraps the providers, and get() resolves them when a view
 * model is wanted. newInstance does the actual construction and can also be called with
 * dependencies resolved elsewhere.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAUnlockingViewModel_Factory implements Factory<DAUnlockingViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  public DAUnlockingViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
  }

  @Override
  public DAUnlockingViewModel get() {
    // Queries both providers on each call, so every get() yields a fresh view model; the argument
    // order matches the constructor.
    return newInstance(statsDUseCaseProvider.get(), directAccessUseCaseProvider.get());
  }

  public static DAUnlockingViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    return new DAUnlockingViewModel_Factory(statsDUseCaseProvider, directAccessUseCaseProvider);
  }

  public static DAUnlockingViewModel newInstance(StatsDUseCase statsDUseCase,
      DirectAccessUseCase directAccessUseCase) {
    return new DAUnlockingViewModel(statsDUseCase, directAccessUseCase);
  }
}
