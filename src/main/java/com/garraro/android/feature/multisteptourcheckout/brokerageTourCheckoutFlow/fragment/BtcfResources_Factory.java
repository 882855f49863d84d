/*
 * Builds BtcfResources from an Android Context taken from a provider, so each get produces a new
 * BtcfResources bound to whatever Context the provider returns.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcfResources_Factory implements Factory<BtcfResources> {
  private final Provider<Context> contextProvider;

  public BtcfResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtcfResources get() {
    return newInstance(contextProvider.get());
  }

  public static BtcfResources_Factory create(Provider<Context> contextProvider) {
    return new BtcfResources_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static BtcfResources newInstance(Context context) {
    return new BtcfResources(context);
  }
}
