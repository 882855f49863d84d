/*
 * Supplies BuilderUseCase objects, each built around a BuilderRepository. The constructor or
 * create stores the repository provider, and it is read only when get runs, which passes its value
 * to newInstance. newInstance on its own builds a use case from a repository already in hand.
 */
package com.garraro.android.core.feature.ldp.builder.domain;

import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderUseCase_Factory implements Factory<BuilderUseCase> {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  public BuilderUseCase_Factory(Provider<BuilderRepository> builderRepositoryProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
  }

  @Override
  public BuilderUseCase get() {
    // Makes a new BuilderUseCase on each call; whether the repository is shared depends on that
    // provider's scope.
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
