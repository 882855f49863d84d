/*
 * Supplies HomeMarkerStateHolder objects through a stateless factory: create() hands out one
 * shared factory, yet every get() still builds a new holder through newInstance(), since the
 * holder takes no dependencies.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel;

import dagger.internal.Factory;

public final class HomeMarkerStateHolder_Factory implements Factory<HomeMarkerStateHolder> {
  @Override
  public HomeMarkerStateHolder get() {
    return newInstance();
  }

  public static HomeMarkerStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeMarkerStateHolder newInstance() {
    return new HomeMarkerStateHolder();
  }

  private static final class InstanceHolder {
    static final HomeMarkerStateHolder_Factory INSTANCE = new HomeMarkerStateHolder_Factory();
  }
}
