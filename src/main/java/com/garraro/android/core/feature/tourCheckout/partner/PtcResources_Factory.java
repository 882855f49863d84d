/*
 * Provides PtcResources built over a Context from the provider, and each get builds a new object.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PtcResources_Factory implements Factory<PtcResources> {
  private final Provider<Context> contextProvider;

  public PtcResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PtcResources get() {
    // The Context is fetched on every call, so which Context the resources wrap depends on the
    // binding, not on this class.
    return newInstance(contextProvider.get());
  }

  public static PtcResources_Factory create(Provider<Context> contextProvider) {
    return new PtcResources_Factory(contextProvider);
  }

  public static PtcResources newInstance(Context context) {
    return new PtcResources(context);
  }
}
