/*
 * Supplies AreYouVeteranScreenResources by resolving an Android Context from its provider on each
 * get() call and passing it to the resources constructor, so every call produces a new resources
 * object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AreYouVeteranScreenResources_Factory implements Factory<AreYouVeteranScreenResources> {
  private final Provider<Context> contextProvider;

  public AreYouVeteranScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AreYouVeteranScreenResources get() {
    // The Context is fetched per call, so the provider decides which Context instance each
    // resources object receives.
    return newInstance(contextProvider.get());
  }

  public static AreYouVeteranScreenResources_Factory create(Provider<Context> contextProvider) {
    return new AreYouVeteranScreenResources_Factory(contextProvider);
  }

  public static AreYouVeteranScreenResources newInstance(Context context) {
    return new AreYouVeteranScreenResources(context);
  }
}
