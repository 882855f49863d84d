/*
 * Supplies RefiYourCreditProfileStateHolder instances through Dagger's Factory interface: get()
 * and newInstance() each build a new holder with its no-argument constructor, while create()
 * returns one shared factory object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefiYourCreditProfileStateHolder_Factory implements Factory<RefiYourCreditProfileStateHolder> {
  @Override
  public RefiYourCreditProfileStateHolder get() {
    return newInstance();
  }

  public static RefiYourCreditProfileStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefiYourCreditProfileStateHolder newInstance() {
    return new RefiYourCreditProfileStateHolder();
  }

  // The shared factory is built only when create() first reads INSTANCE, since the JVM initializes
  // this nested class on first use.
  private static final class InstanceHolder {
    static final RefiYourCreditProfileStateHolder_Factory INSTANCE = new RefiYourCreditProfileStateHolder_Factory();
  }
}
