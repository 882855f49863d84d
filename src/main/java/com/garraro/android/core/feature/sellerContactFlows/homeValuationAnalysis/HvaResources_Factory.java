/*
 * Builds HvaResources from a Context obtained through a provider. get() resolves the context and
 * hands it to newInstance, which calls the HvaResources constructor, while create() only wraps the
 * provider. Nothing is cached, so each get() fetches the context and returns a new object.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis;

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

  public static HvaResources_Factory create(Provider<Context> contextProvider) {
    return new HvaResources_Factory(contextProvider);
  }

  public static HvaResources newInstance(Context context) {
    return new HvaResources(context);
  }
}
