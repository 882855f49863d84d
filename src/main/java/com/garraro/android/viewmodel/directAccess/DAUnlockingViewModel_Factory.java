/*
 * Produces DAUnlockingViewModel instances from a StatsDUseCase and a DirectAccessUseCase supplied
 * by providers. get asks each provider for a value on every call and forwards them to newInstance,
 * which invokes the constructor, so each get returns a fresh view model. create constructs the
 * factory from the two providers for use as a dagger Factory.
 */
package com.garraro.android.viewmodel.directAccess;

import com.garraro.android.domain.DirectAccessUseCase;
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
