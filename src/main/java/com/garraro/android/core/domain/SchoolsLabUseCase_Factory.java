/*
 * Creates SchoolsLabUseCase objects from a SchoolsLabRepository held as a provider, which get()
 * resolves each time before building a new use case through newInstance.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.repo.SchoolsLabRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SchoolsLabUseCase_Factory implements Factory<SchoolsLabUseCase> {
  private final Provider<SchoolsLabRepository> schoolsLabRepositoryProvider;

  public SchoolsLabUseCase_Factory(
      Provider<SchoolsLabRepository> schoolsLabRepositoryProvider) {
    this.schoolsLabRepositoryProvider = schoolsLabRepositoryProvider;
  }

  @Override
  public SchoolsLabUseCase get() {
    // The repository comes from its provider at call time, not at factory creation.
    return newInstance(schoolsLabRepositoryProvider.get());
  }

  public static SchoolsLabUseCase_Factory create(
      Provider<SchoolsLabRepository> schoolsLabRepositoryProvider) {
    return new SchoolsLabUseCase_Factory(schoolsLabRepositoryProvider);
  }

  public static SchoolsLabUseCase newInstance(SchoolsLabRepository schoolsLabRepository) {
    return new SchoolsLabUseCase(schoolsLabRepository);
  }
}
