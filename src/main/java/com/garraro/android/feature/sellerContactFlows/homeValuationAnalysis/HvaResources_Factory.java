/*
 * Builds HvaResources objects from a Context provider. get() asks the provider for a Context on
 * every call and passes it to newInstance, which calls the HvaResources constructor.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HvaResources_Factory implements Factory<HvaResources> {
  private final Provider<Context> contextProvider;

  public HvaResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HvaResources get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it; no Context is requested until get().
   */
  public static HvaResources_Factory create(Provider<Context> contextProvider) {
    return new HvaResources_Factory(contextProvider);
  }

  public static HvaResources newInstance(Context context) {
    return new HvaResources(context);
  }
}
