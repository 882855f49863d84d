/*
 * Supplies BtcResources to Dagger. On each get() it reads an Android Context from its provider and
 * passes it to the BtcResources constructor.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BtcResources_Factory implements Factory<BtcResources> {
  private final Provider<Context> contextProvider;

  public BtcResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BtcResources get() {
    return newInstance(contextProvider.get());
  }

  public static BtcResources_Factory create(Provider<Context> contextProvider) {
    return new BtcResources_Factory(contextProvider);
  }

  /**
   * Any caller that already holds a Context can use this without Dagger.
   */
  public static BtcResources newInstance(Context context) {
    return new BtcResources(context);
  }
}
