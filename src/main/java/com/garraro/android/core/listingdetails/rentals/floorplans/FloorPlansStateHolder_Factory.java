/*
 * Creates FloorPlansStateHolder objects, which need no dependencies, through a single shared
 * factory.
 */
package com.garraro.android.core.listingdetails.rentals.floorplans;

import dagger.internal.Factory;

public final class FloorPlansStateHolder_Factory implements Factory<FloorPlansStateHolder> {
  @Override
  public FloorPlansStateHolder get() {
    return newInstance();
  }

  public static FloorPlansStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FloorPlansStateHolder newInstance() {
    return new FloorPlansStateHolder();
  }

  /**
   * Uses the holder idiom, so the JVM initializes INSTANCE lazily and thread-safely on the first
   * call to create. The factory is shared, but each get still returns a new state holder.
   */
  private static final class InstanceHolder {
    static final FloorPlansStateHolder_Factory INSTANCE = new FloorPlansStateHolder_Factory();
  }
}
