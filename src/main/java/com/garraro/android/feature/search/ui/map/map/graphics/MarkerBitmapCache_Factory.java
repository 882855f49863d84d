/*
 * Supplies MarkerBitmapCache objects: get and newInstance each construct a new cache, while create
 * returns one shared factory that the nested holder builds on first use.
 */
package com.garraro.android.feature.search.ui.map.map.graphics;

import dagger.internal.Factory;

public final class MarkerBitmapCache_Factory implements Factory<MarkerBitmapCache> {
  @Override
  public MarkerBitmapCache get() {
    return newInstance();
  }

  public static MarkerBitmapCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkerBitmapCache newInstance() {
    return new MarkerBitmapCache();
  }

  private static final class InstanceHolder {
    static final MarkerBitmapCache_Factory INSTANCE = new MarkerBitmapCache_Factory();
  }
}
