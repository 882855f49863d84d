/*
 * Builds BuilderTourLdpUseCase objects by combining a BuilderUseCase from the ldp builder feature
 * with a TourUseCase from this package. get() resolves both providers on each call, the builder
 * first, and passes them to newInstance. create() wraps providers, while newInstance accepts
 * instances directly.
 */
package com.garraro.android.domain;

import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuilderTourLdpUseCase_Factory implements Factory<BuilderTourLdpUseCase> {
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BuilderTourLdpUseCase_Factory(
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider) {
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  @Override
  public BuilderTourLdpUseCase get() {
    // No instance is kept, so each call produces a separate BuilderTourLdpUseCase.
    return newInstance(builderUseCaseProvider.get(), tourUseCaseProvider.get());
  }

  public static BuilderTourLdpUseCase_Factory create(
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BuilderTourLdpUseCase_Factory(builderUseCaseProvider, tourUseCaseProvider);
  }

  public static BuilderTourLdpUseCase newInstance(
      BuilderUseCase builderUseCase, TourUseCase tourUseCase) {
    return new BuilderTourLdpUseCase(builderUseCase, tourUseCase);
  }
}
