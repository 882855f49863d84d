/*
 * Turns a Provider of OutOfServiceRegionService into OutOfServiceRegionRepository instances for
 * Dagger. Each get() fetches the service anew and routes it through newInstance, which constructs
 * a new repository rather than returning a shared one.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.OutOfServiceRegionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOfServiceRegionRepository_Factory implements Factory<OutOfServiceRegionRepository> {
  private final Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider;

  public OutOfServiceRegionRepository_Factory(
      Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider) {
    this.outOfServiceRegionServiceProvider = outOfServiceRegionServiceProvider;
  }

  @Override
  public OutOfServiceRegionRepository get() {
    return newInstance(outOfServiceRegionServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it adds no checks or caching.
   */
  public static OutOfServiceRegionRepository_Factory create(
      Provider<OutOfServiceRegionService> outOfServiceRegionServiceProvider) {
    return new OutOfServiceRegionRepository_Factory(outOfServiceRegionServiceProvider);
  }

  public static OutOfServiceRegionRepository newInstance(
      OutOfServiceRegionService outOfServiceRegionService) {
    return new OutOfServiceRegionRepository(outOfServiceRegionService);
  }
}
