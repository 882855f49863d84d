/*
 * Builds TourInsightsContactAgentViewModel objects for Dagger from eight dependencies, each kept
 * as a provider. The constructor and create only store the providers, so building the factory
 * builds no dependency. Each get call resolves all eight and passes them in a fixed order to
 * newInstance, which hands them to the view model constructor in that same order. Each parameter
 * has a distinct type, so a mistake in the order fails to compile and cannot put a value in the
 * wrong slot.
 */
package com.garraro.android.core.feature.ldp.tour.viewModels;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.domain.LoginUseCase;
import com.garraro.android.core.domain.VerificationUseCase;
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsContactAgentRiftTracker;
import com.garraro.android.core.feature.ldp.tour.domain.ContactAgentUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourInsightsContactAgentViewModel_Factory implements Factory<TourInsightsContactAgentViewModel> {
  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<VerificationUseCase> verificationUseCaseProvider;

  private final Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider;

  private final Provider<ContactAgentUseCase> contactAgentUseCaseProvider;

  private final Provider<ContactAgentConfig> contactAgentConfigProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * The constructor keeps the providers unresolved; a dependency that cannot be built fails only
   * when get runs, not when the factory is made.
   */
  public TourInsightsContactAgentViewModel_Factory(Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<ContactAgentConfig> contactAgentConfigProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.verificationUseCaseProvider = verificationUseCaseProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.contactAgentUseCaseProvider = contactAgentUseCaseProvider;
    this.contactAgentConfigProvider = contactAgentConfigProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
  }

  @Override
  public TourInsightsContactAgentViewModel get() {
    // All eight providers are resolved again on every call, so two view models built one after the
    // other share a dependency only if its binding is scoped.
    return newInstance(loginManagerProvider.get(), verificationUseCaseProvider.get(), riftTrackerProvider.get(), contactAgentUseCaseProvider.get(), contactAgentConfigProvider.get(), listingDetailsEventManagerProvider.get(), getDetailPageRiftNameUseCaseProvider.get(), loginUseCaseProvider.get());
  }

  /**
   * create takes the same eight providers in the same order as the constructor and returns a new
   * factory each time it is called.
   */
  public static TourInsightsContactAgentViewModel_Factory create(
      Provider<LoginManager> loginManagerProvider,
      Provider<VerificationUseCase> verificationUseCaseProvider,
      Provider<TourInsightsContactAgentRiftTracker> riftTrackerProvider,
      Provider<ContactAgentUseCase> contactAgentUseCaseProvider,
      Provider<ContactAgentConfig> contactAgentConfigProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider) {
    return new TourInsightsContactAgentViewModel_Factory(loginManagerProvider, verificationUseCaseProvider, riftTrackerProvider, contactAgentUseCaseProvider, contactAgentConfigProvider, listingDetailsEventManagerProvider, getDetailPageRiftNameUseCaseProvider, loginUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the view model directly, with no
   * providers involved.
   */
  public static TourInsightsContactAgentViewModel newInstance(LoginManager loginManager,
      VerificationUseCase verificationUseCase, TourInsightsContactAgentRiftTracker riftTracker,
      ContactAgentUseCase contactAgentUseCase, ContactAgentConfig contactAgentConfig,
      ListingDetailsEventManager listingDetailsEventManager,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase, LoginUseCase loginUseCase) {
    return new TourInsightsContactAgentViewModel(loginManager, verificationUseCase, riftTracker, contactAgentUseCase, contactAgentConfig, listingDetailsEventManager, getDetailPageRiftNameUseCase, loginUseCase);
  }
}
