/*
 * Supplies RefiFlowNavigationHolder instances through one shared, stateless factory kept in a
 * lazily loaded nested class. Both get() and newInstance() call the no-argument constructor, so
 * each call yields a new holder.
 */
package com.garraro.feature.mortgageflow.refiflow.navigation;

import dagger.internal.Factory;

public final class RefiFlowNavigationHolder_Factory implements Factory<RefiFlowNavigationHolder> {
  @Override
  public RefiFlowNavigationHolder get() {
    return newInstance();
  }

  public static RefiFlowNavigationHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefiFlowNavigationHolder newInstance() {
    return new RefiFlowNavigationHolder();
  }

  private static final class InstanceHolder {
    static final RefiFlowNavigationHolder_Factory INSTANCE = new RefiFlowNavigationHolder_Factory();
  }
}
