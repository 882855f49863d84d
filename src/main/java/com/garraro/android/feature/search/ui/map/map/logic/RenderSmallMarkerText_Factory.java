/*
 * Supplies RenderSmallMarkerText objects, another GetHomeMarkers input; get returns a new one per
 * call, and create returns the one factory that InstanceHolder creates when first loaded.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import dagger.internal.Factory;

public final class RenderSmallMarkerText_Factory implements Factory<RenderSmallMarkerText> {
  @Override
  public RenderSmallMarkerText get() {
    return newInstance();
  }

  public static RenderSmallMarkerText_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenderSmallMarkerText newInstance() {
    return new RenderSmallMarkerText();
  }

  private static final class InstanceHolder {
    static final RenderSmallMarkerText_Factory INSTANCE = new RenderSmallMarkerText_Factory();
  }
}
