/*
 * Builds BuilderTourLdpUseCase for Dagger by combining a BuilderUseCase, a TourUseCase and a
 * ShouldShowRoundedButtonsOnLdpUseCase, each behind its own provider. All three dependencies are
 * use cases, so get() needs the component to be able to build each of them first. The constructor
 * and create() only store the providers, and newInstance() does the actual construction.
 */
package com.garraro.android.core.domain;

import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderTourLdpUseCase_Factory implements Factory<BuilderTourLdpUseCase> {
  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  /**
   * Provider for the use case passed as the third constructor argument.
   */
  private final Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider;

  public BuilderTourLdpUseCase_Factory(Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.shouldShowRoundedButtonsOnLdpUseCaseProvider = shouldShowRoundedButtonsOnLdpUseCaseProvider;
  }

  @Override
  public BuilderTourLdpUseCase get() {
    // Resolves the builder, tour and rounded-buttons use cases in that order on every call.
    return newInstance(builderUseCaseProvider.get(), tourUseCaseProvider.get(), shouldShowRoundedButtonsOnLdpUseCaseProvider.get());
  }

  public static BuilderTourLdpUseCase_Factory create(
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider,
      Provider<ShouldShowRoundedButtonsOnLdpUseCase> shouldShowRoundedButtonsOnLdpUseCaseProvider) {
    return new BuilderTourLdpUseCase_Factory(builderUseCaseProvider, tourUseCaseProvider, shouldShowRoundedButtonsOnLdpUseCaseProvider);
  }

  public static BuilderTourLdpUseCase newInstance(BuilderUseCase builderUseCase,
      TourUseCase tourUseCase,
      ShouldShowRoundedButtonsOnLdpUseCase shouldShowRoundedButtonsOnLdpUseCase) {
    return new BuilderTourLdpUseCase(builderUseCase, tourUseCase, shouldShowRoundedButtonsOnLdpUseCase);
  }
}
