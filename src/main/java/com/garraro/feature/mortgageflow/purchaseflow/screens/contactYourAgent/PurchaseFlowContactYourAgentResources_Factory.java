/*
 * Supplies PurchaseFlowContactYourAgentResources for injection: get() reads an Android Context
 * from the provider and hands it to newInstance, which wraps it in a new resources object on every
 * call.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseFlowContactYourAgentResources_Factory implements Factory<PurchaseFlowContactYourAgentResources> {
  private final Provider<Context> contextProvider;

  public PurchaseFlowContactYourAgentResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PurchaseFlowContactYourAgentResources get() {
    return newInstance(contextProvider.get());
  }

  public static PurchaseFlowContactYourAgentResources_Factory create(
      Provider<Context> contextProvider) {
    return new PurchaseFlowContactYourAgentResources_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, so callers already holding a Context can build the
   * resources object directly.
   */
  public static PurchaseFlowContactYourAgentResources newInstance(Context context) {
    return new PurchaseFlowContactYourAgentResources(context);
  }
}
