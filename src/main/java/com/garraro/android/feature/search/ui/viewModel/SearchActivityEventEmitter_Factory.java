/*
 * Hands Dagger SearchActivityEventEmitter objects through one shared factory instance. Each get
 * call builds a fresh emitter with the no-argument constructor.
 */
package com.garraro.android.feature.search.ui.viewModel;

import dagger.internal.Factory;

public final class SearchActivityEventEmitter_Factory implements Factory<SearchActivityEventEmitter> {
  @Override
  public SearchActivityEventEmitter get() {
    return newInstance();
  }

  public static SearchActivityEventEmitter_Factory create() {
    // Every call returns the same factory, because the emitter needs no dependencies and so there
    // is nothing per-caller to hold.
    return InstanceHolder.INSTANCE;
  }

  public static SearchActivityEventEmitter newInstance() {
    return new SearchActivityEventEmitter();
  }

  /**
   * The JVM initializes this holder class only when INSTANCE is first read, so the shared factory
   * is created lazily and at most once without explicit locking.
   */
  private static final class InstanceHolder {
    static final SearchActivityEventEmitter_Factory INSTANCE = new SearchActivityEventEmitter_Factory();
  }
}
