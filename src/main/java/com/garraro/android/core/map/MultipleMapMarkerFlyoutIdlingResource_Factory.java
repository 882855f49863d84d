/*
 * Dagger factory for MultipleMapMarkerFlyoutIdlingResource, which has no dependencies: create
 * returns one shared factory from a lazily loaded holder class, and every get or newInstance call
 * builds a new resource.
 */
package com.garraro.android.core.map;

import dagger.internal.Factory;

public final class MultipleMapMarkerFlyoutIdlingResource_Factory implements Factory<MultipleMapMarkerFlyoutIdlingResource> {
  @Override
  public MultipleMapMarkerFlyoutIdlingResource get() {
    return newInstance();
  }

  public static MultipleMapMarkerFlyoutIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultipleMapMarkerFlyoutIdlingResource newInstance() {
    return new MultipleMapMarkerFlyoutIdlingResource();
  }

  private static final class InstanceHolder {
    static final MultipleMapMarkerFlyoutIdlingResource_Factory INSTANCE = new MultipleMapMarkerFlyoutIdlingResource_Factory();
  }
}
