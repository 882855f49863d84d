/*
 * Supplies HowUsingHomeScreenResources by reading a Context from its provider on each get and
 * passing it to the resources constructor; create wraps a provider in a new factory, and
 * newInstance builds directly from a Context already in hand.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HowUsingHomeScreenResources_Factory implements Factory<HowUsingHomeScreenResources> {
  private final Provider<Context> contextProvider;

  public HowUsingHomeScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HowUsingHomeScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static HowUsingHomeScreenResources_Factory create(Provider<Context> contextProvider) {
    return new HowUsingHomeScreenResources_Factory(contextProvider);
  }

  public static HowUsingHomeScreenResources newInstance(Context context) {
    return new HowUsingHomeScreenResources(context);
  }
}
