/*
 * Builds DAOffHoursViewModel for Dagger from a StatsDUseCase and a DirectAccessUseCase. The
 * providers passed to create() are stored unresolved. get() resolves both and hands them to
 * newInstance, which a caller can also use directly with dependencies it already holds.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DAOffHoursViewModel_Factory implements Factory<DAOffHoursViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  public DAOffHoursViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
  }

  @Override
  public DAOffHoursViewModel get() {
    // Both providers are queried on every call and a new view model is constructed each time;
    // argument order follows the constructor.
    return newInstance(statsDUseCaseProvider.get(), directAccessUseCaseProvider.get());
  }

  public static DAOffHoursViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    return new DAOffHoursViewModel_Factory(statsDUseCaseProvider, directAccessUseCaseProvider);
  }

  public static DAOffHoursViewModel newInstance(StatsDUseCase statsDUseCase,
      DirectAccessUseCase directAccessUseCase) {
    return new DAOffHoursViewModel(statsDUseCase, directAccessUseCase);
  }
}
