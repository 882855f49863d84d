/*
 * Hands Dagger SearchDisplayStateHolder objects through one shared factory. Each get call creates
 * a fresh holder with the no-argument constructor.
 */
package com.garraro.android.feature.search.ui.viewModel;

import dagger.internal.Factory;

public final class SearchDisplayStateHolder_Factory implements Factory<SearchDisplayStateHolder> {
  @Override
  public SearchDisplayStateHolder get() {
    return newInstance();
  }

  public static SearchDisplayStateHolder_Factory create() {
    // Returns the single shared factory, since the state holder needs no injected dependencies.
    return InstanceHolder.INSTANCE;
  }

  public static SearchDisplayStateHolder newInstance() {
    return new SearchDisplayStateHolder();
  }

  /**
   * The JVM initializes this holder class on first access, so INSTANCE is created once and only
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final SearchDisplayStateHolder_Factory INSTANCE = new SearchDisplayStateHolder_Factory();
  }
}
