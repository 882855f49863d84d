/*
 * Builds BuilderAaqFormUseCase objects by pairing a string-resource lookup function, which the
 * caller passes on each get call, with a BuilderRepository taken from an injected provider. get
 * resolves the repository and hands both values to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.ldp.builderAaqForm.domain;

import com.garraro.android.feature.ldp.builder.repository.BuilderRepository;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class BuilderAaqFormUseCase_Factory {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  public BuilderAaqFormUseCase_Factory(Provider<BuilderRepository> builderRepositoryProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
  }

  public BuilderAaqFormUseCase get(
      Function1<? super Integer, String> resourceProvider) {
    // The repository provider is read on every call, so whether use cases share one repository
    // depends on how that provider is scoped.
    return newInstance(resourceProvider, builderRepositoryProvider.get());
  }

  public static BuilderAaqFormUseCase_Factory create(
      Provider<BuilderRepository> builderRepositoryProvider) {
    return new BuilderAaqFormUseCase_Factory(builderRepositoryProvider);
  }

  public static BuilderAaqFormUseCase newInstance(
      Function1<? super Integer, String> resourceProvider, BuilderRepository builderRepository) {
    return new BuilderAaqFormUseCase(resourceProvider, builderRepository);
  }
}
