/*
 * Builds SyhResources by taking a Context from its provider and passing it to the constructor. get
 * makes a new instance on every call, while newInstance lets a caller build one from a Context it
 * already holds.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyhResources_Factory implements Factory<SyhResources> {
  private final Provider<Context> contextProvider;

  public SyhResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SyhResources get() {
    return newInstance(contextProvider.get());
  }

  public static SyhResources_Factory create(Provider<Context> contextProvider) {
    return new SyhResources_Factory(contextProvider);
  }

  public static SyhResources newInstance(Context context) {
    return new SyhResources(context);
  }
}
