/*
 * Builds DirectAccessTourStatusCheckViewModel for Dagger from a StatsDUseCase, a
 * DirectAccessTourStatusCheckUseCase and a VisibilityHelper. create() or the constructor stores
 * one provider per dependency, and nothing is resolved until get() runs, which then hands the
 * three resolved objects to newInstance. newInstance is the single place that calls the view model
 * constructor, so the get() path and direct callers build it the same way.
 */
package com.garraro.android.core.viewmodel.directAccess;

import com.garraro.android.core.domain.directAccess.DirectAccessTourStatusCheckUseCase;
import com.garraro.android.core.util.VisibilityHelper;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectAccessTourStatusCheckViewModel_Factory implements Factory<DirectAccessTourStatusCheckViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider;

  private final Provider<VisibilityHelper> visibilityHelperProvider;

  public DirectAccessTourStatusCheckViewModel_Factory(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.directAccessTourStatusCheckUseCaseProvider = directAccessTourStatusCheckUseCaseProvider;
    this.visibilityHelperProvider = visibilityHelperProvider;
  }

  @Override
  public DirectAccessTourStatusCheckViewModel get() {
    // Every call re-queries all three providers and constructs a fresh view model. The arguments
    // go in constructor order: stats, tour-status use case, visibility helper.
    return newInstance(statsDUseCaseProvider.get(), directAccessTourStatusCheckUseCaseProvider.get(), visibilityHelperProvider.get());
  }

  public static DirectAccessTourStatusCheckViewModel_Factory create(
      Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<DirectAccessTourStatusCheckUseCase> directAccessTourStatusCheckUseCaseProvider,
      Provider<VisibilityHelper> visibilityHelperProvider) {
    return new DirectAccessTourStatusCheckViewModel_Factory(statsDUseCaseProvider, directAccessTourStatusCheckUseCaseProvider, visibilityHelperProvider);
  }

  /**
   * Static and free of providers, so callers can pass in dependencies they already hold.
   */
  public static DirectAccessTourStatusCheckViewModel newInstance(StatsDUseCase statsDUseCase,
      DirectAccessTourStatusCheckUseCase directAccessTourStatusCheckUseCase,
      VisibilityHelper visibilityHelper) {
    return new DirectAccessTourStatusCheckViewModel(statsDUseCase, directAccessTourStatusCheckUseCase, visibilityHelper);
  }
}
