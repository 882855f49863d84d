/*
 * Builds RefiEstimateResources objects from an Android Context supplied through a provider,
 * resolving the Context on each get() call.
 */
package com.garraro.android.core.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefiEstimateResources_Factory implements Factory<RefiEstimateResources> {
  private final Provider<Context> contextProvider;

  public RefiEstimateResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RefiEstimateResources get() {
    // Which Context arrives here, application or otherwise, depends on the provider's binding.
    return newInstance(contextProvider.get());
  }

  public static RefiEstimateResources_Factory create(Provider<Context> contextProvider) {
    return new RefiEstimateResources_Factory(contextProvider);
  }

  public static RefiEstimateResources newInstance(Context context) {
    return new RefiEstimateResources(context);
  }
}
