/*
 * Creates AmenitiesStateHolder through its no-argument constructor. Because no providers are
 * needed, create hands out one shared factory from a lazily initialized holder class. Each get or
 * newInstance call still builds a new holder.
 */
package com.garraro.android.core.listingdetails.viewmodel;

import dagger.internal.Factory;

public final class AmenitiesStateHolder_Factory implements Factory<AmenitiesStateHolder> {
  @Override
  public AmenitiesStateHolder get() {
    return newInstance();
  }

  public static AmenitiesStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AmenitiesStateHolder newInstance() {
    return new AmenitiesStateHolder();
  }

  private static final class InstanceHolder {
    static final AmenitiesStateHolder_Factory INSTANCE = new AmenitiesStateHolder_Factory();
  }
}
