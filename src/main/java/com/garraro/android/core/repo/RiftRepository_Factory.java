/*
 * Creates RiftRepository objects for Dagger: each get() call pulls a RiftService from its provider
 * and passes it through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.RiftService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RiftRepository_Factory implements Factory<RiftRepository> {
  private final Provider<RiftService> riftServiceProvider;

  public RiftRepository_Factory(Provider<RiftService> riftServiceProvider) {
    this.riftServiceProvider = riftServiceProvider;
  }

  @Override
  public RiftRepository get() {
    // Returns a new repository on every call; nothing is cached.
    return newInstance(riftServiceProvider.get());
  }

  public static RiftRepository_Factory create(Provider<RiftService> riftServiceProvider) {
    return new RiftRepository_Factory(riftServiceProvider);
  }

  public static RiftRepository newInstance(RiftService riftService) {
    return new RiftRepository(riftService);
  }
}
