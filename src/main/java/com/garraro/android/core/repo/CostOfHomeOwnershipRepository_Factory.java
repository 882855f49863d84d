/*
 * Builds CostOfHomeOwnershipRepository instances from a CostOfHomeOwnershipService and a
 * TimeProvider. Both arrive as Dagger providers that are stored unresolved, and get passes their
 * current values to newInstance.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.CostOfHomeOwnershipService;
import com.garraro.android.core.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CostOfHomeOwnershipRepository_Factory implements Factory<CostOfHomeOwnershipRepository> {
  private final Provider<CostOfHomeOwnershipService> serviceProvider;

  /**
   * Despite its name, this field is the Dagger provider that yields a TimeProvider, not the
   * TimeProvider itself.
   */
  private final Provider<TimeProvider> timeProvider;

  public CostOfHomeOwnershipRepository_Factory(
      Provider<CostOfHomeOwnershipService> serviceProvider,
      Provider<TimeProvider> timeProvider) {
    this.serviceProvider = serviceProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public CostOfHomeOwnershipRepository get() {
    // The service is resolved before the TimeProvider, and each call returns a separate
    // repository.
    return newInstance(serviceProvider.get(), timeProvider.get());
  }

  public static CostOfHomeOwnershipRepository_Factory create(
      Provider<CostOfHomeOwnershipService> serviceProvider,
      Provider<TimeProvider> timeProvider) {
    return new CostOfHomeOwnershipRepository_Factory(serviceProvider, timeProvider);
  }

  public static CostOfHomeOwnershipRepository newInstance(CostOfHomeOwnershipService service,
      TimeProvider timeProvider) {
    return new CostOfHomeOwnershipRepository(service, timeProvider);
  }
}
