/*
 * Builds ListingSummaryItemViewModel objects from seven dependency providers. The constructor or
 * create only stores the providers. Each call to get asks every provider for a value and passes
 * the values, in constructor order, to newInstance, which calls the view model constructor
 * directly. Whether a dependency is shared between view models depends on how its provider is
 * scoped, not on this class.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.rifttracker.MortgageRiftTracker;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListingSummaryItemViewModel_Factory implements Factory<ListingSummaryItemViewModel> {
  private final Provider<IHome> homeProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<MortgageRiftTracker> mortgageRiftTrackerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  public ListingSummaryItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    this.homeProvider = homeProvider;
    this.bouncerProvider = bouncerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mortgageRiftTrackerProvider = mortgageRiftTrackerProvider;
    this.trackerProvider = trackerProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  @Override
  public ListingSummaryItemViewModel get() {
    // Java evaluates arguments left to right, so homeProvider is queried first and
    // getDetailPageRiftNameUseCaseProvider last. If any provider throws, the later ones are not
    // called and no view model is built. Nothing here checks for null, so a null from a provider
    // reaches the constructor unchanged.
    return newInstance(homeProvider.get(), bouncerProvider.get(), loginManagerProvider.get(), eventManagerProvider.get(), mortgageRiftTrackerProvider.get(), trackerProvider.get(), getDetailPageRiftNameUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the same seven providers without calling any
   * of them, so no dependency is created until get runs.
   */
  public static ListingSummaryItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<Bouncer> bouncerProvider, Provider<LoginManager> loginManagerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MortgageRiftTracker> mortgageRiftTrackerProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    return new ListingSummaryItemViewModel_Factory(homeProvider, bouncerProvider, loginManagerProvider, eventManagerProvider, mortgageRiftTrackerProvider, trackerProvider, getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without any provider. get routes
   * through here, so both paths construct the view model with the same call.
   */
  public static ListingSummaryItemViewModel newInstance(IHome home, Bouncer bouncer,
      LoginManager loginManager, ListingDetailsEventManager eventManager,
      MortgageRiftTracker mortgageRiftTracker, ListingDetailsTracker tracker,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    return new ListingSummaryItemViewModel(home, bouncer, loginManager, eventManager, mortgageRiftTracker, tracker, getDetailPageRiftNameUseCase);
  }
}
