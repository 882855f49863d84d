/*
 * Builds MultiRegionSearchResources from an Android Context taken from the stored provider. create
 * stores the provider, and get resolves it on each call. newInstance then passes the context to
 * the constructor, so every get returns a new resources object.
 */
package com.garraro.android.feature.search.ui.multiRegion.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiRegionSearchResources_Factory implements Factory<MultiRegionSearchResources> {
  private final Provider<Context> contextProvider;

  public MultiRegionSearchResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MultiRegionSearchResources get() {
    return newInstance(contextProvider.get());
  }

  public static MultiRegionSearchResources_Factory create(Provider<Context> contextProvider) {
    return new MultiRegionSearchResources_Factory(contextProvider);
  }

  public static MultiRegionSearchResources newInstance(Context context) {
    return new MultiRegionSearchResources(context);
  }
}
