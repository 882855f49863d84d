/*
 * Supplies TransportationScoreUseCase objects from one Provider of TransportationScoreConfig,
 * resolved lazily at each get.
 */
package com.garraro.android.listingdetails.rentals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportationScoreUseCase_Factory implements Factory<TransportationScoreUseCase> {
  private final Provider<TransportationScoreConfig> transportationScoreConfigProvider;

  public TransportationScoreUseCase_Factory(
      Provider<TransportationScoreConfig> transportationScoreConfigProvider) {
    this.transportationScoreConfigProvider = transportationScoreConfigProvider;
  }

  /**
   * A fresh use case per call, built on whatever config the Provider returns then.
   */
  @Override
  public TransportationScoreUseCase get() {
    return newInstance(transportationScoreConfigProvider.get());
  }

  public static TransportationScoreUseCase_Factory create(
      Provider<TransportationScoreConfig> transportationScoreConfigProvider) {
    return new TransportationScoreUseCase_Factory(transportationScoreConfigProvider);
  }

  /**
   * Callers that already hold a config can use this and skip the Provider.
   */
  public static TransportationScoreUseCase newInstance(
      TransportationScoreConfig transportationScoreConfig) {
    return new TransportationScoreUseCase(transportationScoreConfig);
  }
}
