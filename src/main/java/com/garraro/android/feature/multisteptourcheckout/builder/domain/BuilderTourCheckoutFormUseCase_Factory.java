/*
 * Builds BuilderTourCheckoutFormUseCase instances for Dagger from three providers, one for each
 * constructor argument. The graph calls create once with the providers and then calls get whenever
 * it needs a use case. get pulls a value from each provider at that moment and passes the values
 * to newInstance, the only place the constructor is called.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.domain;

import com.garraro.android.domain.TourUseCase;
import com.garraro.android.feature.ldp.builder.domain.BuilderUseCase;
import com.garraro.android.feature.ldp.builder.repository.BuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuilderTourCheckoutFormUseCase_Factory implements Factory<BuilderTourCheckoutFormUseCase> {
  private final Provider<BuilderRepository> builderRepositoryProvider;

  private final Provider<BuilderUseCase> builderUseCaseProvider;

  private final Provider<TourUseCase> tourUseCaseProvider;

  public BuilderTourCheckoutFormUseCase_Factory(Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider) {
    this.builderRepositoryProvider = builderRepositoryProvider;
    this.builderUseCaseProvider = builderUseCaseProvider;
    this.tourUseCaseProvider = tourUseCaseProvider;
  }

  // Each call asks all three providers again, so whether use cases share their repository and use
  // cases depends on how those providers are scoped, not on this class.
  @Override
  public BuilderTourCheckoutFormUseCase get() {
    return newInstance(builderRepositoryProvider.get(), builderUseCaseProvider.get(), tourUseCaseProvider.get());
  }

  public static BuilderTourCheckoutFormUseCase_Factory create(
      Provider<BuilderRepository> builderRepositoryProvider,
      Provider<BuilderUseCase> builderUseCaseProvider, Provider<TourUseCase> tourUseCaseProvider) {
    return new BuilderTourCheckoutFormUseCase_Factory(builderRepositoryProvider, builderUseCaseProvider, tourUseCaseProvider);
  }

  public static BuilderTourCheckoutFormUseCase newInstance(BuilderRepository builderRepository,
      BuilderUseCase builderUseCase, TourUseCase tourUseCase) {
    return new BuilderTourCheckoutFormUseCase(builderRepository, builderUseCase, tourUseCase);
  }
}
