/*
 * Supplies SearchListResources objects to Dagger: each get call reads an Android Context from the
 * stored provider and passes it to the SearchListResources constructor through newInstance.
 */
package com.garraro.android.feature.search.ui.list.resources;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchListResources_Factory implements Factory<SearchListResources> {
  private final Provider<Context> contextProvider;

  public SearchListResources_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchListResources get() {
    return newInstance(contextProvider.get());
  }

  public static SearchListResources_Factory create(Provider<Context> contextProvider) {
    return new SearchListResources_Factory(contextProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a Context.
  public static SearchListResources newInstance(Context context) {
    return new SearchListResources(context);
  }
}
