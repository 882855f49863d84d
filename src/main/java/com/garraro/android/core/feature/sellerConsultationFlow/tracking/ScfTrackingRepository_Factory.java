/*
 * Builds ScfTrackingRepository for Dagger around one ScfTrackingService, taken from its provider
 * on each get. create only stores the provider, and newInstance is the plain constructor call.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfTrackingRepository_Factory implements Factory<ScfTrackingRepository> {
  private final Provider<ScfTrackingService> serviceProvider;

  public ScfTrackingRepository_Factory(Provider<ScfTrackingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ScfTrackingRepository get() {
    // A new repository is built on every call, so any sharing depends on how this factory's own
    // provider is scoped.
    return newInstance(serviceProvider.get());
  }

  public static ScfTrackingRepository_Factory create(Provider<ScfTrackingService> serviceProvider) {
    return new ScfTrackingRepository_Factory(serviceProvider);
  }

  public static ScfTrackingRepository newInstance(ScfTrackingService service) {
    return new ScfTrackingRepository(service);
  }
}
