/*
 * Dagger factory for SingleMapMarkerIdlingResource, which has no dependencies; get and newInstance
 * each build a new resource.
 */
package com.garraro.android.core.map;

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

  /**
   * The holder class is loaded only on the first create call, so the JVM's class initialisation
   * creates the shared factory lazily.
   */
  private static final class InstanceHolder {
    static final SingleMapMarkerIdlingResource_Factory INSTANCE = new SingleMapMarkerIdlingResource_Factory();
  }
}
