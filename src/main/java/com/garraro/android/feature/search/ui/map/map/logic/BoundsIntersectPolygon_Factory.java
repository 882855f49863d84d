/*
 * Produces BoundsIntersectPolygon objects that take no inputs; every get builds a fresh one
 * through newInstance, and create always hands back the single factory stored in InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import dagger.internal.Factory;

public final class BoundsIntersectPolygon_Factory implements Factory<BoundsIntersectPolygon> {
  @Override
  public BoundsIntersectPolygon get() {
    return newInstance();
  }

  public static BoundsIntersectPolygon_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoundsIntersectPolygon newInstance() {
    return new BoundsIntersectPolygon();
  }

  private static final class InstanceHolder {
    static final BoundsIntersectPolygon_Factory INSTANCE = new BoundsIntersectPolygon_Factory();
  }
}
