/*
 * Supplies GetRentalFeesCtaTitleFromType objects built from Android Resources. The Resources
 * provider is stored and resolved again on every get(), so each call returns a new object wrapping
 * whatever Resources the binding returns.
 */
package com.garraro.android.core.listingdetails.usecase;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetRentalFeesCtaTitleFromType_Factory implements Factory<GetRentalFeesCtaTitleFromType> {
  private final Provider<Resources> resourcesProvider;

  public GetRentalFeesCtaTitleFromType_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * One Resources lookup per object.
   */
  @Override
  public GetRentalFeesCtaTitleFromType get() {
    return newInstance(resourcesProvider.get());
  }

  public static GetRentalFeesCtaTitleFromType_Factory create(
      Provider<Resources> resourcesProvider) {
    return new GetRentalFeesCtaTitleFromType_Factory(resourcesProvider);
  }

  public static GetRentalFeesCtaTitleFromType newInstance(Resources resources) {
    return new GetRentalFeesCtaTitleFromType(resources);
  }
}
