/*
 * Supplies CountHomesInViewport objects, which need no inputs; get delegates to newInstance for a
 * new object each time, and create returns the one factory kept in InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.map.logic;

import dagger.internal.Factory;

public final class CountHomesInViewport_Factory implements Factory<CountHomesInViewport> {
  @Override
  public CountHomesInViewport get() {
    return newInstance();
  }

  public static CountHomesInViewport_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountHomesInViewport newInstance() {
    return new CountHomesInViewport();
  }

  private static final class InstanceHolder {
    static final CountHomesInViewport_Factory INSTANCE = new CountHomesInViewport_Factory();
  }
}
