/*
 * Provides DyosStateHolder objects with no dependencies. Each get builds a new holder, so this
 * factory keeps no holder between calls. create returns the one lazily built factory from
 * InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DyosStateHolder_Factory implements Factory<DyosStateHolder> {
  @Override
  public DyosStateHolder get() {
    return newInstance();
  }

  public static DyosStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DyosStateHolder newInstance() {
    return new DyosStateHolder();
  }

  private static final class InstanceHolder {
    static final DyosStateHolder_Factory INSTANCE = new DyosStateHolder_Factory();
  }
}
