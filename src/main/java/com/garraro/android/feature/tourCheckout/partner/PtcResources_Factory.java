/*
 * Supplies PtcResources for Dagger: get() pulls a Context from the stored provider and passes it
 * to newInstance, which calls the constructor. create() wraps a provider in a new factory, and
 * newInstance also allows building one without any provider.
 */
package com.garraro.android.feature.tourCheckout.partner;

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
    return newInstance(contextProvider.get());
  }

  public static PtcResources_Factory create(Provider<Context> contextProvider) {
    return new PtcResources_Factory(contextProvider);
  }

  public static PtcResources newInstance(Context context) {
    return new PtcResources(context);
  }
}
