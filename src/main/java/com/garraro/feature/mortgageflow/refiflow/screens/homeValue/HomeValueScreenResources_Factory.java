/*
 * Supplies HomeValueScreenResources to Dagger by resolving an Android Context from its provider on
 * each get() call and passing it to the resources constructor through newInstance().
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeValueScreenResources_Factory implements Factory<HomeValueScreenResources> {
  private final Provider<Context> contextProvider;

  public HomeValueScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeValueScreenResources get() {
    // A new resources object is built on every call, and it holds whichever Context the Context
    // provider returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static HomeValueScreenResources_Factory create(Provider<Context> contextProvider) {
    return new HomeValueScreenResources_Factory(contextProvider);
  }

  public static HomeValueScreenResources newInstance(Context context) {
    return new HomeValueScreenResources(context);
  }
}
