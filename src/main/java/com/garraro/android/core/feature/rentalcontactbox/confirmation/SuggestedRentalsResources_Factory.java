/*
 * Creates suggested-rentals resource helpers from an Android Context taken from a provider. create
 * wraps the provider, and get resolves it and calls newInstance.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SuggestedRentalsResources_Factory implements Factory<SuggestedRentalsResources> {
  private final Provider<Context> contextProvider;

  public SuggestedRentalsResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The context is fetched again on every get, so each call yields a new helper tied to whatever
   * Context the binding returns.
   */
  @Override
  public SuggestedRentalsResources get() {
    return newInstance(contextProvider.get());
  }

  public static SuggestedRentalsResources_Factory create(Provider<Context> contextProvider) {
    return new SuggestedRentalsResources_Factory(contextProvider);
  }

  public static SuggestedRentalsResources newInstance(Context context) {
    return new SuggestedRentalsResources(context);
  }
}
