/*
 * Creates DASelfTourViewModel instances for Dagger, given providers of StatsDUseCase and
 * DirectAccessUseCase. Resolution is deferred: the constructor only stores the providers, and each
 * get() pulls both dependencies and forwards them to newInstance.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.directAccess.DirectAccessUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DASelfTourViewModel_Factory implements Factory<DASelfTourViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DirectAccessUseCase> directAccessUseCaseProvider;

  public DASelfTourViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.directAccessUseCaseProvider = directAccessUseCaseProvider;
  }

  @Override
  public DASelfTourViewModel get() {
    // Nothing is cached here: every call resolves both providers afresh and returns a newly
    // constructed view model. The statsD use case goes first and the direct-access use case
    // second, to match the constructor.
    return newInstance(statsDUseCaseProvider.get(), directAccessUseCaseProvider.get());
  }

  public static DASelfTourViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessUseCase> directAccessUseCaseProvider) {
    return new DASelfTourViewModel_Factory(statsDUseCaseProvider, directAccessUseCaseProvider);
  }

  public static DASelfTourViewModel newInstance(StatsDUseCase statsDUseCase,
      DirectAccessUseCase directAccessUseCase) {
    return new DASelfTourViewModel(statsDUseCase, directAccessUseCase);
  }
}
