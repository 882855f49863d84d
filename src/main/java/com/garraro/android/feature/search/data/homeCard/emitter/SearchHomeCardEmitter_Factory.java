/*
 * Supplies SearchHomeCardEmitter objects with no dependencies. create() always returns the same
 * lazily made factory, but each get() returns a new emitter because the factory caches nothing.
 */
package com.garraro.android.feature.search.data.homeCard.emitter;

import dagger.internal.Factory;

public final class SearchHomeCardEmitter_Factory implements Factory<SearchHomeCardEmitter> {
  @Override
  public SearchHomeCardEmitter get() {
    return newInstance();
  }

  public static SearchHomeCardEmitter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHomeCardEmitter newInstance() {
    return new SearchHomeCardEmitter();
  }

  private static final class InstanceHolder {
    static final SearchHomeCardEmitter_Factory INSTANCE = new SearchHomeCardEmitter_Factory();
  }
}
