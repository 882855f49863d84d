/*
 * Holds the injectable dependencies of AboutThisHomePresentedByAgentViewModel and joins them with
 * per-screen values given at call time. It implements no Dagger Factory interface, because get
 * needs four caller arguments: the HomeDetailsViewModel, a listing id, a boxed saved-search id and
 * a SearchStatus. The companion Impl class reaches it through get and exposes it as the view
 * model's own Factory. Construction happens only in newInstance.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.AboutThisHomePresentedByAgentTracker;
import com.garraro.android.core.feature.ldp.keyListings.domain.GetKeyListingAgentInfoUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.SearchStatus;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import javax.inject.Provider;

public final class AboutThisHomePresentedByAgentViewModel_Factory {
  private final Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider;

  private final Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<Bouncer> bouncerProvider;

  public AboutThisHomePresentedByAgentViewModel_Factory(
      Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider,
      Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    this.getKeyListingAgentInfoUseCaseProvider = getKeyListingAgentInfoUseCaseProvider;
    this.aboutThisHomePresentedByAgentTrackerProvider = aboutThisHomePresentedByAgentTrackerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.bouncerProvider = bouncerProvider;
  }

  /**
   * Arguments map by position onto newInstance, whose parameters carry other names. The value
   * named listingId here lands in propertyId there, and savedSearchId lands in the parameter named
   * listingId, so the positions in both signatures must stay aligned when either is edited.
   */
  public AboutThisHomePresentedByAgentViewModel get(HomeDetailsViewModel activityViewModel,
      long listingId, Long savedSearchId, SearchStatus searchStatus) {
    // The caller's values sit between the injected ones. Three providers are resolved first, then
    // the four runtime arguments follow, then the event manager and bouncer providers, matching
    // the constructor's parameter order.
    return newInstance(getKeyListingAgentInfoUseCaseProvider.get(), aboutThisHomePresentedByAgentTrackerProvider.get(), loginManagerProvider.get(), activityViewModel, listingId, savedSearchId, searchStatus, eventManagerProvider.get(), bouncerProvider.get());
  }

  public static AboutThisHomePresentedByAgentViewModel_Factory create(
      Provider<GetKeyListingAgentInfoUseCase> getKeyListingAgentInfoUseCaseProvider,
      Provider<AboutThisHomePresentedByAgentTracker> aboutThisHomePresentedByAgentTrackerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<Bouncer> bouncerProvider) {
    return new AboutThisHomePresentedByAgentViewModel_Factory(getKeyListingAgentInfoUseCaseProvider, aboutThisHomePresentedByAgentTrackerProvider, loginManagerProvider, eventManagerProvider, bouncerProvider);
  }

  /**
   * Accepts injected and runtime values together as plain arguments, so the view model can be
   * built without any providers.
   */
  public static AboutThisHomePresentedByAgentViewModel newInstance(
      GetKeyListingAgentInfoUseCase getKeyListingAgentInfoUseCase,
      AboutThisHomePresentedByAgentTracker aboutThisHomePresentedByAgentTracker,
      LoginManager loginManager, HomeDetailsViewModel homeDetailsViewModel, long propertyId,
      Long listingId, SearchStatus searchStatus, ListingDetailsEventManager eventManager,
      Bouncer bouncer) {
    return new AboutThisHomePresentedByAgentViewModel(getKeyListingAgentInfoUseCase, aboutThisHomePresentedByAgentTracker, loginManager, homeDetailsViewModel, propertyId, listingId, searchStatus, eventManager, bouncer);
  }
}
