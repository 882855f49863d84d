/*
 * Creates PurchaseYourCreditProfileScreenResources from an Android Context, which is taken from
 * its provider only when get() is called.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseYourCreditProfileScreenResources_Factory implements Factory<PurchaseYourCreditProfileScreenResources> {
  private final Provider<Context> contextProvider;

  public PurchaseYourCreditProfileScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseYourCreditProfileScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static PurchaseYourCreditProfileScreenResources_Factory create(
      Provider<Context> contextProvider) {
    return new PurchaseYourCreditProfileScreenResources_Factory(contextProvider);
  }

  /**
   * Passes the Context straight to the resources constructor. Which kind of Context arrives
   * depends on its binding, and get() asks the provider again on every call.
   */
  public static PurchaseYourCreditProfileScreenResources newInstance(Context context) {
    return new PurchaseYourCreditProfileScreenResources(context);
  }
}
