/*
 * Provides DyosEventEmitter objects with no dependencies. get returns a new emitter on each call,
 * while create always returns the single lazily initialized factory from InstanceHolder.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DyosEventEmitter_Factory implements Factory<DyosEventEmitter> {
  @Override
  public DyosEventEmitter get() {
    return newInstance();
  }

  public static DyosEventEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DyosEventEmitter newInstance() {
    return new DyosEventEmitter();
  }

  private static final class InstanceHolder {
    static final DyosEventEmitter_Factory INSTANCE = new DyosEventEmitter_Factory();
  }
}
