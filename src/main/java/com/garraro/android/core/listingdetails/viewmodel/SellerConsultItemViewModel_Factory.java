/*
 * Builds SellerConsultItemViewModel objects from five providers, including one for an IHome, all
 * captured when the factory is made. get resolves each provider in constructor order and passes
 * the values to the static newInstance, which calls the view model constructor. create simply
 * wraps the constructor.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import com.garraro.android.core.feature.ldp.LDPStateHolder;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SellerConsultItemViewModel_Factory implements Factory<SellerConsultItemViewModel> {
  /**
   * The home comes from a provider like every other dependency, so the view model receives
   * whichever IHome that provider returns when get runs.
   */
  private final Provider<IHome> homeProvider;

  private final Provider<LDPStateHolder> ldpStateHolderProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  public SellerConsultItemViewModel_Factory(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    this.homeProvider = homeProvider;
    this.ldpStateHolderProvider = ldpStateHolderProvider;
    this.bouncerProvider = bouncerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SellerConsultItemViewModel get() {
    // Makes five provider calls, left to right. An exception in any one stops the work before the
    // view model is constructed.
    return newInstance(homeProvider.get(), ldpStateHolderProvider.get(), bouncerProvider.get(), eventManagerProvider.get(), trackerProvider.get());
  }

  public static SellerConsultItemViewModel_Factory create(Provider<IHome> homeProvider,
      Provider<LDPStateHolder> ldpStateHolderProvider, Provider<Bouncer> bouncerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<ListingDetailsTracker> trackerProvider) {
    return new SellerConsultItemViewModel_Factory(homeProvider, ldpStateHolderProvider, bouncerProvider, eventManagerProvider, trackerProvider);
  }

  /**
   * Usable directly when the dependencies are already resolved; the argument order follows the
   * constructor.
   */
  public static SellerConsultItemViewModel newInstance(IHome home, LDPStateHolder ldpStateHolder,
      Bouncer bouncer, ListingDetailsEventManager eventManager,
      ListingDetailsTracker tracker) {
    return new SellerConsultItemViewModel(home, ldpStateHolder, bouncer, eventManager, tracker);
  }
}
