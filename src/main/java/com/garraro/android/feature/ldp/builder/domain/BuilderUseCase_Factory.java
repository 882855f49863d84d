/*
 * Creates BuilderUseCase from a BuilderRepository; together with BuilderRepository_Factory it
 * forms a chain from BuilderService to repository to use case.
 */
package com.garraro.android.feature.ldp.builder.domain;

import com.garraro.android.feature.ldp.builder.repository.BuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderUseCase_Factory implements Factory<BuilderUseCase> {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  public BuilderUseCase_Factory(Provider<BuilderRepository> builderRepositoryProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
  }

  /**
   * Queries the repository provider on every call and wraps the result in a new BuilderUseCase.
   */
  @Override
  public BuilderUseCase get() {
    return newInstance(builderRepositoryProvider.get());
  }

  public static BuilderUseCase_Factory create(
      Provider<BuilderRepository> builderRepositoryProvider) {
    return new BuilderUseCase_Factory(builderRepositoryProvider);
  }

  public static BuilderUseCase newInstance(BuilderRepository builderRepository) {
    return new BuilderUseCase(builderRepository);
  }
}
