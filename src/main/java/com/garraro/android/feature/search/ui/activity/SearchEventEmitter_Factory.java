/*
 * Supplies SearchEventEmitter instances through one shared factory; get and newInstance each build
 * a fresh emitter with no arguments.
 */
package com.garraro.android.feature.search.ui.activity;

import dagger.internal.Factory;

public final class SearchEventEmitter_Factory implements Factory<SearchEventEmitter> {
    @Override
    public SearchEventEmitter get() {
        return newInstance();
    }

  public static SearchEventEmitter_Factory create() {
      return SearchEventEmitter_Factory.InstanceHolder.INSTANCE;
  }

  public static SearchEventEmitter newInstance() {
      return new SearchEventEmitter();
  }

    /**
     * Holder class defers creating the shared factory until create first reads INSTANCE.
     */
    private static final class InstanceHolder {
        static final SearchEventEmitter_Factory INSTANCE = new SearchEventEmitter_Factory();
    }
}
