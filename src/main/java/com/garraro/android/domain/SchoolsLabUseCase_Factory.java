/*
 * Gives Dagger a way to create SchoolsLabUseCase instances. It stores a Provider of
 * SchoolsLabRepository and, on get(), resolves it and forwards the repository through newInstance
 * to the use case constructor.
 */
package com.garraro.android.domain;

import com.garraro.android.repo.SchoolsLabRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolsLabUseCase_Factory implements Factory<SchoolsLabUseCase> {
  private final Provider<SchoolsLabRepository> schoolsLabRepositoryProvider;

  public SchoolsLabUseCase_Factory(
      Provider<SchoolsLabRepository> schoolsLabRepositoryProvider) {
    this.schoolsLabRepositoryProvider = schoolsLabRepositoryProvider;
  }

  @Override
  public SchoolsLabUseCase get() {
    // Resolution happens here, not at factory construction, so a null provider surfaces only when
    // the first instance is requested.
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
