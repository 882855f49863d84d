/*
 * Creates SimilarNearbyRentalsViewModel objects from six Dagger providers: the IHome being shown,
 * ShareHomeUseCase, GetSimilarNearbyRentalsUseCase, ListingDetailsEventManager,
 * NearbyRentalsTracker and ExperimentTracker. The constructor or create() captures the providers.
 * Each get() resolves every provider once and passes the results to newInstance in the order the
 * view model constructor declares them. When the use case provider is backed by
 * GetSimilarNearbyRentalsUseCase_Factory, each view model gets a freshly built use case, and that
 * in turn triggers the use case's own six lookups.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals;

import com.garraro.android.core.analytics.ExperimentTracker;
import com.garraro.android.core.domain.ShareHomeUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.model.homes.IHome;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SimilarNearbyRentalsViewModel_Factory implements Factory<SimilarNearbyRentalsViewModel> {
  /**
   * Read on every get() like the other inputs, so each view model receives whatever IHome the
   * binding returns at the moment it is created.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<ShareHomeUseCase> shareHomeUseCaseProvider;

  private final Provider<GetSimilarNearbyRentalsUseCase> getSimilarNearbyRentalsUseCaseProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  private final Provider<NearbyRentalsTracker> trackerProvider;

  private final Provider<ExperimentTracker> experimentTrackerProvider;

  public SimilarNearbyRentalsViewModel_Factory(Provider<IHome> homeProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<GetSimilarNearbyRentalsUseCase> getSimilarNearbyRentalsUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<NearbyRentalsTracker> trackerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    this.homeProvider = homeProvider;
    this.shareHomeUseCaseProvider = shareHomeUseCaseProvider;
    this.getSimilarNearbyRentalsUseCaseProvider = getSimilarNearbyRentalsUseCaseProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.trackerProvider = trackerProvider;
    this.experimentTrackerProvider = experimentTrackerProvider;
  }

  @Override
  public SimilarNearbyRentalsViewModel get() {
    // One call to each provider per view model. Moving a call out of get() into the constructor
    // would make every view model share those resolved values.
    return newInstance(homeProvider.get(), shareHomeUseCaseProvider.get(), getSimilarNearbyRentalsUseCaseProvider.get(), listingDetailsEventManagerProvider.get(), trackerProvider.get(), experimentTrackerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static SimilarNearbyRentalsViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<ShareHomeUseCase> shareHomeUseCaseProvider,
      Provider<GetSimilarNearbyRentalsUseCase> getSimilarNearbyRentalsUseCaseProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<NearbyRentalsTracker> trackerProvider,
      Provider<ExperimentTracker> experimentTrackerProvider) {
    return new SimilarNearbyRentalsViewModel_Factory(homeProvider, shareHomeUseCaseProvider, getSimilarNearbyRentalsUseCaseProvider, listingDetailsEventManagerProvider, trackerProvider, experimentTrackerProvider);
  }

  /**
   * Builds the view model from already resolved inputs. get() also routes through this method, so
   * the argument order here sets the order get() must follow.
   */
  public static SimilarNearbyRentalsViewModel newInstance(IHome home,
      ShareHomeUseCase shareHomeUseCase,
      GetSimilarNearbyRentalsUseCase getSimilarNearbyRentalsUseCase,
      ListingDetailsEventManager listingDetailsEventManager, NearbyRentalsTracker tracker,
      ExperimentTracker experimentTracker) {
    return new SimilarNearbyRentalsViewModel(home, shareHomeUseCase, getSimilarNearbyRentalsUseCase, listingDetailsEventManager, tracker, experimentTracker);
  }
}
