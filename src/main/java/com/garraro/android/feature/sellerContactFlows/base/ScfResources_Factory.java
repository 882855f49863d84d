/*
 * Builds ScfResources from a provided Android Context: get asks the Context provider on each call
 * and passes the result to newInstance, which calls the ScfResources constructor.
 */
package com.garraro.android.feature.sellerContactFlows.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScfResources_Factory implements Factory<ScfResources> {
  private final Provider<Context> contextProvider;

  public ScfResources_Factory(Provider<Context> contextProvider) {
    // Stored unresolved; the Context is only fetched when get runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public ScfResources get() {
    return newInstance(contextProvider.get());
  }

  public static ScfResources_Factory create(Provider<Context> contextProvider) {
    return new ScfResources_Factory(contextProvider);
  }

  public static ScfResources newInstance(Context context) {
    return new ScfResources(context);
  }
}
