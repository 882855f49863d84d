/*
 * Supplies GetTourDataByListingIdUseCase objects to Dagger from seven providers, among them a Gson
 * instance and two repositories. The constructor, or create, only keeps the providers. get() later
 * resolves all seven and passes them to newInstance, which runs the use case constructor.
 * newInstance can also be called on its own when the dependencies are already in hand.
 */
package com.garraro.android.core.domain.tourCheckout;

import com.google.gson.Gson;
import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.AskAQuestionUseCase;
import com.garraro.android.core.repo.HomeRepository;
import com.garraro.android.core.repo.TourRepository;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetTourDataByListingIdUseCase_Factory implements Factory<GetTourDataByListingIdUseCase> {
  /**
   * Each field keeps a Provider rather than a resolved object, so resolution waits until get() and
   * is repeated on every call.
   */
  private final Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<TourRepository> tourRepositoryProvider;

  private final Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public GetTourDataByListingIdUseCase_Factory(
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<ExperimentTracker> experimentTrackerProvider) {
    // These seven assignments are unchecked. A null provider only shows up later, as a
    // NullPointerException inside get(), not here.
    this.getLikelyUnderContractTypeUseCaseProvider = getLikelyUnderContractTypeUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.tourRepositoryProvider = tourRepositoryProvider;
    this.askAQuestionUseCaseProvider = askAQuestionUseCaseProvider;
    this.bouncerProvider = bouncerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public GetTourDataByListingIdUseCase get() {
    // The providers are queried in argument order, from getLikelyUnderContractTypeUseCaseProvider
    // first to experimentTrackerProvider last. An exception from any of them stops the remaining
    // providers from being queried, and no use case is returned.
    return newInstance(getLikelyUnderContractTypeUseCaseProvider.get(), gsonProvider.get(), homeRepositoryProvider.get(), tourRepositoryProvider.get(), askAQuestionUseCaseProvider.get(), bouncerProvider.get(), experimentTrackerProvider.get());
  }

  public static GetTourDataByListingIdUseCase_Factory create(
      Provider<GetLikelyUnderContractTypeUseCase> getLikelyUnderContractTypeUseCaseProvider,
      Provider<Gson> gsonProvider, Provider<HomeRepository> homeRepositoryProvider,
      Provider<TourRepository> tourRepositoryProvider,
      Provider<AskAQuestionUseCase> askAQuestionUseCaseProvider,
      Provider<Bouncer> bouncerProvider, Provider<ExperimentTracker> experimentTrackerProvider) {
    // Equivalent to calling the constructor with the same seven providers, offered as a static
    // entry point.
    return new GetTourDataByListingIdUseCase_Factory(getLikelyUnderContractTypeUseCaseProvider, gsonProvider, homeRepositoryProvider, tourRepositoryProvider, askAQuestionUseCaseProvider, bouncerProvider, experimentTrackerProvider);
  }

  public static GetTourDataByListingIdUseCase newInstance(
      GetLikelyUnderContractTypeUseCase getLikelyUnderContractTypeUseCase, Gson gson,
      HomeRepository homeRepository, TourRepository tourRepository,
      AskAQuestionUseCase askAQuestionUseCase, Bouncer bouncer,
      ExperimentTracker experimentTracker) {
    // Every call builds a new use case object, so nothing here caches or reuses an earlier result.
    return new GetTourDataByListingIdUseCase(getLikelyUnderContractTypeUseCase, gson, homeRepository, tourRepository, askAQuestionUseCase, bouncer, experimentTracker);
  }
}
