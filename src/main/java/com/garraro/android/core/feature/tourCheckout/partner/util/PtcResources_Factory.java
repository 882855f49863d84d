/*
 * Builds PtcResources around an Android Context, taking the context from its provider only when
 * get is called rather than when the factory is created.
 */
package com.garraro.android.core.feature.tourCheckout.partner.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PtcResources_Factory implements Factory<PtcResources> {
  private final Provider<Context> contextProvider;

  public PtcResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PtcResources get() {
    return newInstance(contextProvider.get());
  }

  public static PtcResources_Factory create(Provider<Context> contextProvider) {
    return new PtcResources_Factory(contextProvider);
  }

  /**
   * Wraps whatever context is passed, without any conversion.
   */
  public static PtcResources newInstance(Context context) {
    return new PtcResources(context);
  }
}
