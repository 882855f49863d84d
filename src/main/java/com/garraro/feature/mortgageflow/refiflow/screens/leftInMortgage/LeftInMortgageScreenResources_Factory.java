/*
 * Supplies LeftInMortgageScreenResources to Dagger. On each get it asks the Context provider for a
 * Context and passes it to newInstance, which calls the resources constructor. create only wraps
 * this factory's constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeftInMortgageScreenResources_Factory implements Factory<LeftInMortgageScreenResources> {
  private final Provider<Context> contextProvider;

  public LeftInMortgageScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LeftInMortgageScreenResources get() {
    // Each call builds a new resources object around the Context.
    return newInstance(contextProvider.get());
  }

  public static LeftInMortgageScreenResources_Factory create(Provider<Context> contextProvider) {
    return new LeftInMortgageScreenResources_Factory(contextProvider);
  }

  public static LeftInMortgageScreenResources newInstance(Context context) {
    return new LeftInMortgageScreenResources(context);
  }
}
