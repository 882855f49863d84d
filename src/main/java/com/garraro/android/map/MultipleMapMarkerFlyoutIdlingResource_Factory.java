/*
 * Dagger Factory for MultipleMapMarkerFlyoutIdlingResource, which takes no dependencies. create()
 * hands out one shared factory instance, while get() constructs a new idling resource on every
 * call.
 */
package com.garraro.android.map;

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

  /**
   * Holder class that defers creating the shared factory until create() first touches it; the
   * JVM's class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final MultipleMapMarkerFlyoutIdlingResource_Factory INSTANCE = new MultipleMapMarkerFlyoutIdlingResource_Factory();
  }
}
