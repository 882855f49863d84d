/*
 * Dagger factory that creates a new SyhResources from a Context, fetching that Context from its
 * provider each time get is called.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyhResources_Factory implements Factory<SyhResources> {
  private final Provider<Context> contextProvider;

  public SyhResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Does not cache, so each call returns a distinct SyhResources instance.
   */
  @Override
  public SyhResources get() {
    return newInstance(contextProvider.get());
  }

  public static SyhResources_Factory create(Provider<Context> contextProvider) {
    return new SyhResources_Factory(contextProvider);
  }

  /**
   * Builds the object directly from a given Context, without any provider.
   */
  public static SyhResources newInstance(Context context) {
    return new SyhResources(context);
  }
}
