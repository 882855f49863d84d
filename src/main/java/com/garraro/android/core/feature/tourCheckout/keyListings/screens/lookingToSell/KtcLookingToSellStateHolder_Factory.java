/*
 * Builds KtcLookingToSellStateHolder objects, whose only dependency is a BtcResources. Each get()
 * call resolves the provider once and passes the value to newInstance, so every call produces a
 * new state holder.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell;

import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KtcLookingToSellStateHolder_Factory implements Factory<KtcLookingToSellStateHolder> {
  private final Provider<BtcResources> resourcesProvider;

  public KtcLookingToSellStateHolder_Factory(Provider<BtcResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public KtcLookingToSellStateHolder get() {
    // No instance is kept here, so two get() calls never return the same state holder object.
    return newInstance(resourcesProvider.get());
  }

  public static KtcLookingToSellStateHolder_Factory create(
      Provider<BtcResources> resourcesProvider) {
    return new KtcLookingToSellStateHolder_Factory(resourcesProvider);
  }

  public static KtcLookingToSellStateHolder newInstance(BtcResources resources) {
    return new KtcLookingToSellStateHolder(resources);
  }
}
