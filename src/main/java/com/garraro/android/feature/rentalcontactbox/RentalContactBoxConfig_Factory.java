/*
 * Supplies RentalContactBoxConfig to Dagger: create() wraps a Context provider, and get() fetches
 * a Context from it and hands it to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.rentalcontactbox;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RentalContactBoxConfig_Factory implements Factory<RentalContactBoxConfig> {
  private final Provider<Context> contextProvider;

  public RentalContactBoxConfig_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RentalContactBoxConfig get() {
    return newInstance(contextProvider.get());
  }

  public static RentalContactBoxConfig_Factory create(Provider<Context> contextProvider) {
    return new RentalContactBoxConfig_Factory(contextProvider);
  }

  /**
   * Callers that already hold a Context can use this directly and skip the provider.
   */
  public static RentalContactBoxConfig newInstance(Context context) {
    return new RentalContactBoxConfig(context);
  }
}
