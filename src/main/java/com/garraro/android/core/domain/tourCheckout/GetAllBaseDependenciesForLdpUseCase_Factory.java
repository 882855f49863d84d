/*
 * Supplies GetAllBaseDependenciesForLdpUseCase instances by resolving four providers, for
 * TourUseCase, TourRepository, AskAQuestionUseCase and HomeUseCase, and passing them to the
 * use-case constructor through newInstance. Its first two dependencies are the same types that
 * GetBaseDependenciesForLdpUseCase_Factory uses. The two use cases hold the same TourUseCase and
 * TourRepository only when those providers return one shared object.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.repo.TourRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAllBaseDependenciesForLdpUseCase_Factory implements Factory<GetAllBaseDependenciesForLdpUseCase> {
  private final Provider<TourUseCase> tourUseCaseProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  /**
   * Providers are only stored here and none is resolved until get() runs, so building the factory
   * creates no dependency.
   */
  public GetAllBaseDependenciesForLdpUseCase_Factory(Provider<TourUseCase> tourUseCaseProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    this.tourUseCaseProvider = tourUseCaseProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  @Override
  public GetAllBaseDependenciesForLdpUseCase get() {
    // Resolves the four providers in declaration order on every call and returns a new use case
    // each time.
    return newInstance(tourUseCaseProvider.get(), tourRepositoryProvider.get(), askAQuestionUseCaseProvider.get(), homeUseCaseProvider.get());
  }

  public static GetAllBaseDependenciesForLdpUseCase_Factory create(
      Provider<TourUseCase> tourUseCaseProvider, Provider<TourRepository> tourRepositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<HomeUseCase> homeUseCaseProvider) {
    return new GetAllBaseDependenciesForLdpUseCase_Factory(tourUseCaseProvider, tourRepositoryProvider, askAQuestionUseCaseProvider, homeUseCaseProvider);
  }

  public static GetAllBaseDependenciesForLdpUseCase newInstance(TourUseCase tourUseCase,
      TourRepository tourRepository, AskAQuestionUseCase askAQuestionUseCase,
      HomeUseCase homeUseCase) {
    // All four parameter types differ, so an argument placed in the wrong slot fails to compile
    // instead of silently swapping two dependencies.
    return new GetAllBaseDependenciesForLdpUseCase(tourUseCase, tourRepository, askAQuestionUseCase, homeUseCase);
  }
}
