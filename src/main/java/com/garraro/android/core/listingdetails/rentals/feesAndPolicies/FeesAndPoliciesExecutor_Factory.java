/*
 * Builds FeesAndPoliciesExecutor instances for Dagger from six providers, one per constructor
 * argument. The providers are stored once at construction. Each get() call asks every provider for
 * a value and passes them to newInstance, which calls the executor's constructor directly.
 * create() is the entry point the component uses to wrap its providers, while newInstance() lets a
 * caller supply already-resolved values without any provider.
 */
package com.garraro.android.core.listingdetails.rentals.feesAndPolicies;

import android.content.res.Resources;

import com.garraro.android.core.feature.rdp.RDPStateHolder;
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker;
import com.garraro.android.core.listingdetails.rentals.RentalUseCase;
import com.garraro.android.core.util.Bouncer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeesAndPoliciesExecutor_Factory implements Factory<FeesAndPoliciesExecutor> {
  /**
   * Providers are held rather than values so each get() resolves its dependencies at call time;
   * whether a value is shared or new depends on the provider's own binding.
   */
  private final Provider<RDPStateHolder> rdpStateHolderProvider;

  private final Provider<RentalUseCase> useCaseProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ListingDetailsTracker> trackerProvider;

  private final Provider<FeesAndPoliciesStateHolder> stateHolderProvider;

  private final Provider<Bouncer> bouncerProvider;

  public FeesAndPoliciesExecutor_Factory(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<Resources> resourcesProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<FeesAndPoliciesStateHolder> stateHolderProvider, Provider<Bouncer> bouncerProvider) {
    this.rdpStateHolderProvider = rdpStateHolderProvider;
    this.useCaseProvider = useCaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.trackerProvider = trackerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.bouncerProvider = bouncerProvider;
  }

  @Override
  public FeesAndPoliciesExecutor get() {
    // Every get() call produces a distinct executor, since newInstance always calls new; the six
    // provider lookups happen in argument order before construction.
    return newInstance(rdpStateHolderProvider.get(), useCaseProvider.get(), resourcesProvider.get(), trackerProvider.get(), stateHolderProvider.get(), bouncerProvider.get());
  }

  public static FeesAndPoliciesExecutor_Factory create(Provider<RDPStateHolder> rdpStateHolderProvider,
      Provider<RentalUseCase> useCaseProvider, Provider<Resources> resourcesProvider,
      Provider<ListingDetailsTracker> trackerProvider,
      Provider<FeesAndPoliciesStateHolder> stateHolderProvider, Provider<Bouncer> bouncerProvider) {
    // No null checks are made; the providers are stored exactly as given.
    return new FeesAndPoliciesExecutor_Factory(rdpStateHolderProvider, useCaseProvider, resourcesProvider, trackerProvider, stateHolderProvider, bouncerProvider);
  }

  public static FeesAndPoliciesExecutor newInstance(RDPStateHolder rdpStateHolder,
      RentalUseCase useCase, Resources resources, ListingDetailsTracker tracker,
      FeesAndPoliciesStateHolder stateHolder, Bouncer bouncer) {
    return new FeesAndPoliciesExecutor(rdpStateHolder, useCase, resources, tracker, stateHolder, bouncer);
  }
}
