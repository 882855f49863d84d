/*
 * Builds SchoolsLabViewModel objects from a StatsDUseCase and a SchoolsLabUseCase held as
 * providers. get reads one value from each provider on every call and passes them to newInstance,
 * which invokes the view model constructor. create is the static counterpart of the constructor.
 */
package com.garraro.android.viewmodel;

import com.garraro.android.domain.SchoolsLabUseCase;
import com.garraro.android.feature.statsd.StatsDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsLabViewModel_Factory implements Factory<SchoolsLabViewModel> {
  private final Provider<StatsDUseCase> statsDUseCaseProvider;

  private final Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider;

  public SchoolsLabViewModel_Factory(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider) {
    this.statsDUseCaseProvider = statsDUseCaseProvider;
    this.schoolsLabUseCaseProvider = schoolsLabUseCaseProvider;
  }

  @Override
  public SchoolsLabViewModel get() {
    return newInstance(statsDUseCaseProvider.get(), schoolsLabUseCaseProvider.get());
  }

  public static SchoolsLabViewModel_Factory create(Provider<StatsDUseCase> statsDUseCaseProvider,
      Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider) {
    return new SchoolsLabViewModel_Factory(statsDUseCaseProvider, schoolsLabUseCaseProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, bypassing the providers.
   */
  public static SchoolsLabViewModel newInstance(StatsDUseCase statsDUseCase,
      SchoolsLabUseCase schoolsLabUseCase) {
    return new SchoolsLabViewModel(statsDUseCase, schoolsLabUseCase);
  }
}
