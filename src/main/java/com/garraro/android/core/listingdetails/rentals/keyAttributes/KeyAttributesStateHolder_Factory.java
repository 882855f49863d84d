/*
 * Supplies KeyAttributesStateHolder objects, which need no dependencies. create always returns the
 * single factory held in InstanceHolder, which is created on first use, yet each get builds a new
 * state holder.
 */
package com.garraro.android.core.listingdetails.rentals.keyAttributes;

import dagger.internal.Factory;

public final class KeyAttributesStateHolder_Factory implements Factory<KeyAttributesStateHolder> {
  @Override
  public KeyAttributesStateHolder get() {
    return newInstance();
  }

  public static KeyAttributesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyAttributesStateHolder newInstance() {
    return new KeyAttributesStateHolder();
  }

  private static final class InstanceHolder {
    static final KeyAttributesStateHolder_Factory INSTANCE = new KeyAttributesStateHolder_Factory();
  }
}
