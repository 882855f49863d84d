/*
 * Creates a BtcResources around an Android Context taken from the stored provider. A new
 * BtcResources is built, with a freshly requested Context, on every get() call.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BtcResources_Factory implements Factory<BtcResources> {
  private final Provider<Context> contextProvider;

  public BtcResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtcResources get() {
    // The Context comes from the provider at call time. Which Context, application or otherwise,
    // is decided by whatever backs that provider.
    return newInstance(contextProvider.get());
  }

  public static BtcResources_Factory create(Provider<Context> contextProvider) {
    return new BtcResources_Factory(contextProvider);
  }

  public static BtcResources newInstance(Context context) {
    return new BtcResources(context);
  }
}
