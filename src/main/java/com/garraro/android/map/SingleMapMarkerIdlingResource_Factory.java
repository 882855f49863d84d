/*
 * Dagger Factory for SingleMapMarkerIdlingResource with no dependencies. create() returns one
 * lazily held shared factory, and each get() builds a fresh idling resource.
 */
package com.garraro.android.map;

import dagger.internal.Factory;

public final class SingleMapMarkerIdlingResource_Factory implements Factory<SingleMapMarkerIdlingResource> {
  @Override
  public SingleMapMarkerIdlingResource get() {
    return newInstance();
  }

  public static SingleMapMarkerIdlingResource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleMapMarkerIdlingResource newInstance() {
    return new SingleMapMarkerIdlingResource();
  }

  private static final class InstanceHolder {
    private static final SingleMapMarkerIdlingResource_Factory INSTANCE = new SingleMapMarkerIdlingResource_Factory();
  }
}
