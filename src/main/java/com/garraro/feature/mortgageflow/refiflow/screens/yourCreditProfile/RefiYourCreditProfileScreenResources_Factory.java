/*
 * Supplies RefiYourCreditProfileScreenResources by passing an Android Context, resolved from its
 * provider at each get(), into the resources constructor.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.yourCreditProfile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiYourCreditProfileScreenResources_Factory implements Factory<RefiYourCreditProfileScreenResources> {
  private final Provider<Context> contextProvider;

  public RefiYourCreditProfileScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefiYourCreditProfileScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static RefiYourCreditProfileScreenResources_Factory create(
      Provider<Context> contextProvider) {
    return new RefiYourCreditProfileScreenResources_Factory(contextProvider);
  }

  public static RefiYourCreditProfileScreenResources newInstance(Context context) {
    return new RefiYourCreditProfileScreenResources(context);
  }
}
