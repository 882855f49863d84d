/*
 * Supplies OutOfAreaRepository instances to Dagger by resolving an OutOfAreaService at each get()
 * and passing it through newInstance to the repository constructor.
 */
package com.garraro.android.core.repo;

import com.garraro.android.core.net.retrofit.OutOfAreaService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OutOfAreaRepository_Factory implements Factory<OutOfAreaRepository> {
  private final Provider<OutOfAreaService> outOfAreaServiceProvider;

  public OutOfAreaRepository_Factory(Provider<OutOfAreaService> outOfAreaServiceProvider) {
    this.outOfAreaServiceProvider = outOfAreaServiceProvider;
  }

  @Override
  public OutOfAreaRepository get() {
    // Returns a new repository on every call; which service instance it receives depends on how
    // the provider itself is bound.
    return newInstance(outOfAreaServiceProvider.get());
  }

  public static OutOfAreaRepository_Factory create(
      Provider<OutOfAreaService> outOfAreaServiceProvider) {
    return new OutOfAreaRepository_Factory(outOfAreaServiceProvider);
  }

  public static OutOfAreaRepository newInstance(OutOfAreaService service) {
    return new OutOfAreaRepository(service);
  }
}
