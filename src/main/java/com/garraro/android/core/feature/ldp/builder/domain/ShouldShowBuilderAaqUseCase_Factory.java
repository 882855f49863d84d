/*
 * Supplies ShouldShowBuilderAaqUseCase objects built around a BuilderUseCase. get asks the stored
 * provider for a use case and passes it to newInstance. When that provider is a
 * BuilderUseCase_Factory, each call also builds a fresh BuilderUseCase, which in turn asks for a
 * BuilderRepository.
 */
package com.garraro.android.core.feature.ldp.builder.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowBuilderAaqUseCase_Factory implements Factory<ShouldShowBuilderAaqUseCase> {
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  public ShouldShowBuilderAaqUseCase_Factory(Provider<BuilderUseCase> builderUseCaseProvider) {
    this.builderUseCaseProvider = builderUseCaseProvider;
  }

  @Override
  public ShouldShowBuilderAaqUseCase get() {
    return newInstance(builderUseCaseProvider.get());
  }

  public static ShouldShowBuilderAaqUseCase_Factory create(
      Provider<BuilderUseCase> builderUseCaseProvider) {
    return new ShouldShowBuilderAaqUseCase_Factory(builderUseCaseProvider);
  }

  public static ShouldShowBuilderAaqUseCase newInstance(BuilderUseCase builderUseCase) {
    return new ShouldShowBuilderAaqUseCase(builderUseCase);
  }
}
