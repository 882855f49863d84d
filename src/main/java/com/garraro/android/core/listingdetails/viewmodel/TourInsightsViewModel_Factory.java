/*
 * Builds TourInsightsViewModel instances for Dagger from nine providers: state holder, a
 * HomeDetailsViewModel factory, a display helper, login manager, tracker, event manager and three
 * listing use cases. The constructor and create() only store the providers. Each get() resolves
 * all nine in field order and passes them to newInstance(), the plain constructor call.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.feature.ldp.rifttracker.TourInsightsRiftTracker;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase;
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase;
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase;
import com.garraro.android.core.util.SearchResultDisplayHelperUtil;
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourInsightsViewModel_Factory implements Factory<TourInsightsViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  /**
   * Holds a factory for HomeDetailsViewModel under the generic name factoryProvider. Its value is
   * passed to the view model as is and never called here.
   */
  private final Provider<HomeDetailsViewModel.Factory> factoryProvider;

  private final Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<TourInsightsRiftTracker> riftTrackerProvider;

  private final Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider;

  /**
   * This field and the next two supply use cases for listing checks and the detail page name,
   * forwarded unchanged.
   */
  private final Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider;

  private final Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider;

  private final Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider;

  /**
   * Parameter types are all distinct, so a provider assigned to the wrong field is a compile error
   * rather than a silent mix-up.
   */
  public TourInsightsViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.factoryProvider = factoryProvider;
    this.searchResultDisplayHelperUtilProvider = searchResultDisplayHelperUtilProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.riftTrackerProvider = riftTrackerProvider;
    this.listingDetailsEventManagerProvider = listingDetailsEventManagerProvider;
    this.isCentauriListingUseCaseProvider = isCentauriListingUseCaseProvider;
    this.isEarlyAccessListingUseCaseProvider = isEarlyAccessListingUseCaseProvider;
    this.getDetailPageRiftNameUseCaseProvider = getDetailPageRiftNameUseCaseProvider;
  }

  @Override
  public TourInsightsViewModel get() {
    // Each provider is called exactly once, left to right, and every call produces a new view
    // model. Whether dependencies are shared across instances depends on how each provider is
    // scoped.
    return newInstance(ldpStateHolderProvider.get(), factoryProvider.get(), searchResultDisplayHelperUtilProvider.get(), loginManagerProvider.get(), riftTrackerProvider.get(), listingDetailsEventManagerProvider.get(), isCentauriListingUseCaseProvider.get(), isEarlyAccessListingUseCaseProvider.get(), getDetailPageRiftNameUseCaseProvider.get());
  }

  /**
   * Static entry point that just wraps the providers. Nothing is resolved until get().
   */
  public static TourInsightsViewModel_Factory create(
      Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<HomeDetailsViewModel.Factory> factoryProvider,
      Provider<SearchResultDisplayHelperUtil> searchResultDisplayHelperUtilProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<TourInsightsRiftTracker> riftTrackerProvider,
      Provider<ListingDetailsEventManager> listingDetailsEventManagerProvider,
      Provider<IsCentauriListingUseCase> isCentauriListingUseCaseProvider,
      Provider<IsEarlyAccessListingUseCase> isEarlyAccessListingUseCaseProvider,
      Provider<GetDetailPageRiftNameUseCase> getDetailPageRiftNameUseCaseProvider) {
    return new TourInsightsViewModel_Factory(ldpStateHolderProvider, factoryProvider, searchResultDisplayHelperUtilProvider, loginManagerProvider, riftTrackerProvider, listingDetailsEventManagerProvider, isCentauriListingUseCaseProvider, isEarlyAccessListingUseCaseProvider, getDetailPageRiftNameUseCaseProvider);
  }

  /**
   * Direct construction from already resolved values, in the same order get() uses. The distinct
   * parameter types catch swapped arguments at compile time.
   */
  public static TourInsightsViewModel newInstance(LDPStateHolder ldpStateHolder,
      HomeDetailsViewModel.Factory factory,
      SearchResultDisplayHelperUtil searchResultDisplayHelperUtil, LoginManager loginManager,
      TourInsightsRiftTracker riftTracker,
      ListingDetailsEventManager listingDetailsEventManager,
      IsCentauriListingUseCase isCentauriListingUseCase,
      IsEarlyAccessListingUseCase isEarlyAccessListingUseCase,
      GetDetailPageRiftNameUseCase getDetailPageRiftNameUseCase) {
    return new TourInsightsViewModel(ldpStateHolder, factory, searchResultDisplayHelperUtil, loginManager, riftTracker, listingDetailsEventManager, isCentauriListingUseCase, isEarlyAccessListingUseCase, getDetailPageRiftNameUseCase);
  }
}
