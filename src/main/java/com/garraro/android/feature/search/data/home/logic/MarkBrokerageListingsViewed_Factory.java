/*
 * Produces MarkBrokerageListingsViewed objects whose only dependency is a MarkHomeViewedService.
 * create() wraps the given provider in a new factory, and get() takes the service from that
 * provider and passes it to newInstance(), so each request yields a new object.
 * MarkHomeViewed_Factory takes a provider of this type.
 */
package com.garraro.android.feature.search.data.home.logic;

import com.garraro.android.feature.search.data.home.service.MarkHomeViewedService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarkBrokerageListingsViewed_Factory implements Factory<MarkBrokerageListingsViewed> {
  /**
   * Stored as a provider instead of a service so that the service is resolved only when get()
   * runs.
   */
  private final Provider<MarkHomeViewedService> markHomeViewedServiceProvider;

  public MarkBrokerageListingsViewed_Factory(
      Provider<MarkHomeViewedService> markHomeViewedServiceProvider) {
    this.markHomeViewedServiceProvider = markHomeViewedServiceProvider;
  }

  @Override
  public MarkBrokerageListingsViewed get() {
    return newInstance(markHomeViewedServiceProvider.get());
  }

  public static MarkBrokerageListingsViewed_Factory create(
      Provider<MarkHomeViewedService> markHomeViewedServiceProvider) {
    return new MarkBrokerageListingsViewed_Factory(markHomeViewedServiceProvider);
  }

  public static MarkBrokerageListingsViewed newInstance(
      MarkHomeViewedService markHomeViewedService) {
    return new MarkBrokerageListingsViewed(markHomeViewedService);
  }
}
