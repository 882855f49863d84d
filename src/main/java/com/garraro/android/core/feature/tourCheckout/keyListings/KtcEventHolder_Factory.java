/*
 * Supplies new KtcEventHolder objects that need no dependencies. create always returns the same
 * lazily built factory, while get and newInstance construct a fresh holder on every call.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

import dagger.internal.Factory;

public final class KtcEventHolder_Factory implements Factory<KtcEventHolder> {
  @Override
  public KtcEventHolder get() {
    return newInstance();
  }

  public static KtcEventHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KtcEventHolder newInstance() {
    return new KtcEventHolder();
  }

  private static final class InstanceHolder {
    private static final KtcEventHolder_Factory INSTANCE = new KtcEventHolder_Factory();
  }
}
