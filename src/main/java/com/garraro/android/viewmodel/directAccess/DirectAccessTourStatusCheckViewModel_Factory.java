/*
 * Builds DirectAccessTourStatusCheckViewModel instances for dependency injection from three
 * Providers held in final fields. Construction through the constructor or the static create only
 * stores the Providers. Each get resolves them in the order stats use case, tour status check use
 * case, visibility helper, and passes the results to newInstance, which invokes the view model
 * constructor. As a result, every get returns a distinct view model. Callers that already hold the
 * three dependencies can use newInstance directly and bypass the Providers.
 */
package com.garraro.android.viewmodel.directAccess;

import com.garraro.android.domain.directAccess.DirectAccessTourStatusCheckUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;
import com.garraro.android.util.VisibilityHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckViewModel_Factory implements Factory<DirectAccessTourStatusCheckViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public DirectAccessTourStatusCheckViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.directAccessTourStatusCheckUseCaseProvider = directAccessTourStatusCheckUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public DirectAccessTourStatusCheckViewModel get() {
    // Values are fetched from the Providers on each call and not kept by the factory, so repeated
    // calls share a dependency only if its Provider returns the same object.
    return newInstance(statsDUseCaseProvider.get(), directAccessTourStatusCheckUseCaseProvider.get(), visibilityHelperProvider.get());
  }

  public static DirectAccessTourStatusCheckViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new DirectAccessTourStatusCheckViewModel_Factory(statsDUseCaseProvider, directAccessTourStatusCheckUseCaseProvider, visibilityHelperProvider);
  }

  public static DirectAccessTourStatusCheckViewModel newInstance(StatsDUseCase statsDUseCase,
      DirectAccessTourStatusCheckUseCase directAccessTourStatusCheckUseCase,
      VisibilityHelper visibilityHelper) {
    return new DirectAccessTourStatusCheckViewModel(statsDUseCase, directAccessTourStatusCheckUseCase, visibilityHelper);
  }
}
