/*
 * Supplies ScfResources objects to Dagger: get asks the injected Context provider for a Context on
 * every call and passes it to newInstance, so each call builds a new ScfResources instead of
 * reusing one.
 */
package com.garraro.android.core.feature.sellerContactFlows.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScfResources_Factory implements Factory<ScfResources> {
  private final Provider<Context> contextProvider;

  public ScfResources_Factory(Provider<Context> contextProvider) {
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
