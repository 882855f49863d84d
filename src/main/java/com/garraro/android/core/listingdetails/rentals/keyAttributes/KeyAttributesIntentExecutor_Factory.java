/*
 * Builds KeyAttributesIntentExecutor objects that need an IHome chosen by the caller, together
 * with nine dependencies taken from Dagger providers. The constructor and create only store the
 * providers, and nothing is resolved until get(IHome) runs. That call pulls one value from each
 * provider and hands them, with the home, to newInstance, which is the single place that calls the
 * executor's constructor. The class does not implement Dagger's no-argument Factory, because get
 * needs the home as an argument. KeyAttributesIntentExecutor_Factory_Impl wraps it to satisfy
 * KeyAttributesIntentExecutor.Factory.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes;

import android.content.res.Resources;

import com.garraro.android.core.domain.HomeUseCase;
import com.garraro.android.core.listingdetails.ListingDetailsEventManager;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.usecase.GetRentalFeesCtaUseCase;
import com.garraro.android.core.model.homes.IHome;
import com.garraro.android.core.util.Bouncer;
import com.garraro.android.core.util.MapHelper;
import com.garraro.android.core.util.VisibilityHelper;

import dagger.internal.Provider;

public final class KeyAttributesIntentExecutor_Factory {
  /**
   * Each field holds a provider rather than a value, so every get call asks again. Whether that
   * returns a shared object or a fresh one depends on how the binding is scoped.
   */
  private final Provider<VisibilityHelper> visibilityHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<ListingDetailsEventManager> eventManagerProvider;

  private final Provider<MapHelper> mapHelperProvider;

  private final Provider<Bouncer> bouncerProvider;

  private final Provider<HomeUseCase> homeUseCaseProvider;

  private final Provider<KeyAttributesStateHolder> stateHolderProvider;

  private final Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider;

  public KeyAttributesIntentExecutor_Factory(Provider<VisibilityHelper> visibilityHelperProvider,
      Provider<Resources> resourcesProvider, Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider, Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<KeyAttributesStateHolder> stateHolderProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider) {
    this.visibilityHelperProvider = visibilityHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.mapHelperProvider = mapHelperProvider;
    this.bouncerProvider = bouncerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.rentalFeesCtaProvider = rentalFeesCtaProvider;
  }

  /**
   * Resolves all nine providers on every call, so executors built for two different homes share a
   * dependency only if its binding is scoped. The home goes through unchanged as the first
   * constructor argument.
   */
  public KeyAttributesIntentExecutor get(IHome iHome) {
    return newInstance(iHome, visibilityHelperProvider.get(), resourcesProvider.get(), trackerProvider.get(), eventManagerProvider.get(), mapHelperProvider.get(), bouncerProvider.get(), homeUseCaseProvider.get(), stateHolderProvider.get(), rentalFeesCtaProvider.get());
  }

  public static KeyAttributesIntentExecutor_Factory create(
      Provider<VisibilityHelper> visibilityHelperProvider, Provider<Resources> resourcesProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<ListingDetailsEventManager> eventManagerProvider,
      Provider<MapHelper> mapHelperProvider, Provider<Bouncer> bouncerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<KeyAttributesStateHolder> stateHolderProvider,
      Provider<GetRentalFeesCtaUseCase> rentalFeesCtaProvider) {
    return new KeyAttributesIntentExecutor_Factory(visibilityHelperProvider, resourcesProvider, trackerProvider, eventManagerProvider, mapHelperProvider, bouncerProvider, homeUseCaseProvider, stateHolderProvider, rentalFeesCtaProvider);
  }

  /**
   * Takes values that are already resolved, so an executor can be built without providers. The
   * arguments follow the executor's constructor order, with the home first and the rental fees use
   * case last.
   */
  public static KeyAttributesIntentExecutor newInstance(IHome iHome,
      VisibilityHelper visibilityHelper, Resources resources, ListingDetailsTracker tracker,
      ListingDetailsEventManager eventManager, MapHelper mapHelper, Bouncer bouncer,
      HomeUseCase homeUseCase, KeyAttributesStateHolder stateHolder,
      GetRentalFeesCtaUseCase rentalFeesCta) {
    return new KeyAttributesIntentExecutor(iHome, visibilityHelper, resources, tracker, eventManager, mapHelper, bouncer, homeUseCase, stateHolder, rentalFeesCta);
  }
}
