/*
 * Builds BuilderAaqFormUseCase objects by pairing a caller-supplied greeting function with a
 * BuilderRepository taken from a Dagger provider. get resolves the repository at call time and
 * hands both to newInstance, which only calls the constructor; create is the static way to wrap a
 * provider in a new factory.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.domain;

import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class BuilderAaqFormUseCase_Factory {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  public BuilderAaqFormUseCase_Factory(Provider<BuilderRepository> builderRepositoryProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, so whether use cases share one repository depends
   * on that provider's scoping, not on this factory.
   */
  public BuilderAaqFormUseCase get(Function1<? super Integer, String> getGreeting) {
    return newInstance(getGreeting, builderRepositoryProvider.get());
  }

  public static BuilderAaqFormUseCase_Factory create(
      Provider<BuilderRepository> builderRepositoryProvider) {
    return new BuilderAaqFormUseCase_Factory(builderRepositoryProvider);
  }

  public static BuilderAaqFormUseCase newInstance(Function1<? super Integer, String> getGreeting,
      BuilderRepository builderRepository) {
    return new BuilderAaqFormUseCase(getGreeting, builderRepository);
  }
}
