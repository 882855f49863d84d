/*
 * Builds BuilderTourCheckoutFormUseCase for Dagger from a builder repository, a builder use case
 * and a tour use case. get resolves the three providers in that order, and newInstance forwards
 * the results unchanged to the constructor. create is the static equivalent of the constructor.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.domain;

import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.core.feature.ldp.builder.repository.BuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuilderTourCheckoutFormUseCase_Factory implements Factory<BuilderTourCheckoutFormUseCase> {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BuilderTourCheckoutFormUseCase_Factory(
      Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  /**
   * Every call yields a new use case. The providers are queried each time, so whether the
   * repository or the use cases are reused depends on their own scoping.
   */
  @Override
  public BuilderTourCheckoutFormUseCase get() {
    return newInstance(builderRepositoryProvider.get(), builderUseCaseProvider.get(), tourUseCaseProvider.get());
  }

  public static BuilderTourCheckoutFormUseCase_Factory create(
      Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderUseCase> builderUseCaseProvider,
      Provider<TourUseCase> tourUseCaseProvider) {
    return new BuilderTourCheckoutFormUseCase_Factory(builderRepositoryProvider, builderUseCaseProvider, tourUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static BuilderTourCheckoutFormUseCase newInstance(BuilderRepository builderRepository,
      BuilderUseCase builderUseCase, TourUseCase tourUseCase) {
    return new BuilderTourCheckoutFormUseCase(builderRepository, builderUseCase, tourUseCase);
  }
}
