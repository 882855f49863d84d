/*
 * Supplies WhenToBuyScreenResources by resolving an Android Context from its provider on every
 * get() call and passing it to the resources constructor.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WhenToBuyScreenResources_Factory implements Factory<WhenToBuyScreenResources> {
  private final Provider<Context> contextProvider;

  public WhenToBuyScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhenToBuyScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static WhenToBuyScreenResources_Factory create(Provider<Context> contextProvider) {
    return new WhenToBuyScreenResources_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build the resources without a provider.
   */
  public static WhenToBuyScreenResources newInstance(Context context) {
    return new WhenToBuyScreenResources(context);
  }
}
