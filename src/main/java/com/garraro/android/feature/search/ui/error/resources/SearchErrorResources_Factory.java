/*
 * Builds SearchErrorResources for Dagger from an Android Context. The factory keeps a Provider of
 * Context and reads it only when get() runs, once per call. It hands that value to the static
 * newInstance, which is the only place the constructor is called.
 */
package com.garraro.android.feature.search.ui.error.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchErrorResources_Factory implements Factory<SearchErrorResources> {
  private final Provider<Context> contextProvider;

  public SearchErrorResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchErrorResources get() {
    return newInstance(contextProvider.get());
  }

  public static SearchErrorResources_Factory create(Provider<Context> contextProvider) {
    return new SearchErrorResources_Factory(contextProvider);
  }

  public static SearchErrorResources newInstance(Context context) {
    return new SearchErrorResources(context);
  }
}
