/*
 * Adapts FloorPlansExecutor_Factory to the FloorPlansExecutor.Factory interface. Each create(home)
 * is forwarded to the delegate's get(home), so callers get a new executor for every call.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans;

import com.garraro.android.core.model.homes.IHome;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FloorPlansExecutor_Factory_Impl implements FloorPlansExecutor.Factory {
  private final FloorPlansExecutor_Factory delegateFactory;

  FloorPlansExecutor_Factory_Impl(FloorPlansExecutor_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FloorPlansExecutor create(IHome home) {
    return delegateFactory.get(home);
  }

  public static Provider<FloorPlansExecutor.Factory> create(
      FloorPlansExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new FloorPlansExecutor_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create but is typed as Dagger's own Provider instead of
   * javax.inject.Provider. Both wrap a fresh adapter whose provider returns that one instance
   * every time.
   */
  public static dagger.internal.Provider<FloorPlansExecutor.Factory> createFactoryProvider(
      FloorPlansExecutor_Factory delegateFactory) {
    return InstanceFactory.create(new FloorPlansExecutor_Factory_Impl(delegateFactory));
  }
}
