/*
 * Builds FilterButtonResources for Dagger from an Android Context taken from the stored provider.
 * The context is fetched on each get() call, never in the constructor or create(). newInstance is
 * the only place the FilterButtonResources constructor runs.
 */
package com.garraro.android.feature.search.ui.filters.button.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterButtonResources_Factory implements Factory<FilterButtonResources> {
  private final Provider<Context> contextProvider;

  public FilterButtonResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterButtonResources get() {
    return newInstance(contextProvider.get());
  }

  public static FilterButtonResources_Factory create(Provider<Context> contextProvider) {
    return new FilterButtonResources_Factory(contextProvider);
  }

  public static FilterButtonResources newInstance(Context context) {
    return new FilterButtonResources(context);
  }
}
