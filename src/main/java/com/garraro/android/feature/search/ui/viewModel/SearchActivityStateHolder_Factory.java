/*
 * Hands Dagger SearchActivityStateHolder objects through one shared factory instance. Each get
 * call builds a fresh holder with the no-argument constructor.
 */
package com.garraro.android.feature.search.ui.viewModel;

import dagger.internal.Factory;

public final class SearchActivityStateHolder_Factory implements Factory<SearchActivityStateHolder> {
  @Override
  public SearchActivityStateHolder get() {
    return newInstance();
  }

  public static SearchActivityStateHolder_Factory create() {
    // Always returns the same factory, since the state holder takes no dependencies and the
    // factory carries no per-caller state.
    return InstanceHolder.INSTANCE;
  }

  public static SearchActivityStateHolder newInstance() {
    return new SearchActivityStateHolder();
  }

  /**
   * The holder class is initialized by the JVM on first access to INSTANCE, which gives lazy,
   * one-time creation of the shared factory.
   */
  private static final class InstanceHolder {
    static final SearchActivityStateHolder_Factory INSTANCE = new SearchActivityStateHolder_Factory();
  }
}
