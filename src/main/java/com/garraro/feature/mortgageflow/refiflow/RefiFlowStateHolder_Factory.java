/*
 * Supplies RefiFlowStateHolder objects. create returns one shared factory, which InstanceHolder
 * builds on first use. Every get makes a new holder through the no-argument constructor, so no
 * holder is cached.
 */
package com.garraro.feature.mortgageflow.refiflow;

import dagger.internal.Factory;

public final class RefiFlowStateHolder_Factory implements Factory<RefiFlowStateHolder> {
  @Override
  public RefiFlowStateHolder get() {
    return newInstance();
  }

  public static RefiFlowStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefiFlowStateHolder newInstance() {
    return new RefiFlowStateHolder();
  }

  private static final class InstanceHolder {
    static final RefiFlowStateHolder_Factory INSTANCE = new RefiFlowStateHolder_Factory();
  }
}
