/*
 * Supplies InterestedInScreenResources by reading a Context from its provider on each get and
 * passing it to the resources constructor; create wraps a provider in a new factory, and
 * newInstance builds from a Context the caller already has.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InterestedInScreenResources_Factory implements Factory<InterestedInScreenResources> {
  private final Provider<Context> contextProvider;

  public InterestedInScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InterestedInScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static InterestedInScreenResources_Factory create(Provider<Context> contextProvider) {
    return new InterestedInScreenResources_Factory(contextProvider);
  }

  public static InterestedInScreenResources newInstance(Context context) {
    return new InterestedInScreenResources(context);
  }
}
