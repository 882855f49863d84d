/*
 * Creates DASelfTourViewModel objects from two injected dependencies, a StatsDUseCase and a
 * DirectAccessUseCase, each read from its own Provider. Every get reads both providers afresh and
 * hands the values to newInstance, which calls the constructor, so no view model is reused between
 * calls. The static create is how the graph obtains this factory from the two providers.
 */
package com.garraro.android.viewmodel.directAccess;

import com.garraro.android.domain.DirectAccessUseCase;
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
