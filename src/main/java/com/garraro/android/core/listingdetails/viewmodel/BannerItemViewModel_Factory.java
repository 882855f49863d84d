/*
 * Builds BannerItemViewModel from four providers: LDPStateHolder, ListingDetailsEventManager,
 * GetRefiEstimateUseCase and ListingDetailsTracker. The create method wraps the providers into a
 * factory. The get method resolves each provider and hands the values to newInstance, which calls
 * the constructor, so both paths share one construction point.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.domain.GetRefiEstimateUseCase;
import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BannerItemViewModel_Factory implements Factory<BannerItemViewModel> {
  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider;

  private final Provider<ListingDetailsTracker> listingDetailsTrackerProvider;

  /**
   * Keeps the providers without resolving them, so dependencies are built only when get runs.
   */
  public BannerItemViewModel_Factory(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.getRefiEstimateUseCaseProvider = getRefiEstimateUseCaseProvider;
    this.listingDetailsTrackerProvider = listingDetailsTrackerProvider;
  }

  @Override
  public BannerItemViewModel get() {
    // Every call resolves all four providers again, in constructor order, and returns a new
    // BannerItemViewModel. Whether dependencies are shared across calls depends on the providers'
    // scope, not on this factory.
    return newInstance(ldpStateHolderProvider.get(), eventManagerProvider.get(), getRefiEstimateUseCaseProvider.get(), listingDetailsTrackerProvider.get());
  }

  public static BannerItemViewModel_Factory create(Provider<LDPStateHolder> ldpStateHolderProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<GetRefiEstimateUseCase> getRefiEstimateUseCaseProvider,
      Provider<ListingDetailsTracker> listingDetailsTrackerProvider) {
    return new BannerItemViewModel_Factory(ldpStateHolderProvider, eventManagerProvider, getRefiEstimateUseCaseProvider, listingDetailsTrackerProvider);
  }

  /**
   * Builds the view model without providers when the four values are already available, such as
   * stubs passed in directly.
   */
  public static BannerItemViewModel newInstance(LDPStateHolder ldpStateHolder,
      ListingDetailsEventManager eventManager, GetRefiEstimateUseCase getRefiEstimateUseCase,
      ListingDetailsTracker listingDetailsTracker) {
    return new BannerItemViewModel(ldpStateHolder, eventManager, getRefiEstimateUseCase, listingDetailsTracker);
  }
}
