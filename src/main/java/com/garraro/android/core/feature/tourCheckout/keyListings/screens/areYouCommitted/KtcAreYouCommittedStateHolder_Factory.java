/*
 * Supplies KtcAreYouCommittedStateHolder instances to Dagger. Each get pulls a BtcResources from
 * the held provider and passes it to newInstance, which calls the constructor. create only wraps
 * the provider.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcAreYouCommittedStateHolder_Factory implements Factory<KtcAreYouCommittedStateHolder> {
  /**
   * Queried on every get call, so whether state holders share one BtcResources depends on how its
   * binding is scoped.
   */
  private final Provider<BtcResources> resourcesProvider;

  public KtcAreYouCommittedStateHolder_Factory(Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KtcAreYouCommittedStateHolder get() {
    return newInstance(resourcesProvider.get());
  }

  public static KtcAreYouCommittedStateHolder_Factory create(
      Provider<BtcResources> resourcesProvider) {
    return new KtcAreYouCommittedStateHolder_Factory(resourcesProvider);
  }

  public static KtcAreYouCommittedStateHolder newInstance(BtcResources resources) {
    return new KtcAreYouCommittedStateHolder(resources);
  }
}
