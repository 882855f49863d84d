/*
 * Creates RiftRepository objects from a RiftService obtained through a Dagger Provider; get()
 * resolves the provider on each call and newInstance constructs a new repository around it.
 */
package com.garraro.android.repo;

import com.garraro.android.net.retrofit.RiftService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiftRepository_Factory implements Factory<RiftRepository> {
  private final Provider<RiftService> riftServiceProvider;

  public RiftRepository_Factory(Provider<RiftService> riftServiceProvider) {
    this.riftServiceProvider = riftServiceProvider;
  }

  @Override
  public RiftRepository get() {
    return newInstance(riftServiceProvider.get());
  }

  public static RiftRepository_Factory create(Provider<RiftService> riftServiceProvider) {
    return new RiftRepository_Factory(riftServiceProvider);
  }

  /**
   * Bypasses the provider when a service is already at hand.
   */
  public static RiftRepository newInstance(RiftService riftService) {
    return new RiftRepository(riftService);
  }
}
