/*
 * Builds SchoolsLabViewModel instances from a provider of SchoolsLabUseCase: get draws a use case
 * from the provider on each call and passes it to newInstance, which runs the constructor; create
 * is a static equivalent of the constructor.
 */
package com.garraro.android.core.viewmodel;

import com.garraro.android.core.domain.SchoolsLabUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolsLabViewModel_Factory implements Factory<SchoolsLabViewModel> {
  private final Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider;

  public SchoolsLabViewModel_Factory(Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider) {
    this.schoolsLabUseCaseProvider = schoolsLabUseCaseProvider;
  }

  @Override
  public SchoolsLabViewModel get() {
    return newInstance(schoolsLabUseCaseProvider.get());
  }

  public static SchoolsLabViewModel_Factory create(
      Provider<SchoolsLabUseCase> schoolsLabUseCaseProvider) {
    return new SchoolsLabViewModel_Factory(schoolsLabUseCaseProvider);
  }

  /**
   * Usable directly when a SchoolsLabUseCase is already at hand.
   */
  public static SchoolsLabViewModel newInstance(SchoolsLabUseCase schoolsLabUseCase) {
    return new SchoolsLabViewModel(schoolsLabUseCase);
  }
}
