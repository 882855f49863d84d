/*
 * Supplies DownPaymentScreenResources for injection: get() takes an Android Context from the
 * provider and passes it to newInstance, which builds a new resources object per call.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownPaymentScreenResources_Factory implements Factory<DownPaymentScreenResources> {
  private final Provider<Context> contextProvider;

  public DownPaymentScreenResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownPaymentScreenResources get() {
    return newInstance(contextProvider.get());
  }

  public static DownPaymentScreenResources_Factory create(Provider<Context> contextProvider) {
    return new DownPaymentScreenResources_Factory(contextProvider);
  }

  /**
   * Usable directly with a Context when no provider is at hand.
   */
  public static DownPaymentScreenResources newInstance(Context context) {
    return new DownPaymentScreenResources(context);
  }
}
