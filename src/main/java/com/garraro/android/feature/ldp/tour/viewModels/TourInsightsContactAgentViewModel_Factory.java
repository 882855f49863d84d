/*
 * Creates TourInsightsContactAgentViewModel instances from four providers: LoginManager,
 * VerificationUseCase, the rift tracker and ContactAgentUseCase. The static create wraps the
 * providers in a factory. Each get() asks every provider for a value in that order and hands the
 * results to newInstance, which calls the constructor. A new view model comes back on every get()
 * call, while whether its dependencies are shared depends on how each provider is bound.
 */
package com.garraro.android.feature.ldp.tour.viewModels;

import com.garraro.android.domain.LoginManager;
import com.garraro.android.domain.VerificationUseCase;
import com.garraro.android.feature.ldp.rifttracker.TourInsightsContactAgentRiftTracker;
import com.garraro.android.feature.ldp.tour.domain.ContactAgentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TourInsightsContactAgentViewModel_Factory implements Factory<TourInsightsContactAgentViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider;

  private final Provider<ContactAgentUseCase> contactAgentUseCaseProvider;

  /**
   * The four providers are stored as given and not called here, so no dependency is built until
   * get() runs.
   */
  public TourInsightsContactAgentViewModel_Factory(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.contactAgentUseCaseProvider = contactAgentUseCaseProvider;
  }

  @Override
  public TourInsightsContactAgentViewModel get() {
    // Each call resolves all four providers anew, so an unscoped binding gives each view model its
    // own fresh dependency.
    return newInstance(loginManagerProvider.get(), verificationUseCaseProvider.get(), riftTrackerProvider.get(), contactAgentUseCaseProvider.get());
  }

  public static TourInsightsContactAgentViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider) {
    return new TourInsightsContactAgentViewModel_Factory(loginManagerProvider, verificationUseCaseProvider, riftTrackerProvider, contactAgentUseCaseProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build the view model without going
   * through providers.
   */
  public static TourInsightsContactAgentViewModel newInstance(LoginManager loginManager,
      VerificationUseCase verificationUseCase, TourInsightsContactAgentRiftTracker riftTracker,
      ContactAgentUseCase contactAgentUseCase) {
    return new TourInsightsContactAgentViewModel(loginManager, verificationUseCase, riftTracker, contactAgentUseCase);
  }
}
