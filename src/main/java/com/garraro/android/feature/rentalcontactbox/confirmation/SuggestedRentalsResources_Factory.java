/*
 * Builds a SuggestedRentalsResources from a Context. get reads contextProvider on each call and
 * hands the result to newInstance, so every call constructs a new object.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedRentalsResources_Factory implements Factory<SuggestedRentalsResources> {
  private final Provider<Context> contextProvider;

  public SuggestedRentalsResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestedRentalsResources get() {
    return newInstance(contextProvider.get());
  }

  public static SuggestedRentalsResources_Factory create(Provider<Context> contextProvider) {
    return new SuggestedRentalsResources_Factory(contextProvider);
  }

  /**
   * Static so a caller already holding a Context can build one without any provider.
   */
  public static SuggestedRentalsResources newInstance(Context context) {
    return new SuggestedRentalsResources(context);
  }
}
