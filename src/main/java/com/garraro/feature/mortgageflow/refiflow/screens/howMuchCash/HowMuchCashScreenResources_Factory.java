/*
 * Supplies HowMuchCashScreenResources to Dagger by resolving an Android Context from its provider
 * on each get() call and passing it to the resources constructor through newInstance().
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HowMuchCashScreenResources_Factory implements Factory<HowMuchCashScreenResources> {
  private final Provider<Context> contextProvider;

  public HowMuchCashScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HowMuchCashScreenResources get() {
    // A new resources object is built on every call, and it holds whichever Context the Context
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static HowMuchCashScreenResources_Factory create(Provider<Context> contextProvider) {
    return new HowMuchCashScreenResources_Factory(contextProvider);
  }

  public static HowMuchCashScreenResources newInstance(Context context) {
    return new HowMuchCashScreenResources(context);
  }
}
