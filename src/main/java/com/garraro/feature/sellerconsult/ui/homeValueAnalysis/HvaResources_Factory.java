/*
 * Creates an HvaResources from a Context. create() stores the Context provider, and get() asks it
 * for a Context on every call and passes it to newInstance(), which builds a new HvaResources each
 * time.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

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
