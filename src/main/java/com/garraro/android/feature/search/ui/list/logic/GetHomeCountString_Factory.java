/*
 * Supplies GetHomeCountString objects to Dagger: each get call fetches a SearchListResources from
 * the stored provider and hands it to newInstance, which calls the constructor.
 */
package com.garraro.android.feature.search.ui.list.logic;

import com.garraro.android.feature.search.ui.list.resources.SearchListResources;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHomeCountString_Factory implements Factory<GetHomeCountString> {
  private final Provider<SearchListResources> resourcesProvider;

  public GetHomeCountString_Factory(Provider<SearchListResources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GetHomeCountString get() {
    // Resolves the provider at call time rather than when the factory is created, so the resources
    // object is obtained only when a GetHomeCountString is requested.
    return newInstance(resourcesProvider.get());
  }

  public static GetHomeCountString_Factory create(
      Provider<SearchListResources> resourcesProvider) {
    return new GetHomeCountString_Factory(resourcesProvider);
  }

  public static GetHomeCountString newInstance(SearchListResources resources) {
    return new GetHomeCountString(resources);
  }
}
