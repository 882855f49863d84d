/*
 * Creates TransportationScoreUseCase objects whose only input, a TransportationScoreConfig, is
 * read from the stored provider at the time get() is called.
 */
package com.garraro.android.core.listingdetails.rentals;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransportationScoreUseCase_Factory implements Factory<TransportationScoreUseCase> {
  private final Provider<TransportationScoreConfig> transportationScoreConfigProvider;

  public TransportationScoreUseCase_Factory(
      Provider<TransportationScoreConfig> transportationScoreConfigProvider) {
    this.transportationScoreConfigProvider = transportationScoreConfigProvider;
  }

  @Override
  public TransportationScoreUseCase get() {
    // Each call builds a new use case around the configuration the provider returns at that
    // moment.
    return newInstance(transportationScoreConfigProvider.get());
  }

  public static TransportationScoreUseCase_Factory create(
      Provider<TransportationScoreConfig> transportationScoreConfigProvider) {
    return new TransportationScoreUseCase_Factory(transportationScoreConfigProvider);
  }

  /**
   * Used by get() and usable on its own when a configuration object is already available.
   */
  public static TransportationScoreUseCase newInstance(
      TransportationScoreConfig transportationScoreConfig) {
    return new TransportationScoreUseCase(transportationScoreConfig);
  }
}
