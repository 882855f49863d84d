/*
 * Builds LeftInMortgageStateHolder, which has no dependencies. create returns one shared factory
 * held in a nested class, while get and newInstance each construct a new state holder on every
 * call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import dagger.internal.Factory;

public final class LeftInMortgageStateHolder_Factory implements Factory<LeftInMortgageStateHolder> {
  @Override
  public LeftInMortgageStateHolder get() {
    return newInstance();
  }

  public static LeftInMortgageStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeftInMortgageStateHolder newInstance() {
    return new LeftInMortgageStateHolder();
  }

  private static final class InstanceHolder {
    static final LeftInMortgageStateHolder_Factory INSTANCE = new LeftInMortgageStateHolder_Factory();
  }
}
